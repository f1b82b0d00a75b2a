/*
 * Robolectric screen tests for the offers list, the offer details screen and adding an offer to
 * the cart. Each test runs against a local Backend, started in setUp on Backend.DEFAULT_PORT and
 * stopped in tearDown. The helpers build on one another: open navigates Home's NavController and
 * returns the primary navigation fragment. offers passes the page type and keyword to open, and
 * details pages through that list until a named offer appears, taps its row and waits for the
 * offer and its branches. pickBranch and checkBox then drive the details screen. gatewayInstead
 * takes over the backend's port with an HttpServer that answers only 502; the profile and pages
 * tests use it too.
 */
package com.fendator.ui.views.home.offers;

import static com.fendator.ui.views.home.Screens.dialogMessage;
import static com.fendator.ui.views.home.Screens.home;
import static com.fendator.ui.views.home.Screens.logIn;
import static com.fendator.ui.views.home.Screens.started;
import static com.fendator.ui.views.home.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.OfferDetailsBinding;
import app.ui.adapters.DepartmentAdapter;
import app.ui.adapters.OfferItemsAdapter;
import app.ui.helpers.DialogHelper;

import backend.Backend;

import com.fendator.R;
import com.fendator.constants.AppController;
import com.fendator.data.model.Offer;
import com.fendator.ui.views.home.Home;
import com.fendator.ui.views.home.auth.login.Login;
import com.fendator.ui.views.home.offers.offerDetails.OfferDetailsFragment;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Issue 9 (offers list, offer details, add to cart) through its screens on the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class OffersScreensTest {

    /**
     * Replaced by a new instance in every setUp; gatewayInstead stops it so it can take over the
     * same port.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The app is expected to call this port, which is why gatewayInstead must bind exactly the
        // same one to intercept its requests.
        backend = Backend.start(Backend.DEFAULT_PORT);
        // DialogHelper.dialog is static, so a dialog left over from an earlier test would
        // otherwise be read by dialogMessage as this test's answer.
        DialogHelper.dialog = null;
    }

    @After
    public void tearDown() {
        // Frees the port for the next test's setUp. When gatewayInstead ran, the backend was
        // already stopped there and the gateway itself is stopped in the test's finally block.
        backend.stop();
    }

    /**
     * The condition never holds, so until waits out the full 300 ms to let the navigation settle.
     * The fragment it returns is whatever is current and must be cast by the caller.
     */
    static Fragment open(Home home, int destination, Bundle args) throws InterruptedException {
        home.navController.navigate(destination, args);
        until(() -> false, 300);
        return home.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The keyword is null for "departments", and is the code itself for "promocode" and
     * "giftcode".
     */
    private static OffersFragment offers(Home home, String pageType, String keyword) throws InterruptedException {
        Bundle args = new Bundle();
        args.putString("pageType", pageType);
        args.putString("keyword", keyword);
        return (OffersFragment) open(home, R.id.offersFragment, args);
    }

    /**
     * Reads only the offers loaded so far, so a name on a later page is absent until that page is
     * loaded.
     */
    private static List<String> names(OffersFragment fragment) {
        List<String> names = new ArrayList<>();
        for (Offer offer : fragment.offersAdapter.getCurrentList()) {
            names.add(offer.getName());
        }
        return names;
    }

    /** Opens the details of the listed offer with the given name. */
    private static OfferDetailsFragment details(Home home, String name) throws InterruptedException {
        // Starts from the unfiltered department listing, so every offer is reachable by paging.
        OffersFragment list = offers(home, "departments", null);
        // Scrolling on loads the next pages until the offer is listed.
        until(() -> {
            // Guarded because loadAround on an empty list would be given index -1. Asking around
            // the last loaded index loads the next page, e.g. index 4 of the first five.
            if (list.offersAdapter.getItemCount() > 0) {
                list.offersAdapter.getCurrentList().loadAround(list.offersAdapter.getItemCount() - 1);
            }
            return names(list).contains(name);
        }, 5000);
        // Only laid-out rows have view holders, so the row is scrolled into place before its
        // holder is looked up. Otherwise findViewHolderForAdapterPosition returns null and the
        // click throws.
        RecyclerView rows = list.binding.secondRecyclerView;
        rows.scrollToPosition(names(list).indexOf(name));
        until(() -> false, 200);
        rows.findViewHolderForAdapterPosition(names(list).indexOf(name)).itemView.performClick();
        until(() -> false, 300);
        OfferDetailsFragment details = (OfferDetailsFragment)
                home.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        // Waits for both the offer and its branches, because pickBranch needs the branch list to
        // be filled.
        until(() -> details.viewModel.offer.get() != null && !details.viewModel.branches.isEmpty(), 5000);
        return details;
    }

    /**
     * Clicking the spinner opens an AlertDialog with a list, and the item is clicked there with
     * the position used as both position and id. For example, position 1 picks the second branch,
     * which the cart test then expects to see as "South branch".
     */
    public static void pickBranch(OfferDetailsFragment details, int position) {
        details.binding.branchSpinner.performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list, position, position);
    }

    /**
     * Stops the backend and answers every call in its place as a gateway in front of a backend
     * that is down: 502 with the given page, or with no body when it is empty.
     */
    public static HttpServer gatewayInstead(Backend backend, String page) throws IOException {
        // Must run before create, or binding the same address would fail because the port is still
        // in use.
        backend.stop();
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", Backend.DEFAULT_PORT), 0);
        gateway.createContext("/", exchange -> {
            byte[] body = page.getBytes(StandardCharsets.UTF_8);
            // In HttpServer a length of -1 means no body and 0 means a chunked body. An empty page
            // therefore gives 0 bytes and is sent as -1, while the HTML page is sent with its
            // exact byte count.
            exchange.sendResponseHeaders(502, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            // Closing ends the exchange, so the client sees a complete response after each call.
            exchange.close();
        });
        gateway.start();
        // The caller owns the gateway and must stop it, which every test here does in a finally
        // block so the port is free for the next test.
        return gateway;
    }

    public static CheckBox checkBox(RecyclerView items, int position) throws InterruptedException {
        // A tick redraws every row, so the row is looked up after the next layout.
        until(() -> items.findViewHolderForAdapterPosition(position) != null, 2000);
        return ((OfferItemsAdapter.OfferItemViewHolder) items.findViewHolderForAdapterPosition(position)).binding.checkBox;
    }

    @Test
    public void detailsWithTheirItemListBeforeTheOfferLoadsListNoItems() throws Exception {
        Home home = home();
        // Inflated outside any fragment, so no view model has loaded an offer yet; only the empty
        // adapter that is set below feeds the list.
        OfferDetailsBinding binding = DataBindingUtil.inflate(home.getLayoutInflater(), R.layout.fragment_offer_details, null, false);
        binding.offerItemsList.setAdapter(new OfferItemsAdapter(0, new ArrayList<>()));
        binding.executePendingBindings();
        assertEquals(0, binding.offerItemsList.getAdapter().getItemCount());
    }

    @Test
    public void offersArePagedAndADepartmentFiltersThem() throws Exception {
        Home home = home();
        // Both pageType "departments" and a null keyword mean the list is not filtered.
        OffersFragment offers = offers(home, "departments", null);
        // Five to a page, of seven offers; reaching the end loads the rest.
        assertTrue(until(() -> offers.offersAdapter.getItemCount() == 5, 5000));
        // Index 4 is the last of the five loaded offers, so asking around it loads the second
        // page.
        offers.offersAdapter.getCurrentList().loadAround(4);
        assertTrue(until(() -> offers.offersAdapter.getItemCount() == 7, 5000));
        // The grid is Home's department list, "all" first; Dentistry is third.
        assertEquals(4, offers.departmentsAdapter.getItemCount());
        ((DepartmentAdapter.DepartmentViewHolder) offers.binding.recyclerView
                .findViewHolderForAdapterPosition(2)).binding.nameButton.performClick();
        // Filtering by the third grid entry leaves two offers.
        assertTrue(until(() -> offers.offersAdapter.getItemCount() == 2, 5000));
        assertTrue(names(offers).contains("Teeth whitening"));
        // Only the visibility is checked here, that it is GONE after filtering.
        assertEquals(View.GONE, offers.binding.imageView.getVisibility());
    }

    @Test
    public void promoCodePageListsTheOffersItCovers() throws Exception {
        Home home = home();
        // On a promo code page the keyword is the code, and only the offers it covers are listed.
        OffersFragment offers = offers(home, "promocode", "LASER20");
        assertTrue(until(() -> offers.offersAdapter.getItemCount() == 2, 5000));
        assertTrue(names(offers).contains("Laser full body"));
        // The department grid is hidden on the promo code page.
        assertEquals(View.GONE, offers.binding.recyclerView.getVisibility());
    }

    @Test
    public void giftCodeAnswerIsShownRejectedOrValid() throws Exception {
        // Logs in before Home is created, so the gift code check runs with a session.
        logIn("sara@example.com", "secret123");
        Home home = home();
        offers(home, "giftcode", "NOSUCHCODE");
        assertTrue(until(() -> dialogMessage() != null, 5000));
        // Dismissed before the second code, so the next dialog that is awaited belongs to the
        // second check.
        DialogHelper.dialog.dismiss();
        offers(home, "giftcode", "GIFT2030");
        // The first argument is the failure message, so a wrong answer shows up in the report.
        assertTrue(String.valueOf(dialogMessage()), until(() -> "Gift code accepted.".equals(dialogMessage()), 5000));
    }

    @Test
    public void aStopStartAndBackLeaveNoObserverOnTheOldSources() throws Exception {
        // The controller is kept so the test can drive Home through pause, stop, start and resume.
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        OffersFragment offers = offers(controller.get(), "departments", null);
        assertTrue(until(() -> offers.offersAdapter.getItemCount() == 5, 5000));
        // Both sources are captured before the lifecycle round trip, so the test can check
        // afterwards that nothing still observes these old instances.
        LiveData<?> list = offers.viewModel.offers;
        LiveData<?> state = offers.viewModel.offersState;
        // Home goes back to its main page on a start; the back key returns to the offers.
        controller.pause().stop().start().resume();
        until(() -> false, 300);
        controller.get().navController.popBackStack();
        // Waits until the offers fragment is back in front and has refilled its first page of
        // five.
        assertTrue(until(() -> offers.isResumed() && offers.offersAdapter.getItemCount() == 5, 5000));
        assertFalse(list.hasObservers());
        assertFalse(state.hasObservers());
    }

    @Test
    public void aChangedOfferRebindsAndParcelsWithoutFileDescriptors() {
        Offer listed = new Offer();
        listed.setId(1);
        listed.setPrice("300");
        Offer refreshed = new Offer();
        refreshed.setId(1);
        refreshed.setPrice("250");
        // Same id with a different price, 300 against 250, so the diff reports changed contents
        // and the row is rebound.
        assertFalse(Offer.DIFF_CALLBACK.areContentsTheSame(listed, refreshed));
        Bundle args = new Bundle();
        // An Offer put into a Bundle, as it would be passed to the details screen, must carry no
        // file descriptors.
        args.putParcelable("offer", listed);
        assertFalse(args.hasFileDescriptors());
    }

    @Test
    public void addToCartSendsBranchAndQuantityAndSetsTheBadge() throws Exception {
        logIn("sara@example.com", "secret123");
        Home home = home();
        OfferDetailsFragment details = details(home, "Hydra facial");
        // Second branch, then one plus from the starting amount of 1, which makes 2.
        // minusStopsAtOne shows that the amount starts at 1.
        pickBranch(details, 1);
        details.binding.plusButton.performClick();
        details.binding.addToCartButton.performClick();
        TextView badge = home.cartBadgeView.findViewById(R.id.notifications);
        // dialogMessage is the failure message, so a dialog that is shown instead of the badge
        // explains why the test failed.
        assertTrue(dialogMessage(), until(() -> "2".equals(badge.getText().toString()), 5000));
        // The cart holds one line of two at the second branch.
        String cart = CartScreensTest.get("cart");
        assertTrue(cart, cart.contains("\"amount\":2"));
        assertTrue(cart, cart.contains("South branch"));
    }

    @Test
    public void minusStopsAtOne() throws Exception {
        // Needs no login, because only the amount counter is exercised.
        OfferDetailsFragment details = details(home(), "Hydra facial");
        details.binding.minusButton.performClick();
        // Starting from 1, minus leaves the amount at 1.
        assertEquals("1", details.binding.amountText.getText().toString());
    }

    @Test
    public void gatewayPageOnAddToCartIsShown() throws Exception {
        logIn("sara@example.com", "secret123");
        Home home = home();
        OfferDetailsFragment details = details(home, "Hydra facial");
        // The branch is picked while the real backend is still up, so only the add-to-cart call
        // reaches the gateway.
        pickBranch(details, 0);
        // The gateway answers with an HTML error page. The dialog must show the status line, not
        // the page's markup.
        HttpServer gateway = gatewayInstead(backend, "<html><body><h1>502 Bad Gateway</h1></body></html>");
        try {
            details.binding.addToCartButton.performClick();
            assertTrue(until(() -> "HTTP 502 Bad Gateway".equals(dialogMessage()), 5000));
        } finally {
            // Stopped even when the assertion fails, so the port is released for later tests.
            gateway.stop(0);
        }
    }

    @Test
    public void giftCodeCheckShowsAGatewayErrorWithoutBody() throws Exception {
        logIn("sara@example.com", "secret123");
        Home home = home();
        // Swapped in before the page opens, so the gift code check itself meets a 502 with an
        // empty body.
        HttpServer gateway = gatewayInstead(backend, "");
        try {
            offers(home, "giftcode", "GIFT2030");
            assertTrue(until(() -> "HTTP 502 Bad Gateway".equals(dialogMessage()), 5000));
        } finally {
            gateway.stop(0);
        }
    }

    @Test
    public void offerWithItemsNeedsItsNumberOfItems() throws Exception {
        logIn("sara@example.com", "secret123");
        Home home = home();
        // This offer requires two of its items to be picked before it can go into the cart.
        OfferDetailsFragment details = details(home, "Laser: pick two areas");
        pickBranch(details, 0);
        RecyclerView items = details.binding.offerItemsList;
        // Waits for the four item rows to be laid out; the result is not checked.
        until(() -> items.getChildCount() == 4, 2000);
        checkBox(items, 0).performClick();
        // Only one of the two required items is ticked, so add-to-cart is refused. The message is
        // built from two strings around the number 2.
        details.binding.addToCartButton.performClick();
        assertEquals(details.getString(R.string.you_must_select_items) + " 2 " + details.getString(R.string.item),
                dialogMessage());
        // Rows not picked stay unchecked.
        assertFalse(checkBox(items, 1).isChecked());
        // The second tick meets the required count of two.
        checkBox(items, 2).performClick();
        // Cleared so that the refusal dialog from the first attempt is not taken as the answer to
        // this one.
        DialogHelper.dialog = null;
        details.binding.addToCartButton.performClick();
        TextView badge = home.cartBadgeView.findViewById(R.id.notifications);
        // The badge shows "1" after one add-to-cart.
        assertTrue(until(() -> "1".equals(badge.getText().toString()), 5000));
        // At the cap, the greyed-out holder of an unpicked row, reused for a picked one, can clear it.
        assertFalse(checkBox(items, 1).isEnabled());
        // Row 1's greyed-out holder is rebound at position 0, a picked row. Binding must reset
        // both the checked and the enabled state, or the reused holder keeps its grey state.
        RecyclerView.ViewHolder greyed = items.findViewHolderForAdapterPosition(1);
        ((RecyclerView.Adapter) items.getAdapter()).bindViewHolder(greyed, 0);
        CheckBox reused = ((OfferItemsAdapter.OfferItemViewHolder) greyed).binding.checkBox;
        assertTrue(reused.isChecked() && reused.isEnabled());
    }

    @Test
    public void expiredSessionOnAddToCartOpensLogin() throws Exception {
        logIn("sara@example.com", "secret123");
        Home home = home();
        OfferDetailsFragment details = details(home, "Hydra facial");
        pickBranch(details, 0);
        // Overwrites the stored token with "expired", so the add-to-cart request runs on an
        // expired session.
        AppController.instance.preferencesHolder.preferences.edit().putString("token", "expired").commit();
        // Forget the start of Home by the login.
        while (shadowOf(home).getNextStartedActivity() != null) {
        }
        // The only activity started after the queue is drained is the one that reacts to the
        // expired session.
        details.binding.addToCartButton.performClick();
        assertTrue(until(() -> started(home) != null, 5000));
        assertEquals(Login.class.getName(), started(home).getComponent().getClassName());
        // The login state is reset to 0 as well as Login being opened.
        assertEquals(0, AppController.instance.preferencesHolder.getLoginState());
    }
}
