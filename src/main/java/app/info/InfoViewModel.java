/*
 * Keeps the blog shown by the details screen in an observable field that the layout can bind to.
 */
package app.info;

import androidx.databinding.ObservableField;

import app.ui.base.BaseViewModel;

import com.fendator.data.model.Blog;

/**
 * Blog details state: the blog passed to the screen. Nothing is fetched.
 */
public final class InfoViewModel extends BaseViewModel {
    public final ObservableField<Blog> blog = new ObservableField<>();

    public InfoViewModel(app.auth.BaseViewModel base) {
        super(base);
    }
}
