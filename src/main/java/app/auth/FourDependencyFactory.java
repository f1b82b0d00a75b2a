/*
 * Builds one of five view models on demand for dependency injection, choosing by the index given
 * at construction. Each get() call resolves all four providers afresh and creates a new instance,
 * so nothing is cached between calls. Index 0 passes raw dependencies to NotificationViewModel,
 * while indexes 1 to 3 and the default branch combine a base view model with two feature view
 * models.
 */
package app.auth;

import app.config.SchedulerProvider;
import booking.schedule.details.ScheduleDetailsViewModel;
import offers.DepartmentViewModel;
import schedule.ScheduleViewModel;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import local.AppPreferences;
import remote.ApiService;

/**
 * index picks both which view model is built and how each provider's result is cast. Provider
 * order must match the index, or a ClassCastException is thrown.
 */
public final class FourDependencyFactory implements Factory {

    public final int index;
    /**
     * These are raw providers: get() returns Object, so each branch casts the result.
     */
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;


    public FourDependencyFactory(Provider first, Provider second, Provider third,
                                 Provider fourth, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * For index 0 the providers are API service, preferences, Gson and schedulers. For the other
     * indexes, first is the base view model and third and fourth are the feature view models.
     */
    @Override
    public final Object get() {

        // Example: index 2 with providers base, any, offers and payment yields a
        // DepartmentViewModel built from base, offers and payment.
        switch (index) {
            case 0:
                return new NotificationViewModel(
                        (ApiService) first.get(),
                        (AppPreferences) second.get(),
                        (Gson) third.get(),
                        (SchedulerProvider) fourth.get()
                );
            case 1: {
                // Every branch calls the providers in the order first, second, third, fourth, so
                // any side effects of creation run in that order.
                BaseViewModel base = (BaseViewModel) first.get();
                // resolved but not passed on
                second.get();
                HomeViewModel home = (HomeViewModel) third.get();
                PaymentViewModel payment = (PaymentViewModel) fourth.get();
                // Fully qualified because package app.auth has its own HomeViewModel, which is the
                // type of the third argument.
                return new app.home.navigation.HomeViewModel(base, home, payment);
            }
            case 2: {
                BaseViewModel base = (BaseViewModel) first.get();
                // resolved but not passed on
                second.get();
                OffersViewModel offers = (OffersViewModel) third.get();
                PaymentViewModel payment = (PaymentViewModel) fourth.get();
                return new DepartmentViewModel(base, offers, payment);
            }
            case 3: {
                BaseViewModel base = (BaseViewModel) first.get();
                // resolved but not passed on
                second.get();
                SlotsViewModel slots = (SlotsViewModel) third.get();
                AuthViewModel auth = (AuthViewModel) fourth.get();
                return new ScheduleViewModel(base, slots, auth);
            }
            // Every index above 3, and any negative one, builds a ScheduleDetailsViewModel.
            default: {
                BaseViewModel base = (BaseViewModel) first.get();
                // resolved but not passed on
                second.get();
                SlotsViewModel slots = (SlotsViewModel) third.get();
                OfferViewModel offer = (OfferViewModel) fourth.get();
                return new ScheduleDetailsViewModel(base, slots, offer);
            }
        }
    }
}
