/*
 * Dagger factory that builds a new booking CheckoutViewModel on each get, pulling every dependency
 * from its provider at that moment.
 */
package checkout;

import javax.inject.Provider;

import app.auth.AuthViewModel;
import app.auth.BaseViewModel;
import app.auth.OfferViewModel;
import app.auth.OffersViewModel;
import app.auth.SlotsViewModel;
import dagger.internal.Factory;

/**
 * Builds the booking screen's view model from the base, slots, offers, offer (branches) and auth
 * repositories; the schedulers are resolved but not passed on.
 */
public final class SixDependencyFactory implements Factory {

    public final Provider base;
    public final Provider schedulers;
    public final Provider slots;
    public final Provider offers;
    public final Provider offer;
    public final Provider auth;

    public SixDependencyFactory(Provider base, Provider schedulers, Provider slots, Provider offers, Provider offer, Provider auth) {
        this.base = base;
        this.schedulers = schedulers;
        this.slots = slots;
        this.offers = offers;
        this.offer = offer;
        this.auth = auth;
    }

    @Override
    public Object get() {
        // The result is discarded, yet the provider still runs, so anything it does when building
        // schedulers still happens on every get.
        schedulers.get();
        // The providers are raw, so a provider of the wrong type fails here with
        // ClassCastException rather than at compile time.
        return new booking.CheckoutViewModel((BaseViewModel) base.get(), (SlotsViewModel) slots.get(),
                (OffersViewModel) offers.get(), (OfferViewModel) offer.get(), (AuthViewModel) auth.get());
    }
}
