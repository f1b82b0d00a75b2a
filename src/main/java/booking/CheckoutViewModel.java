/*
 * Holds the booking form's state and starts its requests. The constructor fills name and phone
 * from the session, subscribes a ViewModelCallback to each repository's loading, and requests the
 * offers at once. loadOffers runs the request on the io scheduler, delivers on the ui scheduler
 * and hands each stage to an OffersCallback, which writes into the offers repository's live data.
 */
package booking;

import androidx.databinding.ObservableField;

import app.auth.AuthViewModel;
import app.auth.OfferViewModel;
import app.auth.OffersCallback;
import app.auth.OffersViewModel;
import app.auth.SlotsViewModel;
import app.callbacks.ViewModelCallback;
import app.ui.base.BaseViewModel;

import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.OffersPerBranch;
import com.fendator.data.model.Paginate;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnTerminate;

import java.util.HashMap;

/**
 * The booking form (reserve an appointment, free consultation). The branches come from the
 * branches repository (loadAllBranches() asks for all of them, the answer arrives in branches),
 * the offers the form books arrive in offers.offersPerBranch, and a sent form's answer in
 * booking.formBook, or booking.token when the server refuses it. Name and phone start as the
 * session's.
 */
public final class CheckoutViewModel extends BaseViewModel {
    public final SlotsViewModel slotsViewModel;
    public final SlotsViewModel booking;
    public final OffersViewModel offers;
    public final OfferViewModel branches;

    public final ObservableField<String> fullName = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();

    public CheckoutViewModel(app.auth.BaseViewModel base, SlotsViewModel slotsViewModel, OffersViewModel offers,
                             OfferViewModel branches, AuthViewModel auth) {
        super(base);
        this.slotsViewModel = slotsViewModel;
        // booking and slotsViewModel are the same object, so both names reach the same live data.
        this.booking = slotsViewModel;
        this.offers = offers;
        this.branches = branches;
        if (hasSession()) {
            fullName.set(auth.getUserName());
            phone.set(auth.getPhone());
        }
        // observeForever is not tied to a lifecycle, so each callback receives every change until
        // it is removed with removeObserver.
        slotsViewModel.loading.observeForever(new ViewModelCallback(20, this));
        offers.loading.observeForever(new ViewModelCallback(20, this));
        branches.loading.observeForever(new ViewModelCallback(20, this));
        // Runs last, after the observers are in place, so the loading changes of this first
        // request reach them.
        loadOffers();
    }

    /**
     * Asks for the offers the form can book. The API has no per-branch offers call, so this is the
     * first page of the offers list, handed on as an offers-per-branch answer: OffersCallback 3
     * sets loading, 4 posts the answer and 5 posts HTTP errors, all to offers.offersPerBranch.
     */
    public final void loadOffers() {
        // An empty parameter map and page 1 request the first page; map reshapes that page before
        // any scheduling.
        Single<ObjectResponse<OffersPerBranch>> request = offers.loadOffers(new HashMap<>(), 1).map(CheckoutViewModel::toOffersPerBranch);
        Single scheduled = request.subscribeOn(offers.schedulers.io()).observeOn(offers.schedulers.ui());
        // doOnSubscribe is innermost, then doOnTerminate, then doFinally, all with OffersCallback
        // 3: they fire on subscription, on success or error, and after the chain ends or is
        // disposed.
        Single chain = new SingleDoFinally<>(new SingleDoOnTerminate<>(new SingleDoOnSubscribe<>(scheduled, new OffersCallback(offers, 3)), new OffersCallback(offers, 3)), new OffersCallback(offers, 3));
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new OffersCallback(offers, 4), new OffersCallback(offers, 5));
        chain.subscribe(observer);
        // Adding the observer to offers.disposables lets it be disposed with the others, which
        // stops delivery and fires the doFinally callback.
        offers.disposables.add(observer);
    }

    /**
     * Copies status and message unchanged, so a refused page reaches the form as a refused answer
     * with the same message; only the offers of the page's data go into the new data.
     */
    public static ObjectResponse<OffersPerBranch> toOffersPerBranch(ObjectResponse<Paginate> page) {
        OffersPerBranch offersPerBranch = new OffersPerBranch();
        offersPerBranch.setOffers(page.getData().getOffers());
        ObjectResponse<OffersPerBranch> response = new ObjectResponse<>();
        response.setStatus(page.isStatus());
        response.setMessage(page.getMessage());
        response.setData(offersPerBranch);
        return response;
    }
}
