package app.welvaro.bindings;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.fendator.R;
import com.fendator.data.model.Branch;
import com.fendator.data.model.GiftCode;
import com.fendator.data.model.GiftsItem;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Paginate;
import com.fendator.data.model.Pay;
import com.fendator.data.model.User;
import com.fendator.ui.views.home.Home;
import com.fendator.ui.views.home.welvaRo.WelvaRoFragment;

import java.util.List;
import java.util.Objects;

import app.binding.WebPageBindingBase;
import app.lifecycle.event.EventObserver;
import app.ui.helpers.DialogHelper;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import app.paging.ItemListener;

/**
 * action picks which response this instance handles: 0 user data, 1 coupon check, 2 branches, 3
 * gift code, 5 cart page. Any other value handles the payment response.
 */
public final class WelvaRoCallback implements EventObserver.EventHandler, ItemListener.CountListener {
  /**
   * This is called when there is an item List size changed.
   */
  @Override
  public final void onCountChanged(int size) {
    byte itemsVisibility;
    // A positive size shows the items, totals and checkout. Zero shows the empty state and makes
    // the items INVISIBLE, which keeps their layout space.
    if (size > 0) {

      byte visibility = View.GONE;
      fragment.binding.emptyIcon.setVisibility(visibility);
      fragment.binding.emptyText.setVisibility(visibility);

      fragment.binding.cartList.setVisibility(View.VISIBLE);
      fragment.binding.branchSpinner.setVisibility(View.VISIBLE);
      fragment.binding.promoCodeCard.setVisibility(View.VISIBLE);
      fragment.binding.giftCard.setVisibility(View.VISIBLE);
      fragment.binding.payButtonsLayout.setVisibility(View.VISIBLE);


      //Golden check
      if (fragment.viewModel.isGoldenUser()) {
        fragment.binding.payWithWalletText.setVisibility(View.GONE);
        fragment.binding.payWithWalletSwitch.setVisibility(visibility);
      } else {
        fragment.binding.payWithWalletText.setVisibility(View.VISIBLE);
        fragment.binding.payWithWalletSwitch.setVisibility(View.VISIBLE);
      }
      fragment.binding.taxCard.setVisibility(View.VISIBLE);
      fragment.binding.payButton.setVisibility(View.VISIBLE);
      return;
    }
    byte visibility = View.VISIBLE;
    fragment.binding.emptyIcon.setVisibility(visibility);
    fragment.binding.emptyText.setVisibility(visibility);
    itemsVisibility = View.INVISIBLE;
    fragment.binding.cartList.setVisibility(itemsVisibility);
  }

  /**
   * Handle the event.
   *
   * @param event the response delivered for this callback's action
   */
  @Override
  public final void handleEvent(final Object event) {
    String str = "error_message";
    WelvaRoFragment fi = this.fragment;
    ObjectResponse response;
    switch (action) {
      case 0:
        response = (ObjectResponse) event;
        int offer = WelvaRoFragment.NO_OFFER_ID;
        // Null data is treated as failure and the server message is shown in an alert. Cases 1 and
        // 3 follow the same rule.
        if (response.getData() != null) {
          Objects.toString(response.getData());
          fi.viewModel.userData.set((User) response.getData());
          return;
        }

        DialogHelper.showAlertDialog(fi.requireActivity(), response.getMessage(), str);
        return;
      case 1:
        response = (ObjectResponse) event;
        offer = WelvaRoFragment.NO_OFFER_ID;
        if (response.getData() != null) {
          // A true status applies the coupon through the view model and swaps the input for the
          // success view. A false status puts the typed code back with an error and resets
          // couponCode to "null", so payment will not send it.
          if (response.isStatus()) {
            fi.viewModel.applyCoupon(fi.couponCode, fi.isDemoMode);
            fi.binding.promoCodeText.setVisibility(View.VISIBLE);
            fi.binding.promoCodeInput.setVisibility(View.GONE);
            fi.binding.promoCodeInput.setText("");
            fi.binding.checkPromoCodeButton.setVisibility(View.GONE);
            return;
          }

          fi.binding.promoCodeInput.setText(fi.couponCode);
          fi.binding.promoCodeInput.setError(fi.getString(R.string.invalid_promo_code));
          fi.couponCode = "null";
          return;
        }

        DialogHelper.showAlertDialog(fi.requireActivity(), response.getMessage(), str);
        return;
      case 2:
        response = (ObjectResponse) event;
        offer = WelvaRoFragment.NO_OFFER_ID;
        // The list is copied into an array so the spinner listener gets branches in the same order
        // as the names. names[i] is branches[i].getName(), e.g. 3 branches give names at 0 to 2.
        // Null data does nothing and shows no alert.
        if (response.getData() != null && response.getData() != null) {
          Branch[] branches = new Branch[((List) response.getData()).size()];

          for (offer = 0; offer < ((List) response.getData()).size(); ++offer) {
            branches[offer] = ((List<Branch>) response.getData()).get(offer);
          }

          String[] names = new String[branches.length];
          offer = 0;

          int next;
          int index;
          for (index = 0; index < branches.length; offer = next) {
            names[offer] = branches[index].getName();
            next = offer + 1;
            ++index;
          }

          fi.binding.branchSpinner.setItems(names);
          fi.binding.branchSpinner.setOnItemClickListener(new WelvaRoSpinnerListener(fi, 5, branches));
          return;
        }

        return;
      case 3:
        response = (ObjectResponse) event;
        offer = WelvaRoFragment.NO_OFFER_ID;
        if (response.getData() != null) {
          if (response.isStatus()) {
            // Once this is no longer -1, payment sends it as gift_copon_id.
            fi.giftCodeId = ((GiftCode) response.getData()).getId();

            fi.binding.giftSpinner.setVisibility(View.VISIBLE);
            fi.binding.giftCodeInput.setVisibility(View.GONE);
            fi.binding.giftCodeInput.setText("");
            fi.binding.checkGiftCodeButton.setVisibility(View.GONE);


            // Names are kept in getGifts() order so a spinner position matches the same index in
            // the list given to its listener.
            String[] giftsItems = new String[((GiftCode) response.getData()).getGifts().size()];

            offer = 0;
            for (GiftsItem giftsItem : ((GiftCode) response.getData()).getGifts()) {
              giftsItems[offer] = giftsItem.getName();
              offer++;
            }
            fi.binding.giftSpinner.setItems(giftsItems);
            fi.binding.giftSpinner.setOnItemClickListener(new WelvaRoSpinnerListener(fi, 6, ((GiftCode) response.getData()).getGifts()));

            fi.binding.giftCodeMessage.setVisibility(View.VISIBLE);
            //Branches for gift
            StringBuilder branches = new StringBuilder("");
            // Names are joined with " - " except after the last one, e.g. A, B, C gives "A - B -
            // C".
            for (Branch branch : ((GiftCode) response.getData()).getBranches()) {
              branches.append(branch.getName());
              if (((GiftCode) response.getData()).getBranches().indexOf(branch) != ((GiftCode) response.getData()).getBranches().size() - 1) {
                branches.append(" - ");
              }
            }

            String infoText = fi.getString(R.string.gift_code_apply) + "\n" + branches;

            fi.binding.giftCodeMessage.setText(infoText);
            return;
          }

          fi.binding.giftCodeInput.setText(fi.giftCode);
          fi.binding.giftCodeInput.setError(fi.getString(R.string.invalid_gift_code));
          fi.binding.giftCodeMessage.setVisibility(View.GONE);
          // The rejected code is dropped so "null" again marks no gift code.
          fi.giftCode = "null";
          return;
        }

        DialogHelper.showAlertDialog(fi.requireActivity(), response.getMessage(), str);
        return;
      case 5:
        response = (ObjectResponse) event;
        offer = WelvaRoFragment.NO_OFFER_ID;
        // On success the badge takes the new cart count, and applyCoupon is re-run with the
        // current couponCode and isDemoMode.
        if (response.isStatus()) {
          ((Paginate) response.getData()).toString();
          ((Home) fi.requireActivity()).setNotificationBadge(((Paginate) response.getData()).getCartCount());

          fi.viewModel.applyCoupon(fi.couponCode, fi.isDemoMode);
          return;
        }

        DialogHelper.showAlertDialog(fi.requireActivity(), response.getMessage(), str);
        return;
      default:
        response = (ObjectResponse) event;
        offer = WelvaRoFragment.NO_OFFER_ID;
        // After a successful payment request the send-gift switch and flag are reset. A url of
        // "cashBack" skips the web page and opens scheduleFragment with the cashback checkbox
        // state.
        if (response.isStatus()) {
          fi.binding.sendGiftSwitch.setChecked(false);
          fi.sendGift = false;
          if ("cashBack".equals(((Pay) response.getData()).getUrl())) {
            // Paid with cashback: go straight to the schedule screen
            Bundle bundle = new Bundle();
            bundle.putBoolean("cashback", fi.binding.payWithWalletSwitch.isChecked());
            Navigation.findNavController(fi.requireActivity(), R.id.nav_host_fragment).navigate(R.id.scheduleFragment, bundle, null);
          } else {
            // Show the payment page in a full screen web view dialog
            Pay data = (Pay) response.getData();
            AlertDialog.Builder builder = new AlertDialog.Builder(fi.requireActivity(), android.R.style.Theme_Black_NoTitleBar);
            View view = fi.getLayoutInflater().inflate(R.layout.webview_dialog, null);
            (fi.webViewBinding = (WebPageBindingBase) DataBindingUtil.bind(view)).executePendingBindings();
            fi.webViewBinding.messageInput.setFocusable(true);
            fi.webViewBinding.messageInput.requestFocus();
            fi.webViewBinding.closeButton.setOnClickListener(new WelvaRoClickListener(fi, 6));
            // With a null url the dialog is still shown with an empty web view, and its close
            // button dismisses it.
            if (data.getUrl() != null) {
              WebView webView = fi.webViewBinding.webView;
              webView.setWebViewClient(fi.new PaymentWebClient());
              webView.setWebChromeClient(new WebChromeClient());
              WebSettings settings = webView.getSettings();
              // 130 is View.FOCUS_DOWN.
              webView.requestFocus(130);
              webView.setOnTouchListener(new TouchListener(0));
              settings.setJavaScriptEnabled(true);
              settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
              settings.setLoadWithOverviewMode(true);
              settings.setSupportMultipleWindows(true);
              settings.setUseWideViewPort(true);
              settings.setDomStorageEnabled(true);
              settings.setJavaScriptCanOpenWindowsAutomatically(true);
              settings.setDefaultTextEncodingName("utf-8");
              webView.loadUrl(data.getUrl());
            }
            builder.setView(view);
            WindowManager.LayoutParams attributes = (fi.webViewDialog = builder.create()).getWindow().getAttributes();
            // -1 is MATCH_PARENT for both sides, so the dialog fills the screen. ColorDrawable(0)
            // gives a transparent window background.
            attributes.width = -1;
            attributes.height = -1;
            fi.webViewDialog.getWindow().setAttributes(attributes);
            fi.webViewDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            fi.webViewDialog.show();
            // The dismiss listener is attached only after show().
            fi.webViewDialog.setOnDismissListener(new WelvaRoDismissListener(fi, 1));
          }
          return;
        }

        DialogHelper.showAlertDialog(fi.requireActivity(), response.getMessage(), str);
        return;
    }

  }

  private final int action;

  private final WelvaRoFragment fragment;

  public WelvaRoCallback(WelvaRoFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }
}
