/*
 * Shows one offer from the navigation arguments and prepares it for adding to the cart.
 * onViewCreated starts a request for the offer's full record and asks for the branches tied to it.
 * It then fills the list of the offer's items and observes the offer, cart and branch streams,
 * whose handlers receive this fragment. The public fields quantity, addToCart, branchId and
 * selectedItems keep state across these steps.
 */
package com.fendator.ui.views.home.offers.offerDetails;

import app.binding.OfferDetailsBinding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.auth.OffersCallback;
import app.auth.OffersViewModel;
import app.config.SchedulerProvider;
import app.lifecycle.event.EventObserver;
import app.offers.details.OfferDetailsFragmentArgs;
import app.offers.details.OfferDetailsResponseHandler;
import app.offers.details.OfferDetailsViewModel;
import app.ui.adapters.OfferItemsAdapter;
import app.ui.adapters.OfferItemsAdapter.OfferItemListener;
import app.ui.base.BaseFragment;

import com.fendator.R;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Offer;
import com.fendator.data.model.OfferItem;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnTerminate;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import viewmodel.ViewModelFactory;

public class OfferDetailsFragment extends BaseFragment<OfferDetailsBinding, OfferDetailsViewModel>
    implements OfferItemListener {

  public static final int unsetValue = 0;

  public ViewModelFactory viewModelFactory;

  public OfferDetailsViewModel offerDetailsViewModel;

  @Override
  public final int getLayoutRes() {
    return R.layout.fragment_offer_details;
  }

  @Override
  public final int getBindingVariable() {
    return 2;
  }

  @Override
  public final OfferDetailsViewModel createViewModel() {
    offerDetailsViewModel = new ViewModelProvider(this, viewModelFactory).get(OfferDetailsViewModel.class);
    return this.offerDetailsViewModel;
  }

  public AtomicInteger quantity;
  public OfferDetailsBinding binding;

  public boolean addToCart = false;
  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    binding = super.binding;
    // This is reset to 1 each time a view is created, so a recreated view starts from one again.
    quantity = new AtomicInteger(1);

    args = OfferDetailsFragmentArgs.fromBundle(requireArguments());

    if (args != null) {
      int offerId = args.getOffer().getId();
      OffersViewModel offerRepository = offerDetailsViewModel.offersRepository;
      Single<ObjectResponse<Offer>> offerRequest = offerRepository.repository.getOffer(offerId);
      SchedulerProvider schedulerProvider = offerRepository.schedulers;
      // The request runs on the io scheduler, and its result is delivered on the ui scheduler.
      Single scheduledRequest = offerRequest.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui());
      // These RxJava operator classes are used directly, and together they act as doOnSubscribe,
      // doOnTerminate and doFinally in that order. The first callback runs at subscription and
      // again just before success or error reaches the observer. The second runs after the
      // observer has finished, or on disposal.
      SingleDoOnSubscribe firstStage = new SingleDoOnSubscribe<>(scheduledRequest, new OffersCallback(offerRepository, 0));
      SingleDoOnTerminate secondStage = new SingleDoOnTerminate<>(firstStage, new OffersCallback(offerRepository, 0));
      Single offerSingle = new SingleDoFinally<>(secondStage, new OffersCallback(offerRepository, 1));
      // Success goes to the first consumer and errors to the second, so a failed request is
      // handled here instead of being thrown.
      ConsumerSingleObserver offerObserver = new ConsumerSingleObserver<>(new OffersCallback(offerRepository, 1), new OffersCallback(offerRepository, 2));
      offerSingle.subscribe(offerObserver);
      // The request is kept in the repository's disposables, so it is disposed together with them.
      // If it is still running then, that disposal also triggers doFinally.
      offerRepository.disposables.add(offerObserver);

      // The branch lookup is keyed by the offer's id.
      offerDetailsViewModel.branchRepository.loadBranches(args.getOffer().getId());

      addToCart = args.getAddToCart();

      List<OfferItem> offerItems = args.getOffer().getOfferItems();

      OfferItemsAdapter offerItemsAdapter = new OfferItemsAdapter(args.getOffer().getItemNumber(), offerItems);

      offerItemsAdapter.listener = this;

      binding.offerItemsList.setAdapter(offerItemsAdapter);
    }

    // These observers are attached even when no arguments were read, and they are tied to the view
    // lifecycle.
    offerDetailsViewModel.offersRepository.offers.observe(getViewLifecycleOwner(), new EventObserver<>(new OfferDetailsResponseHandler(this, 0)));

    offerDetailsViewModel.cartRepository.paginate.observe(getViewLifecycleOwner(), new EventObserver<>(new OfferDetailsResponseHandler(this, 1)));

    offerDetailsViewModel.branchRepository.branches.observe(getViewLifecycleOwner(), new EventObserver<>(new OfferDetailsResponseHandler(this, 2)));
  }

  public OfferDetailsFragmentArgs args;
  public int branchId = -1;
  /**
   * This is a HashSet, so duplicate items collapse according to OfferItem's equals and hashCode.
   */
  public Set<OfferItem> selectedItems = new HashSet<>();

  @Override
  public final void onPause() {
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
  }
}
