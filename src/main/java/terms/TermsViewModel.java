/*
 * Requests the terms page when it is built and exposes a LiveData page for the screen to observe.
 */
package terms;

import androidx.lifecycle.MutableLiveData;

import app.callbacks.ViewModelCallback;
import app.ui.base.BaseViewModel;

import com.fendator.data.model.Page;

/**
 * Terms screen state. The terms page is asked for when the view model is made; the answer arrives
 * in repository.pageResult.
 */
public final class TermsViewModel extends BaseViewModel {
    public final MutableLiveData<Page> page = new MutableLiveData<>();
    public final app.auth.BaseViewModel repository;

    public TermsViewModel(app.auth.BaseViewModel repository) {
        super(repository);
        this.repository = repository;
        // observeForever needs no lifecycle owner, so this observer stays registered while
        // repository.loading lives.
        repository.loading.observeForever(new ViewModelCallback(20, this));
        // The slug passes to the repository exactly as written; page holds no value until
        // something sets it.
        repository.loadDetail("Terms-&conditions");
    }
}
