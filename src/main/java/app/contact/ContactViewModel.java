/*
 * Keeps the contact screen's repository and mirrors its loading flag into this view model.
 */
package app.contact;

import app.callbacks.ViewModelCallback;
import app.ui.base.BaseViewModel;

/**
 * Contact-us screen state. ContactFormBinding sends the form through the repository, whose
 * detailResult carries the answer to the screen.
 */
public final class ContactViewModel extends BaseViewModel {
    public final app.auth.BaseViewModel repository;

    public ContactViewModel(app.auth.BaseViewModel repository) {
        super(repository);
        this.repository = repository;
        // Kind 20 falls to ViewModelCallback's default case, which calls setLoading().
        // observeForever() has no lifecycle owner, so the observer stays attached to the
        // repository.
        repository.loading.observeForever(new ViewModelCallback(20, this));
    }
}
