/*
 * Holds the branches repository for the map screen and forwards its loading state into this view
 * model.
 */
package map;

import androidx.databinding.ObservableBoolean;

import app.auth.OfferViewModel;
import app.callbacks.ViewModelCallback;
import app.ui.base.BaseViewModel;

/**
 * Branches map state. The branches come from the branches repository (loadAllBranches() asks for
 * all of them; the answer arrives in branches).
 */
public final class MapViewModel extends BaseViewModel {
    public final OfferViewModel branchesRepository;
    /**
     * The loading cover of fragment_map shows while this is true: the same flag as isLoading.
     */
    public final ObservableBoolean visible = isLoading;

    public MapViewModel(app.auth.BaseViewModel base, OfferViewModel branchesRepository) {
        super(base);
        this.branchesRepository = branchesRepository;
        // observeForever: the registration outlives any screen that uses this view model.
        branchesRepository.loading.observeForever(new ViewModelCallback(20, this));
    }
}
