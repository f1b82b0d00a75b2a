/*
 * Holds the offer-details screen state, namely the loaded offer and the branch list, along with
 * the three repositories the screen calls. At construction it registers an observer on each
 * repository's loading data, so every change reaches setLoading.
 */
package app.offers.details;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.fendator.data.model.Branch;
import com.fendator.data.model.Offer;

import app.auth.OfferViewModel;
import app.auth.OffersViewModel;
import app.auth.PaymentViewModel;
import app.ui.base.BaseViewModel;

public final class OfferDetailsViewModel extends BaseViewModel {
  public final OffersViewModel offersRepository;

  /**
   * Set by OfferDetailsResponseHandler when details load, and read by OfferDetailsClickListener
   * for the offer's id and item number.
   */
  public final ObservableField<Offer> offer = new ObservableField<>();

  /**
   * Filled by the response handler; the spinner positions follow this list's order.
   */
  public final ObservableArrayList<Branch> branches = new ObservableArrayList<>();

  public final PaymentViewModel cartRepository;

  public final OfferViewModel branchRepository;

  public OfferDetailsViewModel(app.auth.BaseViewModel base, OffersViewModel offersRepository,
      PaymentViewModel cartRepository, OfferViewModel branchRepository) {
    super(base);
    this.offersRepository = offersRepository;
    this.cartRepository = cartRepository;
    this.branchRepository = branchRepository;
    // forward each repository's loading state to this view model
    offersRepository.loading.observeForever(new OfferDetailsObserver(this, 0));
    cartRepository.loading.observeForever(new OfferDetailsObserver(this, 1));
    branchRepository.loading.observeForever(new OfferDetailsObserver(this, 2));
  }

  @Override
  public final void onCleared() {
  }
}
