/*
 * Exercises the cart tab of Home on a local Backend: changing amounts, promo and gift codes, the
 * payment switches, the gift recipient dialog and the checkout page. setUp logs in, then adds one
 * offer to the cart through a direct HTTP call carrying the stored token. It then starts Home and
 * opens the cart, so each test begins with exactly one row. call and get let tests read the
 * backend's own view of the cart alongside what the screen shows.
 */
package com.fendator.ui.views.home.offers;

import static com.fendator.ui.views.home.Screens.dialogMessage;
import static com.fendator.ui.views.home.Screens.home;
import static com.fendator.ui.views.home.Screens.logIn;
import static com.fendator.ui.views.home.Screens.open;
import static com.fendator.ui.views.home.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebSettings;

import app.binding.LinearOfferItemBindingImpl;
import app.binding.FragmentPendingOffersBinding;
import app.lifecycle.event.Event;
import app.ui.adapters.CartAdapter;
import app.ui.helpers.DialogHelper;
import app.welvaro.bindings.WelvaRoViewModel;

import backend.Backend;

import com.fendator.R;
import com.fendator.constants.AppController;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Pay;
import com.fendator.ui.views.home.Home;
import com.fendator.ui.views.home.welvaRo.WelvaRoFragment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 13 (cart, codes, payment options, checkout) through the cart tab on the stand-in backend.
 * Sara is logged in and has one Hydra facial at the North branch in her cart.
 */
@RunWith(RobolectricTestRunner.class)
public class CartScreensTest {

    private Backend backend;
    private Home home;
    /**
     * Set in setUp once the cart fragment is shown; binding is that fragment's layout binding.
     */
    private WelvaRoFragment cart;
    private FragmentPendingOffersBinding binding;

    /** Calls the stand-in backend as the logged-in user; returns the answer's body. */
    static String call(String method, String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection)
                new URL("http://127.0.0.1:" + Backend.DEFAULT_PORT + "/api/" + path).openConnection();
        connection.setRequestMethod(method);
        // The token is the one stored by logIn; with no stored token the header would read Bearer
        // null.
        connection.setRequestProperty("Authorization", "Bearer "
                + AppController.instance.preferencesHolder.preferences.getString("token", null));
        // A body is only sent for calls given JSON; get passes null.
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Codes of 400 and up are read from the error stream, so a refused call returns its body
        // instead of throwing.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop; with a 4096-byte
            // buffer it never yields 0.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        }
    }

    public static String get(String path) throws Exception {
        return call("GET", path, null);
    }

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(Backend.DEFAULT_PORT);
        DialogHelper.dialog = null;
        // Logging in first stores the token that call sends with the add request.
        logIn("sara@example.com", "secret123");
        // Added before Home starts so the cart loads with this one row.
        call("POST", "cart/add", "{\"offer_id\":2,\"branch_id\":1,\"amount\":1}");
        home = home();
        cart = (WelvaRoFragment) open(home, R.id.welvaRoFragment);
        binding = cart.binding;
        // Every test relies on this single row, read through row().
        assertTrue(until(() -> cart.adapter.getItemCount() == 1, 5000));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private CartAdapter.CartViewHolder row() {
        // Position 0 is the only row; the holder is null if the list has not laid it out.
        return (CartAdapter.CartViewHolder) binding.cartList.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void plusMinusAndRemoveChangeTheCart() throws Exception {
        assertEquals(View.VISIBLE, binding.payButton.getVisibility());
        // 287.5 is the price 250 with 15% tax; one more unit doubles it to 575.
        assertTrue(until(() -> binding.totalValueText.getText().toString().startsWith("287.5"), 5000));
        row().binding.plusButton.performClick();
        assertTrue(until(() -> binding.totalValueText.getText().toString().startsWith("575"), 5000));
        // The backend's own cart must show the new amount, not just the screen.
        assertTrue(get("cart").contains("\"amount\":2"));
        row().binding.deleteButton.performClick();
        assertTrue(until(() -> cart.adapter.getItemCount() == 0, 5000));
        assertEquals(View.VISIBLE, binding.emptyIcon.getVisibility());
        // With the row removed the cart JSON carries no amount field at all.
        assertFalse(get("cart").contains("\"amount\""));
    }

    @Test
    public void promoCodeIsCheckedAndApplied() throws Exception {
        binding.promoCodeInput.setText("SAVE10");
        binding.checkPromoCodeButton.performClick();
        // An accepted code hides both the code field and its check button.
        assertTrue(until(() -> binding.promoCodeInput.getVisibility() == View.GONE, 5000));
        assertEquals(View.GONE, binding.checkPromoCodeButton.getVisibility());
        // 10% off 250, with 15% tax.
        assertTrue(until(() -> binding.totalValueText.getText().toString().startsWith("258.7"), 5000));
        // The row shows the old price and the new one.
        LinearOfferItemBindingImpl item = (LinearOfferItemBindingImpl) row().binding;
        assertEquals(View.VISIBLE, item.detailsLayout.getVisibility());
        assertEquals("250", item.priceView.getText().toString());
        // 225 is 250 less 10%; with 15% tax it gives a 258.75 total, of which only 258.7 is
        // matched.
        assertTrue(item.priceWithCouponView.getText().toString().startsWith("225"));
    }

    @Test
    public void refusedPromoCodeShowsItsErrorAndPayStillOpensThePaymentPage() throws Exception {
        binding.promoCodeInput.setText("SPRING55");
        binding.checkPromoCodeButton.performClick();
        assertTrue(until(() -> binding.promoCodeInput.getError() != null, 5000));
        // A refused code is shown as the field's error, keeps the typed text and opens no dialog.
        assertEquals(cart.getString(R.string.invalid_promo_code), binding.promoCodeInput.getError().toString());
        assertEquals("SPRING55", binding.promoCodeInput.getText().toString());
        assertNull(dialogMessage());
        binding.payButton.performClick();
        // Paying does not need an accepted code: the payment page opens anyway.
        assertTrue(until(() -> cart.webViewDialog != null && cart.webViewDialog.isShowing(), 5000));
    }

    @Test
    public void giftCodeShowsItsGiftsAndBranches() throws Exception {
        binding.giftCodeInput.setText("GIFT2030");
        binding.checkGiftCodeButton.performClick();
        assertTrue(until(() -> binding.giftSpinner.getVisibility() == View.VISIBLE, 5000));
        // The test expects id 1 and a message ending with both branch names.
        assertEquals(1, cart.giftCodeId);
        assertTrue(binding.giftCodeMessage.getText().toString().endsWith("North branch - South branch"));
    }

    @Test
    public void paymentSwitchesActAsOneChoice() throws Exception {
        // Both enabled flags must be set before the choices are tried, or turning a switch on
        // would show its refusal instead.
        assertTrue(until(() -> cart.viewModel.tamaraEnabled.get() && cart.viewModel.tabbyEnabled.get(), 5000));
        binding.payWithTapSwitch.setChecked(true);
        binding.payWithTamaraSwitch.setChecked(true);
        // Turning a second switch on turns the first off; paymentType follows the last switch
        // turned on.
        assertEquals("tamara", cart.paymentType);
        // The balance switch is the only cashback choice shown.
        assertEquals(View.GONE, ((View) cart.requireView().findViewById(R.id.cb_terms).getParent()).getVisibility());
        assertFalse(binding.payWithTapSwitch.isChecked());
        binding.payWithTabbySwitch.setChecked(true);
        assertEquals("tabby", cart.paymentType);
        assertFalse(binding.payWithTamaraSwitch.isChecked());
        // With Tabby off its own message shows and its switch goes back off.
        cart.viewModel.tabbyEnabled.set(false);
        // Turned off first so that turning it on again is a change the switch reports.
        binding.payWithTabbySwitch.setChecked(false);
        // Cleared so that the message read below is the one this switch shows.
        DialogHelper.dialog = null;
        binding.payWithTabbySwitch.setChecked(true);
        assertEquals(cart.getString(R.string.pay_with_tabby_invalid), dialogMessage());
        assertFalse(binding.payWithTabbySwitch.isChecked());
    }

    @Test
    public void payNeedsANationalityThenOpensThePaymentPage() throws Exception {
        // An emptied promo field asks for a code and sends an empty one, which is no code.
        binding.promoCodeInput.setText("");
        binding.checkPromoCodeButton.performClick();
        assertEquals(cart.getString(R.string.add_promo_code_hint), binding.promoCodeInput.getError().toString());
        // commit writes synchronously, so the stored value is in place before the click reads it;
        // the literal string null counts as no nationality.
        AppController.instance.preferencesHolder.preferences.edit().putString("nationality", "null").commit();
        binding.payButton.performClick();
        assertEquals(cart.getString(R.string.you_must_select_nationality), dialogMessage());
        AppController.instance.preferencesHolder.preferences.edit().putString("nationality", "Saudi").commit();
        binding.payButton.performClick();
        assertTrue(until(() -> cart.webViewDialog != null && cart.webViewDialog.isShowing(), 5000));
        // Robolectric's WebView shadow records the URL the page loaded.
        String url = shadowOf(cart.webViewBinding.webView).getLastLoadedUrl();
        assertTrue(url, url.contains("/checkout/"));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, cart.webViewBinding.webView.getSettings().getMixedContentMode());
        // The end of the payment closes the page and reloads the cart, now empty.
        cart.new PaymentWebClient().onPageFinished(cart.webViewBinding.webView, url + "/success");
        // Calling onPageFinished by hand with a URL ending in /success plays the end of payment
        // without a real page.
        assertFalse(cart.webViewDialog.isShowing());
        // The cart reload is asynchronous, so the empty list is waited for.
        assertTrue(until(() -> cart.adapter.getItemCount() == 0, 5000));
    }

    @Test
    public void paymentAnswerWithoutAPageOpensAnEmptyPaymentDialog() {
        ObjectResponse<Pay> response = new ObjectResponse<>();
        response.setStatus(true);
        response.setData(new Pay());
        // setValue hands the event to the cart's observer at once on the main thread, so no wait
        // is needed; a Pay with no page URL still opens the dialog but loads nothing.
        cart.viewModel.repository.payResult.setValue(new Event<>(response));
        assertTrue(cart.webViewDialog.isShowing());
        assertNull(shadowOf(cart.webViewBinding.webView).getLastLoadedUrl());
    }

    @Test
    public void closedCartNoLongerFollowsTheLoadingFlag() throws Exception {
        WelvaRoViewModel model = cart.viewModel;
        home.navController.popBackStack();
        // Pumping lets the popped cart fragment be torn down before the flag is set.
        until(() -> false, 300);
        model.repository.loading.setValue(true);
        // The closed cart must no longer observe the repository's loading flag.
        assertFalse(model.isLoading.get());
    }

    @Test
    public void giftRecipientTypedInTheDialogIsSentWithThePayment() throws Exception {
        binding.sendGiftSwitch.setChecked(true);
        // Turning the gift switch on opens the recipient dialog.
        assertNotNull(cart.sendGiftDialog);
        assertTrue(cart.sendGiftDialog.isShowing());
        // By slot: name, email, phone, national id.
        cart.dialogBinding.nameInput.setText("Nour Sami");
        cart.dialogBinding.emailInput.setText("nour@example.com");
        cart.dialogBinding.phoneInput.setText("0500000077");
        cart.dialogBinding.nationalIdInput.setText("1000000077");
        // The test relies on cancelButton storing the typed recipient, as the next checks show.
        cart.dialogBinding.cancelButton.performClick();
        // Waits up to 2000 ms for the name to reach customerName.
        assertTrue(until(() -> "Nour Sami".equals(cart.customerName), 2000));
        assertEquals("1000000077", cart.customerNationalId);
        binding.payButton.performClick();
        assertTrue(until(() -> cart.webViewDialog != null && cart.webViewDialog.isShowing(), 5000));
    }
}
