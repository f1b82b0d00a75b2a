/*
 * Fetches the about-us page as soon as the view model is built and mirrors the repository's
 * loading flag.
 */
package app.content;

import androidx.lifecycle.MutableLiveData;

import app.callbacks.ViewModelCallback;
import app.ui.base.BaseViewModel;

import com.fendator.data.model.Page;

/**
 * About-us screen state. The page is asked for by its slug when the view model is made; the answer
 * arrives in content.pageResult.
 */
public final class ContentViewModel extends BaseViewModel {
    public final MutableLiveData<Page> page = new MutableLiveData<>();
    public final app.auth.BaseViewModel content;

    public ContentViewModel(app.auth.BaseViewModel content) {
        super(content);
        this.content = content;
        content.loading.observeForever(new ViewModelCallback(20, this));
        // The loading observer is attached first, so the loading flag set for this request already
        // reaches the view model.
        content.loadDetail("about-us");
    }
}
