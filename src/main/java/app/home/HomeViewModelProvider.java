package app.home;

import app.auth.AuthViewModel;
import app.auth.BaseViewModel;
import app.auth.DepartmentsViewModel;
import app.auth.OfferViewModel;
import app.auth.OffersViewModel;
import app.auth.PaymentViewModel;
import app.config.SchedulerProvider;
import app.offers.details.OfferDetailsViewModel;
import app.welvaro.bindings.WelvaRoViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Kind selects what get() builds: 0 gives HomeViewModel, 1 gives OfferDetailsViewModel, and
 * anything else gives WelvaRoViewModel. Providers are positional, so the type each field
 * holds depends on kind rather than on its name.
 */
public final class HomeViewModelProvider implements Factory {

    public final int kind;
    public final Provider apiProvider;
    public final Provider schedulersProvider;
    public final Provider repositoryProvider;
    public final Provider storeProvider;
    public final Provider helperProvider;

    public HomeViewModelProvider(Provider apiProvider,
                                 Provider schedulersProvider,
                                 Provider repositoryProvider,
                                 Provider storeProvider,
                                 Provider helperProvider,
                                 int kind) {

        this.kind = kind;
        this.apiProvider = apiProvider;
        this.schedulersProvider = schedulersProvider;
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
        this.helperProvider = helperProvider;

    }

    @Override
    public Object get() {
        // A provider wired with another type makes its cast throw ClassCastException. Expected
        // order for kind 0: repository, schedulers, auth, departments, payment. For kind 1:
        // repository, schedulers, offers, payment, offer. Otherwise: repository, schedulers,
        // payment, offer, auth.
        switch (kind) {
            case 0: {
                BaseViewModel base = (BaseViewModel) apiProvider.get();
                SchedulerProvider schedulers = (SchedulerProvider) schedulersProvider.get();
                AuthViewModel auth = (AuthViewModel) repositoryProvider.get();
                DepartmentsViewModel departments = (DepartmentsViewModel) storeProvider.get();
                PaymentViewModel payment = (PaymentViewModel) helperProvider.get();
                return new HomeViewModel(base, auth, departments);
            }
            case 1: {
                BaseViewModel base = (BaseViewModel) apiProvider.get();
                SchedulerProvider schedulers = (SchedulerProvider) schedulersProvider.get();
                OffersViewModel offers = (OffersViewModel) repositoryProvider.get();
                PaymentViewModel payment = (PaymentViewModel) storeProvider.get();
                OfferViewModel offer = (OfferViewModel) helperProvider.get();
                return new OfferDetailsViewModel(base, offers, payment, offer);
            }
            default: {
                BaseViewModel base = (BaseViewModel) apiProvider.get();
                SchedulerProvider schedulers = (SchedulerProvider) schedulersProvider.get();
                PaymentViewModel payment = (PaymentViewModel) repositoryProvider.get();
                OfferViewModel offer = (OfferViewModel) storeProvider.get();
                AuthViewModel auth = (AuthViewModel) helperProvider.get();
                return new WelvaRoViewModel(base, payment, offer, auth);
            }
        }
    }
}
