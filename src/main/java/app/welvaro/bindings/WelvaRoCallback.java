/*
 * Turns the responses to the welvaRo fragment's requests into changes on its screen and into state
 * on the fragment itself: couponCode, giftCode, giftCodeId, sendGift, webViewBinding and
 * webViewDialog. The action code fixed at construction picks how handleEvent reads the event.
 * Actions 0, 1, 2, 3 and 5 handle user data, the coupon check, the branch list, the gift code
 * check and a cart update. Any other action is handled as a payment response. onCountChanged
 * separately switches between the empty state and the checkout controls as the item count changes.
 * WelvaRoClickListener later reads the fragment fields written here when it builds the payment
 * request.
 */
package app.welvaro.bindings;

import android.graphics.Color;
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

import app.binding.WebPageBindingBase;
import app.lifecycle.event.EventObserver;
import app.ui.helpers.DialogHelper;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import app.paging.ItemListener;

public final class WelvaRoCallback implements EventObserver.EventHandler, ItemListener.CountListener {
  /**
   * This is called when there is an item List size changed.
   */
  @Override
  public final void onCountChanged(int size) {
    // Any positive count shows the full checkout section. A count of zero or less touches only the
    // empty views and the list, so the branch, promo, gift, tax and pay views keep whatever
    // visibility they already had.
    if (size > 0) {

      fragment.binding.emptyIcon.setVisibility(View.GONE);
      fragment.binding.emptyText.setVisibility(View.GONE);

      fragment.binding.cartList.setVisibility(View.VISIBLE);
      fragment.binding.branchSpinner.setVisibility(View.VISIBLE);
      fragment.binding.promoCodeCard.setVisibility(View.VISIBLE);
      fragment.binding.giftCard.setVisibility(View.VISIBLE);
      fragment.binding.payButtonsLayout.setVisibility(View.VISIBLE);


      //Golden check
      if (fragment.viewModel.isGoldenUser()) {
        fragment.binding.payWithWalletText.setVisibility(View.GONE);
        fragment.binding.payWithWalletSwitch.setVisibility(View.GONE);
      } else {
        fragment.binding.payWithWalletText.setVisibility(View.VISIBLE);
        fragment.binding.payWithWalletSwitch.setVisibility(View.VISIBLE);
      }
      fragment.binding.taxCard.setVisibility(View.VISIBLE);
      fragment.binding.payButton.setVisibility(View.VISIBLE);
      return;
    }
    fragment.binding.emptyIcon.setVisibility(View.VISIBLE);
    fragment.binding.emptyText.setVisibility(View.VISIBLE);
    // INVISIBLE rather than GONE, so the empty list keeps its space in the layout.
    fragment.binding.cartList.setVisibility(View.INVISIBLE);
  }

  /**
   * Handle the event.
   *
   * @param event the response delivered for this callback's action
   */
  @Override
  public final void handleEvent(final Object event) {
    ObjectResponse response;
    int position;
    // Every branch casts event to ObjectResponse, so each action must be fed that type; any other
    // type fails with a ClassCastException.
    switch (action) {
      case 0:
        response = (ObjectResponse) event;
        // Non-null data is stored as the current User. Null data is treated as a failure, and the
        // server message is shown in an alert.
        if (response.getData() != null) {
          fragment.viewModel.userData.set((User) response.getData());
          return;
        }

        DialogHelper.showAlertDialog(fragment.requireActivity(), response.getMessage(), "error_message");
        return;
      case 1:
        response = (ObjectResponse) event;
        if (response.getData() != null) {
          // An accepted coupon makes applyCoupon run again with the stored code and demo flag. The
          // input is then hidden and cleared, and the promo text is shown in its place, so no
          // second code can be entered.
          if (response.isStatus()) {
            fragment.viewModel.applyCoupon(fragment.couponCode, fragment.isDemoMode);
            fragment.binding.promoCodeText.setVisibility(View.VISIBLE);
            fragment.binding.promoCodeInput.setVisibility(View.GONE);
            fragment.binding.promoCodeInput.setText("");
            fragment.binding.checkPromoCodeButton.setVisibility(View.GONE);
            return;
          }

          // A rejected code is put back into the input with an error. couponCode then goes to the
          // "null" marker, so the pay request leaves out the copon key.
          fragment.binding.promoCodeInput.setText(fragment.couponCode);
          fragment.binding.promoCodeInput.setError(fragment.getString(R.string.invalid_promo_code));
          fragment.couponCode = "null";
          return;
        }

        DialogHelper.showAlertDialog(fragment.requireActivity(), response.getMessage(), "error_message");
        return;
      case 2:
        response = (ObjectResponse) event;
        if (response.getData() != null) {
          // Copies the list into an array in the same order as the names built below, so names[i]
          // and branches[i] always describe the same branch. For example, three branches fill
          // indexes 0 to 2 of both arrays.
          Branch[] branches = new Branch[((List) response.getData()).size()];

          for (position = 0; position < ((List) response.getData()).size(); ++position) {
            branches[position] = ((List<Branch>) response.getData()).get(position);
          }

          String[] names = new String[branches.length];
          position = 0;

          int next;
          int index;
          // position and index both start at 0 and go up by one on each pass, so each name lands
          // at its branch's own index.
          for (index = 0; index < branches.length; position = next) {
            names[position] = branches[index].getName();
            next = position + 1;
            ++index;
          }

          fragment.binding.branchSpinner.setItems(names);
          fragment.binding.branchSpinner.setOnItemClickListener(new WelvaRoSpinnerListener(fragment, 5, branches));
          return;
        }

        // Null branch data returns quietly: no alert is shown and the spinner keeps its earlier
        // items.
        return;
      case 3:
        response = (ObjectResponse) event;
        if (response.getData() != null) {
          if (response.isStatus()) {
            // The accepted gift code's id is stored here, and the pay request sends it as
            // gift_copon_id whenever it is not -1.
            fragment.giftCodeId = ((GiftCode) response.getData()).getId();

            fragment.binding.giftSpinner.setVisibility(View.VISIBLE);
            fragment.binding.giftCodeInput.setVisibility(View.GONE);
            fragment.binding.giftCodeInput.setText("");
            fragment.binding.checkGiftCodeButton.setVisibility(View.GONE);


            // Builds the gift names in list order and passes that same list to the spinner
            // listener, so a picked index points into matching entries.
            String[] giftsItems = new String[((GiftCode) response.getData()).getGifts().size()];

            position = 0;
            for (GiftsItem giftsItem : ((GiftCode) response.getData()).getGifts()) {
              giftsItems[position] = giftsItem.getName();
              position++;
            }
            fragment.binding.giftSpinner.setItems(giftsItems);
            fragment.binding.giftSpinner.setOnItemClickListener(new WelvaRoSpinnerListener(fragment, 6, ((GiftCode) response.getData()).getGifts()));

            fragment.binding.giftCodeMessage.setVisibility(View.VISIBLE);
            //Branches for gift
            StringBuilder branches = new StringBuilder("");
            // Joins the branch names with " - " between entries only. For example, branches A, B
            // and C give "A - B - C". With an empty list the message is just the gift_code_apply
            // text and a newline.
            for (Branch branch : ((GiftCode) response.getData()).getBranches()) {
              branches.append(branch.getName());
              if (((GiftCode) response.getData()).getBranches().indexOf(branch) != ((GiftCode) response.getData()).getBranches().size() - 1) {
                branches.append(" - ");
              }
            }

            String infoText = fragment.getString(R.string.gift_code_apply) + "\n" + branches;

            fragment.binding.giftCodeMessage.setText(infoText);
            return;
          }

          // A rejected gift code goes back into the input with an error, the message is hidden,
          // and giftCode is reset to the "null" marker.
          fragment.binding.giftCodeInput.setText(fragment.giftCode);
          fragment.binding.giftCodeInput.setError(fragment.getString(R.string.invalid_gift_code));
          fragment.binding.giftCodeMessage.setVisibility(View.GONE);
          fragment.giftCode = "null";
          return;
        }

        DialogHelper.showAlertDialog(fragment.requireActivity(), response.getMessage(), "error_message");
        return;
      case 5:
        response = (ObjectResponse) event;
        // On success the badge takes the new cart count, and applyCoupon is re-run with the
        // current couponCode and isDemoMode.
        if (response.isStatus()) {
          ((Home) fragment.requireActivity()).setNotificationBadge(((Paginate) response.getData()).getCartCount());

          fragment.viewModel.applyCoupon(fragment.couponCode, fragment.isDemoMode);
          return;
        }

        // A failed cart update leaves the badge and the totals as they were and only shows the
        // server message.
        DialogHelper.showAlertDialog(fragment.requireActivity(), response.getMessage(), "error_message");
        return;
      default:
        response = (ObjectResponse) event;
        if (response.isStatus()) {
          // After a successful payment response the send-gift switch and flag are cleared before
          // either way out below is taken.
          fragment.binding.sendGiftSwitch.setChecked(false);
          fragment.sendGift = false;
          // The "cashBack" url value marks a payment that needs no external page.
          if ("cashBack".equals(((Pay) response.getData()).getUrl())) {
            // Paid with cashback: go straight to the schedule screen
            Bundle bundle = new Bundle();
            // The wallet switch state is passed to the schedule screen as its "cashback" argument.
            bundle.putBoolean("cashback", fragment.binding.payWithWalletSwitch.isChecked());
            Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment).navigate(R.id.scheduleFragment, bundle, null);
          } else {
            // Show the payment page in a full screen web view dialog
            Pay data = (Pay) response.getData();
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity(), android.R.style.Theme_Black_NoTitleBar);
            View view = fragment.getLayoutInflater().inflate(R.layout.webview_dialog, null);
            (fragment.webViewBinding = (WebPageBindingBase) DataBindingUtil.bind(view)).executePendingBindings();
            fragment.webViewBinding.messageInput.setFocusable(true);
            fragment.webViewBinding.messageInput.requestFocus();
            // Action 6 reaches the default branch of WelvaRoClickListener, which dismisses the
            // webViewDialog stored below.
            fragment.webViewBinding.closeButton.setOnClickListener(new WelvaRoClickListener(fragment, 6));
            // With a null url the dialog still opens, but the web view loads nothing.
            if (data.getUrl() != null) {
              WebView webView = fragment.webViewBinding.webView;
              webView.setWebViewClient(fragment.new PaymentWebClient());
              webView.setWebChromeClient(new WebChromeClient());
              WebSettings settings = webView.getSettings();
              webView.requestFocus(View.FOCUS_DOWN);
              webView.setOnTouchListener(new TouchListener(0));
              // The payment page runs with JavaScript and DOM storage on, mixed content blocked,
              // and multiple or script-opened windows allowed.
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
            // getWindow is used only after create(). The dialog is stored on the fragment so the
            // close button and the dismiss listener can reach it.
            WindowManager.LayoutParams attributes = (fragment.webViewDialog = builder.create()).getWindow().getAttributes();
            // MATCH_PARENT for both sides, so the dialog fills the screen, on a transparent window
            // background.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            fragment.webViewDialog.getWindow().setAttributes(attributes);
            fragment.webViewDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            fragment.webViewDialog.show();
            // The dismiss listener is attached after show(), so it covers every later dismissal,
            // the close button included.
            fragment.webViewDialog.setOnDismissListener(new WelvaRoDismissListener(fragment, 1));
          }
          return;
        }

        // A failed payment keeps the send-gift state and only shows the server message.
        DialogHelper.showAlertDialog(fragment.requireActivity(), response.getMessage(), "error_message");
        return;
    }

  }

  /**
   * Fixed per instance, and chooses the branch taken in handleEvent.
   */
  private final int action;

  private final WelvaRoFragment fragment;

  public WelvaRoCallback(WelvaRoFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }
}
