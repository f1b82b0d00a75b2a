/*
 * Builds the coupon-dependent paged offers list and the values derived from it, and tracks the
 * repository's loading state. The constructor creates the data source factory and registers a
 * loading observer that onCleared removes. applyCoupon must run before offersData, statusData,
 * tamaraEnabledData, tabbyEnabledData, taxData or totalData are read, since they stay null until
 * then. Each call stores new request parameters in the shared factory, invalidates its current
 * source and rebuilds every one of these LiveData fields.
 */
package app.welvaro.bindings;

import android.content.SharedPreferences;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.auth.AuthViewModel;
import app.auth.OfferViewModel;
import app.auth.PaymentViewModel;
import app.paging.CartDataSourceFactory;
import app.ui.base.BaseViewModel;
import app.callbacks.ViewModelCallback;
import doctors.ValueSelector;

import com.fendator.data.model.Cart;
import com.fendator.data.model.User;

import java.util.HashMap;

/**
 * View model for the pending offers screen.
 */
public final class WelvaRoViewModel extends BaseViewModel {
  public final CartDataSourceFactory offersRequest;

  public final app.auth.BaseViewModel container;

  public final PaymentViewModel repository;

  public final AuthViewModel authViewModel;

  public final OfferViewModel offerViewModel;

  /**
   * Registered on repository.loading with observeForever, so it has no lifecycle owner and stays
   * attached until onCleared removes it.
   */
  public final ViewModelCallback loadingObserver = new ViewModelCallback(9, this);

  /**
   * Replaced by each applyCoupon call, so observers of an earlier instance stop receiving lists
   * after a new coupon is applied.
   */
  public LiveData<PagedList<Cart>> offersData;

  public LiveData<String> statusData;

  public final ObservableField<Boolean> tamaraEnabled = new ObservableField<Boolean>(false);

  public final ObservableField<Boolean> tabbyEnabled = new ObservableField<Boolean>(false);

  public final ObservableField<PagedList<Cart>> cartData = new ObservableField<PagedList<Cart>>();

  public LiveData<Integer> tamaraEnabledData;

  public final ObservableField<User> userData = new ObservableField<User>();

  public LiveData<Integer> tabbyEnabledData;

  public LiveData<Float> taxData;

  public LiveData<Float> totalData;

  /**
   * A four-character string, not a null reference; it is sent only when applyCoupon is called in
   * demo mode.
   */
  public String demoToken = "null";

  public WelvaRoViewModel(app.auth.BaseViewModel container, PaymentViewModel repository,
      OfferViewModel offerViewModel, AuthViewModel authViewModel) {
    super(container);

    this.container = container;
    this.repository = repository;
    this.offerViewModel = offerViewModel;
    this.authViewModel = authViewModel;

    offersRequest = new CartDataSourceFactory(repository, container.disposables);

    repository.loading.observeForever(loadingObserver);
  }

  @Override
  public final void onCleared() {
    repository.loading.removeObserver(loadingObserver);
  }

  public final boolean isGoldenUser() {
    SharedPreferences preferences = container.appPreferences.preferences;
    // Both reads use the same key, so a missing "isGolden" entry falls through to false.
    return preferences.getBoolean("isGolden", preferences.getBoolean("isGolden", false));
  }

  public final void applyCoupon(String coupon, boolean isDemoMode) {

    // Page size, prefetch distance and initial load hint are all 1, so the list loads a single
    // item per page.
    PagedList.Config options = new PagedList.Config.Builder().setEnablePlaceholders(false)
        .setPageSize(1).setPrefetchDistance(1).setInitialLoadSizeHint(1).build();
    HashMap<String, String> parameters = new HashMap<String, String>();
    parameters.put("CoponName", coupon);

    if (isDemoMode) {
      parameters.put("demoToken", demoToken);
    }

    // Set before the current source is dropped and the new paged list is built, so that every
    // reload uses these parameters.
    offersRequest.params = parameters;

    // Drop the current source so the list reloads with the new parameters
    if (offersRequest.result.getValue() != null) {
      offersRequest.result.getValue().invalidate();
    }
    // Passed to the source's first load, so paging starts from key 1 rather than from the source's
    // own default.
    Integer initialKey = 1;
    offersData = new LivePagedListBuilder<>(offersRequest, options).setInitialLoadKey(initialKey).build();

    // Each switchMap follows whichever source offersRequest.result holds now, so after the
    // invalidate above these values come from the new source.
    statusData = Transformations.switchMap(offersRequest.result, new ValueSelector(2));
    tamaraEnabledData = Transformations.switchMap(offersRequest.result, new ValueSelector(3));
    tabbyEnabledData = Transformations.switchMap(offersRequest.result, new ValueSelector(4));
    taxData = Transformations.switchMap(offersRequest.result, new ValueSelector(5));
    totalData = Transformations.switchMap(offersRequest.result, new ValueSelector(6));
  }
}
