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
    public final Provider baseProvider;
    public final Provider schedulersProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    public HomeViewModelProvider(Provider baseProvider,
                                 Provider schedulersProvider,
                                 Provider thirdProvider,
                                 Provider fourthProvider,
                                 Provider fifthProvider,
                                 int kind) {

        this.kind = kind;
        this.baseProvider = baseProvider;
        this.schedulersProvider = schedulersProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;

    }

    @Override
    public Object get() {
        // A provider wired with another type makes its cast throw ClassCastException. Expected
        // order for kind 0: base, schedulers, auth, departments, payment. For kind 1:
        // base, schedulers, offers, payment, offer. Otherwise: base, schedulers,
        // payment, offer, auth.
        switch (kind) {
            case 0: {
                BaseViewModel base = (BaseViewModel) baseProvider.get();
                SchedulerProvider schedulers = (SchedulerProvider) schedulersProvider.get();
                AuthViewModel auth = (AuthViewModel) thirdProvider.get();
                DepartmentsViewModel departments = (DepartmentsViewModel) fourthProvider.get();
                PaymentViewModel payment = (PaymentViewModel) fifthProvider.get();
                return new HomeViewModel(base, auth, departments);
            }
            case 1: {
                BaseViewModel base = (BaseViewModel) baseProvider.get();
                SchedulerProvider schedulers = (SchedulerProvider) schedulersProvider.get();
                OffersViewModel offers = (OffersViewModel) thirdProvider.get();
                PaymentViewModel payment = (PaymentViewModel) fourthProvider.get();
                OfferViewModel offer = (OfferViewModel) fifthProvider.get();
                return new OfferDetailsViewModel(base, offers, payment, offer);
            }
            default: {
                BaseViewModel base = (BaseViewModel) baseProvider.get();
                SchedulerProvider schedulers = (SchedulerProvider) schedulersProvider.get();
                PaymentViewModel payment = (PaymentViewModel) thirdProvider.get();
                OfferViewModel offer = (OfferViewModel) fourthProvider.get();
                AuthViewModel auth = (AuthViewModel) fifthProvider.get();
                return new WelvaRoViewModel(base, payment, offer, auth);
            }
        }
    }
}
