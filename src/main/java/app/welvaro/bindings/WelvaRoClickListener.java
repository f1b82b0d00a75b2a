/*
 * Handles the checkout screen's button clicks; the action code fixed at construction selects the
 * button. Payment and coupon clicks read the fragment's inputs and the shared fields that
 * WelvaRoCallback maintains, then build a string map for the request. They subscribe an Rx chain
 * on the fragment's PaymentViewModel. Each stage of that chain reports through a
 * PaymentResultHandler tagged with a numeric code, and the observer joins the repository's
 * disposables. The remaining actions only dismiss one of the fragment's dialogs.
 */
package app.welvaro.bindings;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.fendator.R;
import com.fendator.data.model.Coupon;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Pay;
import com.fendator.ui.views.home.welvaRo.WelvaRoFragment;


import java.util.HashMap;

import app.config.SchedulerProvider;
import app.ui.helpers.DialogHelper;
import app.auth.PaymentResultHandler;
import app.auth.PaymentViewModel;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnTerminate;

/**
 * action picks the button. 0 pays, 1 checks a coupon, 2 applies a gift code, 3 to 5 dismiss
 * sendGiftDialog, and anything else dismisses webViewDialog (the web view close button passes 6).
 */
public final class WelvaRoClickListener implements View.OnClickListener {
  /**
   * Called when a view has been clicked.
   *
   * @param view The view that was clicked.
   */
  @Override
  public final void onClick(View view) {
    switch(this.action) {
      default:
        fragment.webViewDialog.dismiss();
        return;
      case 5:
        fragment.sendGiftDialog.dismiss();
        return;
      case 4:
        fragment.sendGiftDialog.dismiss();
        return;
      case 3:
        fragment.sendGiftDialog.dismiss();
        return;
      case 2:
        // The typed code is kept on the fragment so WelvaRoCallback can put it back into the input
        // if the server rejects it.
        fragment.giftCode = fragment.binding.giftCodeInput.getText().toString();
        // Empty input shows the hint as an error and sends no request.
        if (TextUtils.isEmpty(fragment.giftCode)) {
          fragment.binding.giftCodeInput.setError(fragment.getString(R.string.add_gift_code_hint));
          return;
        }

        // The gift code check goes through the repository's own applyGiftCode instead of a chain
        // built here.
        fragment.viewModel.repository.applyGiftCode(fragment.giftCode);
        return;
      case 1: {
        fragment.couponCode = fragment.binding.promoCodeInput.getText().toString();
        if (TextUtils.isEmpty(fragment.couponCode)) {
          fragment.binding.promoCodeInput.setError(fragment.getString(R.string.add_promo_code_hint));
          return;
        }

        PaymentViewModel repository = fragment.viewModel.repository;
        HashMap<String, String> map = new HashMap<>();
        map.put("CoponName", fragment.couponCode);
        // Check the coupon and deliver the result through the repository callbacks
        Single<ObjectResponse<Coupon>> request = repository.repository.checkCoupon(map);
        SchedulerProvider schedulers = repository.schedulers;
        // subscribeOn io keeps the network call off the main thread, and observeOn ui delivers
        // results where views may be touched.
        Single scheduled = request.subscribeOn(schedulers.io()).observeOn(schedulers.ui());
        PaymentResultHandler firstCallback = new PaymentResultHandler(repository, 9);
        // Handlers, in order: code 9 on subscribe, 6 on terminate, 7 in the finally stage, then 10
        // on success and 11 on error.
        SingleDoOnSubscribe first = new SingleDoOnSubscribe<>(scheduled, firstCallback);
        PaymentResultHandler secondCallback = new PaymentResultHandler(repository, 6);
        SingleDoOnTerminate second = new SingleDoOnTerminate<>(first, secondCallback);
        PaymentResultHandler thirdCallback = new PaymentResultHandler(repository, 7);
        Single chained = new SingleDoFinally<>(second, thirdCallback);
        PaymentResultHandler successCallback = new PaymentResultHandler(repository, 10);
        PaymentResultHandler errorCallback = new PaymentResultHandler(repository, 11);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successCallback, errorCallback);
        chained.subscribe(observer);
        // Adding the observer to disposables lets it be disposed together with the repository's
        // other subscriptions.
        repository.disposables.add(observer);
        return;
      }
      case 0: {
        SharedPreferences prefs = fragment.viewModel.container.appPreferences.preferences;
        // A stored nationality that is missing or equal to "null" blocks payment and shows the
        // edit_profile alert instead.
        if (prefs.getString("nationality", prefs.getString("nationality", "null")).equals("null")) {
          DialogHelper.showAlertDialog(fragment.requireActivity(), fragment.getString(R.string.you_must_select_nationality), "edit_profile");
          return;
        } else if (fragment.sendGift && (fragment.customerName.equals("null") || fragment.customerName.isEmpty() || fragment.customerEmail.equals("null") || fragment.customerEmail.isEmpty() || fragment.customerPhone.equals("null") || fragment.customerPhone.isEmpty() || fragment.customerNationalId.equals("null") || fragment.customerNationalId.isEmpty())) {
          Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.fiil_all_send_gift_data), Toast.LENGTH_LONG).show();
          fragment.showSendGiftDialog();
          return;
        }

        String coupon = fragment.couponCode;
        int giftCodeId = fragment.giftCodeId;
        int giftId = fragment.giftId;
        String paymentType = fragment.paymentType;
        int useCashback;
        // The wallet switch maps to 1 or 0. It is read even when the switch is hidden for golden
        // users.
        if (fragment.binding.payWithWalletSwitch.isChecked()) {
          useCashback = 1;
        } else {
          useCashback = 0;
        }

        boolean sendGift = fragment.sendGift;
        String name = fragment.customerName;
        String email = fragment.customerEmail;
        String phone = fragment.customerPhone;
        String nationalId = fragment.customerNationalId;
        PaymentViewModel repository = fragment.viewModel.repository;
        // For example, coupon "SAVE10", giftCodeId -1, giftId 4, wallet off, paymentType "tabby"
        // and no gift give copon=SAVE10, gift_id=4, use_cashback=0, payment_type=tabby and
        // send_gift=0.
        HashMap<String, String> map = new HashMap<>();
        // "null" marks no coupon; WelvaRoCallback resets couponCode to it after a rejected
        // code. -1 marks an unset id. Only set values are sent.
        if (!coupon.equals("null")) {
          map.put("copon", coupon);
        }
        if (giftCodeId != -1) {
          map.put("gift_copon_id", String.valueOf(giftCodeId));
        }
        if (giftId != -1) {
          map.put("gift_id", String.valueOf(giftId));
        }
        map.put("use_cashback", String.valueOf(useCashback));
        // paymentType holds the value WelvaRoSwitchListener last set: "default", "tamara" or
        // "tabby".
        map.put("payment_type", paymentType);
        if (sendGift) {
          // The recipient details are added only when send_gift is 1.
          map.put("send_gift", String.valueOf(1));
          map.put("name", name);
          map.put("email", email);
          map.put("phone", phone);
          map.put("national_id", nationalId);
        } else {
          map.put("send_gift", String.valueOf(0));
        }
        // Request the payment and deliver the result through the repository callbacks
        Single<ObjectResponse<Pay>> request = repository.repository.pay(map);
        SchedulerProvider schedulers = repository.schedulers;
        Single scheduled = request.subscribeOn(schedulers.io()).observeOn(schedulers.ui());
        // Handlers, in order: code 3 on subscribe, 2 on terminate, 3 again in the finally stage,
        // then 4 on success and 5 on error.
        PaymentResultHandler firstCallback = new PaymentResultHandler(repository, 3);
        SingleDoOnSubscribe first = new SingleDoOnSubscribe<>(scheduled, firstCallback);
        PaymentResultHandler secondCallback = new PaymentResultHandler(repository, 2);
        SingleDoOnTerminate second = new SingleDoOnTerminate<>(first, secondCallback);
        PaymentResultHandler thirdCallback = new PaymentResultHandler(repository, 3);
        Single chained = new SingleDoFinally<>(second, thirdCallback);
        PaymentResultHandler successCallback = new PaymentResultHandler(repository, 4);
        PaymentResultHandler errorCallback = new PaymentResultHandler(repository, 5);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successCallback, errorCallback);
        chained.subscribe(observer);
        repository.disposables.add(observer);
        return;
      }
    }

  }

  /**
   * Fixed per instance, and selects the branch taken in onClick.
   */
  private final int action;

  private final WelvaRoFragment fragment;

  public WelvaRoClickListener(WelvaRoFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }
}
