/*
 * Requests the privacy page as soon as it is built and keeps the pages to show in a list the
 * screen reads.
 */
package privacy;

import app.callbacks.ViewModelCallback;
import app.ui.base.BaseViewModel;

import com.fendator.data.model.Page;

import java.util.ArrayList;

/**
 * Privacy screen state: the pages listed as question and answer. The privacy page is asked for
 * when the view model is made; the answer arrives in repository.pageResult.
 */
public final class PrivacyViewModel extends BaseViewModel {
    public final ArrayList<Page> pages = new ArrayList<>();
    public final app.auth.BaseViewModel repository;

    public PrivacyViewModel(app.auth.BaseViewModel repository) {
        super(repository);
        this.repository = repository;
        // observeForever needs no lifecycle owner, so this observer stays registered for as long
        // as repository.loading lives.
        repository.loading.observeForever(new ViewModelCallback(20, this));
        // Sent once, from the constructor; pages starts empty and stays so until an answer fills
        // it.
        repository.loadDetail("privacy-policy");
    }
}
