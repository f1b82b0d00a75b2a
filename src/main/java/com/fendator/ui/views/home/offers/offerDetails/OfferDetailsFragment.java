package com.fendator.ui.views.home.offers.offerDetails;

import app.binding.OfferDetailsBinding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import repository.OfferRepository;
import app.auth.OffersCallback;
import app.config.SchedulerProvider;
import app.lifecycle.event.EventObserver;
import app.offers.details.OfferDetailsFragmentArgs;
import app.offers.details.OfferDetailsResponseHandler;
import app.offers.details.OfferDetailsViewModel;
import app.ui.adapters.OfferItemsAdapter;
import app.ui.adapters.OfferItemsAdapter.OfferItemListener;
import app.ui.base.BaseFragment;
import base.BaseViewModel;

import com.fendator.R;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Offer;
import com.fendator.data.model.OfferItem;

import he.p_2;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import ue.g_2;

import factory.ViewModelFactory;

public class OfferDetailsFragment extends BaseFragment
    implements OfferItemListener {

  public static final int unsetValue = 0;

  public ViewModelFactory viewModelFactory;

  public OfferDetailsViewModel offerDetailsViewModel;

  @Override
  public final int GetLayoutId() {
    return R.layout.fragment_offer_details;
  }

  @Override
  public final int getBindingVariable() {
    return 2;
  }

  @Override
  public final BaseViewModel onCreateViewModel() {
    offerDetailsViewModel = new ViewModelProvider(this, viewModelFactory).get(OfferDetailsViewModel.class);
    return (BaseViewModel) this.offerDetailsViewModel;
  }

  public AtomicInteger requestCounter;
  public OfferDetailsBinding binding;

  public boolean sessionFlag = false;
  @Override
  public final void J(@Nullable Bundle savedInstanceState) {
    super.J(savedInstanceState);
  }

  @Override
  public final void W(View view, Bundle savedInstanceState) {
    super.W(view, savedInstanceState);

    binding = (OfferDetailsBinding) viewDataBinding;
    // The counter is reset to 1 each time the view is created.
    requestCounter = new AtomicInteger(1);

    args = OfferDetailsFragmentArgs.fromBundle(a0());

    if (args != null) {
      OfferDetailsViewModel viewModel = (OfferDetailsViewModel) this.offerDetailsViewModel;

      // When arguments exist, getOffer() must be non-null; it is read several times below.
      int offerId = args.getOffer().getId();
      OfferRepository offerRepository = viewModel.authRepository;
      p_2<ObjectResponse<Offer>> offerRequest = offerRepository.api.getOffer(offerId);
      SchedulerProvider schedulerProvider = offerRepository.schedulerProvider;
      // The offer request is built with the repository's io and ui schedulers.
      g_2 scheduledRequest = offerRequest.g(schedulerProvider.io()).e(schedulerProvider.ui());
      ue.d_2 firstStage = new ue.d_2<>(scheduledRequest, new OffersCallback(offerRepository, 0));
      ue.a_2 secondStage = new ue.a_2<>(firstStage, new OffersCallback(offerRepository, 0));
      p_2 offerSingle = new ue.b_2<>(secondStage, new OffersCallback(offerRepository, 1));
      pe.d_2 offerObserver = new pe.d_2<>(new OffersCallback(offerRepository, 1), new OffersCallback(offerRepository, 2));
      offerSingle.b(offerObserver);
      offerRepository.compositeDisposable.b(offerObserver);

      // Branches for the same offer id are fetched alongside the offer request.
      viewModel.branchRepository.fetchForOffer(args.getOffer().getId());

      // This holds the addToCart argument.
      sessionFlag = args.getAddToCart();

      List<OfferItem> offerItems = args.getOffer().getOfferItems();

      args.getOffer().getItemNumber();

      // The adapter receives both the offer's item number and its items, and reports back to this
      // fragment.
      OfferItemsAdapter offerItemsAdapter = new OfferItemsAdapter(args.getOffer().getItemNumber(), offerItems);

      offerItemsAdapter.listener = this;

      binding.offerItemsList.setAdapter(offerItemsAdapter);
    }

    // All three repository streams go to one handler class, told apart by the index 0, 1 or 2.
    // They are registered even without arguments.
    offerDetailsViewModel.authRepository.offers.e(v(), new EventObserver<>(new OfferDetailsResponseHandler(this, 0)));

    offerDetailsViewModel.cartRepository.offers.e(v(), new EventObserver<>(new OfferDetailsResponseHandler(this, 1)));

    offerDetailsViewModel.branchRepository.offers.e(v(), new EventObserver<>(new OfferDetailsResponseHandler(this, 2)));
  }

  public OfferDetailsFragmentArgs args;
  /**
   * This starts at -1.
   */
  public int selectedPosition = -1;
  /**
   * As a HashSet, items that are equal under OfferItem's equals are stored once.
   */
  public Set<OfferItem> selectedItems = new HashSet<>();

  @Override
  public final void R() {
    super.R();
  }

  @Override
  public final void S() {
    super.S();
  }
}
