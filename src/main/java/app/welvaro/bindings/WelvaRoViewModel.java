package app.welvaro.bindings;

import android.content.SharedPreferences;

import androidx.databinding.ObservableField;
import androidx.lifecycle.e_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.u_2;

import app.auth.AuthViewModel;
import app.auth.DataManager;
import app.auth.OfferViewModel;
import app.auth.PaymentViewModel;
import app.domain.DepartmentListItem;
import app.domain.PagedListLiveData;
import app.paging.OffersLoader;
import app.ui.base.BaseViewModel;
import app.ui.callbacks.ViewModelCallback;
import doctors.ValueSelector;

import com.fendator.data.model.Cart;
import com.fendator.data.model.User;

import java.util.HashMap;

/**
 * View model for the pending offers screen.
 */
public final class WelvaRoViewModel extends BaseViewModel {
  public final OffersLoader offersRequest;

  public final DataManager container;

  public final PaymentViewModel repository;

  public final AuthViewModel service;

  public final OfferViewModel store;

  /**
   * Null until applyCoupon first runs. Each call replaces it and the other derived fields, so
   * observers must subscribe again to the new instances.
   */
  public e_2 offersData;

  public u_2 statusData;

  public final ObservableField<Boolean> isLoading2 = new ObservableField<Boolean>(false);

  public final ObservableField<Boolean> isRefreshing = new ObservableField<Boolean>(false);

  public final ObservableField<DepartmentListItem<Cart>> cartData = new ObservableField<DepartmentListItem<Cart>>();

  public u_2 emptyData;

  public final ObservableField<User> userData = new ObservableField<User>();

  public u_2 amountData;

  public u_2 totalData;

  public u_2 cartTotalData;

  /**
   * Holds the four-character text "null", not a null reference, so demo requests always carry a
   * non-null token.
   */
  public String demoToken = "null";

  public WelvaRoViewModel(DataManager container, PaymentViewModel repository,
      OfferViewModel store, AuthViewModel service) {
    super(container);

    this.container = container;
    this.repository = repository;
    this.store = store;
    this.service = service;

    offersRequest = new OffersLoader(repository, container.disposables);

    repository.updates.observeForever(new ViewModelCallback(9, this));
  }

  @Override
  public final void onCleared() {

  }

  public final boolean isGoldenUser() {
    SharedPreferences preferences = container.apiService.repository;
    // A missing key means the user is not golden.
    return preferences.getBoolean("isGolden", preferences.getBoolean("isGolden", false));
  }

  public final void applyCoupon(String coupon, boolean isDemoMode) {

    // Drop the current source so the list reloads with the new parameters
    if (offersRequest.result.d() != null) {
      offersRequest.result.d().invalidate();
    }


    DepartmentListItem.Options options = new DepartmentListItem.Options(false, 1, 1, 1);
    // A fresh map on every call, so a demo token from an earlier call is not carried over.
    HashMap<String, String> parameters = new HashMap<String, String>();
    parameters.put("CoponName", coupon);

    if (isDemoMode) {
      parameters.put("demoToken", demoToken);
    }

    // Set before the new paged list is built so that its loads use these parameters.
    offersRequest.params = parameters;
    Integer initialKey = 1;
    offersData = new PagedListLiveData(initialKey, offersRequest, options).liveData;

    // All five values come from the same loader result and differ only by selector index. Each one
    // is rebuilt on every call.
    statusData = j0_2.a(offersRequest.result, new ValueSelector(2));
    emptyData = j0_2.a(offersRequest.result, new ValueSelector(3));
    amountData = j0_2.a(offersRequest.result, new ValueSelector(4));
    totalData = j0_2.a(offersRequest.result, new ValueSelector(5));
    cartTotalData = j0_2.a(offersRequest.result, new ValueSelector(6));
  }
}
