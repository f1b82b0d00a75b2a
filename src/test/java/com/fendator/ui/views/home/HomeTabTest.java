/*
 * Tests the home tab's main fragment against a local backend. Before each test Home is started,
 * the main fragment is awaited and its content is loaded; controller, home and main carry that
 * state into the test. back() pops to the main fragment and reassigns main, because navigating
 * away and back can leave a different fragment instance. Taps go through tapSlider, tapCategory
 * and holder, which wait until the target page or row is bound before clicking. Two tests set
 * answers straight into view model LiveData, so the badge and the golden hour dialog are checked
 * without the server.
 */
package com.fendator.ui.views.home;

import static com.fendator.ui.views.home.HomeScreens.idle;
import static com.fendator.ui.views.home.HomeScreens.shown;
import static com.fendator.ui.views.home.HomeScreens.startHome;
import static com.fendator.ui.views.home.HomeScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SliderBaseBinding;
import app.lifecycle.event.Event;
import app.ui.adapters.DepartmentCategoryAdapter;
import app.ui.adapters.DoctorAdapter;
import app.ui.adapters.OffersAdapter;

import backend.Backend;

import com.fendator.R;
import com.fendator.data.model.Department;
import com.fendator.data.model.Doctor;
import com.fendator.data.model.HomeContent;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Offer;
import com.fendator.data.model.Paginate;
import com.fendator.ui.views.home.bookingAppointment.BookingAppointmentFragment;
import com.fendator.ui.views.home.main.MainFragment;
import com.fendator.ui.views.home.offers.CartScreensTest;
import com.fendator.ui.views.home.offers.OffersScreensTest;
import com.fendator.ui.views.home.offers.offerDetails.OfferDetailsFragment;
import com.fendator.ui.views.home.profile.appGuide.AppGuideFragment;
import com.google.gson.Gson;

import app.home.navigation.MainFragmentActions;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The home tab on the stand-in backend: its content, the taps on sliders, categories, offers and
 * doctors, and the guide started from the app guide menu.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private Backend backend;
    private ActivityController<Home> controller;
    private Home home;
    private MainFragment main;

    @Before
    public void start() throws Exception {
        backend = Backend.start(Backend.DEFAULT_PORT);
        // The controller is kept so that a test can drive this Home's lifecycle down before it
        // starts another one.
        controller = startHome(new Intent());
        home = controller.get();
        main = (MainFragment) shown(home, R.id.mainFragment);
        // The fragment's departments load apart from Home's, so this second wait is needed after
        // startHome.
        waitFor(() -> main.mainViewModel.departments.size() > 0, "the home content");
        idle();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void homeShowsItsContent() {
        assertEquals(4, main.mainViewModel.sliders.size());
        assertEquals(4, main.mainBinding.sliderPager.getAdapter().getCount());
        assertEquals(4, main.mainBinding.offersList.getAdapter().getItemCount());
        assertEquals(4, main.mainBinding.doctorsList.getAdapter().getItemCount());
        assertEquals(2, main.mainViewModel.branches.size());
        // The three departments, then "our services" (-1) and "our branches" (-2).
        List<Department> departments = main.mainViewModel.departments;
        // The three departments from the server plus the two entries appended after them make
        // five.
        assertEquals(5, departments.size());
        assertEquals(-1, departments.get(3).getId());
        assertEquals(home.getString(R.string.our_services), departments.get(3).getName());
        assertEquals(-2, departments.get(4).getId());
        assertEquals(5, main.mainBinding.departmentsList.getAdapter().getItemCount());
        // No golden hour now, and nobody logged in: no cart badge.
        assertFalse(main.mainViewModel.session.appPreferences.preferences.getBoolean("isGolden", true));
        assertEquals(View.GONE, home.cartBadgeView.findViewById(R.id.notifications).getVisibility());
    }

    @Test
    public void slidersOpenTheirTargets() {
        tapSlider("promocode");
        shown(home, R.id.offersFragment);
        assertEquals("promocode", home.navController.getBackStackEntry(R.id.offersFragment).getArguments().getString("pageType"));
        assertEquals("LASER20", home.navController.getBackStackEntry(R.id.offersFragment).getArguments().getString("keyword"));
        // The title ends with the slider's keyword.
        assertTrue(home.homeBinding.tvTitle.getText().toString().endsWith("LASER20"));
        back();

        tapSlider("consultation");
        assertTrue(shown(home, R.id.bookingConsultationFragment) instanceof BookingAppointmentFragment);
        back();

        tapSlider("doctor");
        shown(home, R.id.doctorDetailsFragment);
        assertEquals(1, ((Doctor) home.navController.getBackStackEntry(R.id.doctorDetailsFragment).getArguments()
                .getParcelable("doctor")).getId());
        back();

        tapSlider("offer");
        shown(home, R.id.offerDetailsFragment);
        // The offer slider carries the offer with id 6.
        assertEquals(6, ((Offer) home.navController.getBackStackEntry(R.id.offerDetailsFragment).getArguments()
                .getParcelable("offer")).getId());
    }

    @Test
    public void sliderOfferIsAddedWithItsTwoItems() throws Exception {
        // Logging in first gives a session, so adding to the cart can reach the server.
        HomeScreens.logIn();
        tapSlider("offer");
        OfferDetailsFragment details = (OfferDetailsFragment) shown(home, R.id.offerDetailsFragment);
        // pickBranch needs both the offer and its branches, so the test waits for both.
        waitFor(() -> details.viewModel.offer.get() != null && !details.viewModel.branches.isEmpty(), "the offer");
        OffersScreensTest.pickBranch(details, 0);
        RecyclerView items = details.binding.offerItemsList;
        assertTrue(OffersScreensTest.checkBox(items, 0).isEnabled());
        OffersScreensTest.checkBox(items, 0).performClick();
        // Rows 0 and 2 are picked, and row 1 is left out.
        OffersScreensTest.checkBox(items, 2).performClick();
        // With the offer's two items picked, the other rows are greyed out.
        assertFalse(OffersScreensTest.checkBox(items, 1).isEnabled());
        details.binding.addToCartButton.performClick();
        TextView badge = home.cartBadgeView.findViewById(R.id.notifications);
        // The badge counts offers in the cart, so one offer with two items shows 1.
        waitFor(() -> "1".equals(badge.getText().toString()), "the cart badge");
        String cart = CartScreensTest.get("cart");
        // The cart must hold the two picked items and not the one left out.
        assertTrue(cart, cart.contains("Arms") && cart.contains("Face") && !cart.contains("Legs"));
    }

    @Test
    public void categoriesOffersAndDoctorsOpenTheirScreens() {
        // Position 4 is the appended branches entry with id -2; it opens the map with both
        // branches passed as an array argument.
        tapCategory(4);
        shown(home, R.id.mapFragment);
        assertEquals(2, home.navController.getBackStackEntry(R.id.mapFragment).getArguments().getParcelableArray("branches").length);
        back();

        // Position 3 is the services entry with id -1.
        tapCategory(3);
        shown(home, R.id.servicesFragment);
        back();

        // Position 0 is the first real department, with id 1, and it opens the offers list with
        // pageType set to departments.
        tapCategory(0);
        shown(home, R.id.offersFragment);
        assertEquals("departments", home.navController.getBackStackEntry(R.id.offersFragment).getArguments().getString("pageType"));
        assertEquals(1, ((Department) home.navController.getBackStackEntry(R.id.offersFragment).getArguments()
                .getParcelable("department")).getId());
        back();

        ((OffersAdapter.OfferViewHolder) holder(main.mainBinding.offersList, 0)).binding.cardView.performClick();
        shown(home, R.id.offerDetailsFragment);
        back();

        ((DoctorAdapter.DoctorViewHolder) holder(main.mainBinding.doctorsList, 0)).binding.container.performClick();
        shown(home, R.id.doctorDetailsFragment);
        // The doctor details screen shows the doctor's name as the title.
        assertEquals(main.mainViewModel.doctors.get(0).getName(), ((TextView) home.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void guideCardRestartsHomeWithTheTourThenGoesOn() {
        home.onGuideAppClicked(null);
        AppGuideFragment guide = (AppGuideFragment) shown(home, R.id.appGuideFragment);
        guide.binding.allAppCard.performClick();
        // The guide card does not navigate; it starts a new Home with the guide extras, tour type
        // 0, and finishes the current one.
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(Home.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra("app_guide", false));
        assertEquals(0, restart.getIntExtra("app_guide_type", -1));
        assertTrue(home.isFinishing());
        // The first Home is taken down before the second one starts, so only one instance observes
        // the app's shared state.
        controller.pause().stop().destroy();

        // The end of the home screen's tour: topic 0 goes on to the profile tour, 1 back home.
        Home toured = startHome(restart).get();
        MainFragment tourMain = (MainFragment) shown(toured, R.id.mainFragment);
        // Calling onSequenceFinish directly ends the tour for topic 0 without stepping through it.
        new MainFragmentActions(tourMain, 0).onSequenceFinish();
        shown(toured, R.id.profileFragment);
        // The profile destination receives app_guide as true, so the tour goes on there.
        assertTrue(toured.navController.getBackStackEntry(R.id.profileFragment).getArguments().getBoolean("app_guide"));
        new MainFragmentActions(tourMain, 1).onSequenceFinish();
        shown(toured, R.id.mainFragment);
    }

    @Test
    public void addToCartAnswerUpdatesTheBadge() {
        ObjectResponse<Paginate> answer = new ObjectResponse<>();
        answer.setStatus(true);
        Paginate page = new Paginate();
        page.setCartCount(3);
        answer.setData(page);
        // The fragment observes paginate, so an answer whose status is true with cart count 3
        // should make the badge visible showing 3.
        main.mainViewModel.paymentViewModel.paginate.setValue(new Event<>(answer));
        idle();
        TextView badge = home.cartBadgeView.findViewById(R.id.notifications);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
    }

    @Test
    public void goldenHourShowsItsPicture() {
        ObjectResponse<HomeContent> answer = new ObjectResponse<>();
        answer.setStatus(true);
        answer.setData(new Gson().fromJson("{\"cartCount\":0,\"golden_hour\":true,\"golden_hour_image\":\"golden/hour.png\"}", HomeContent.class));
        // An answer with golden_hour true shows the dialog and writes isGolden as true.
        main.mainViewModel.homeViewModel.home.setValue(new Event<>(answer));
        idle();
        assertTrue(main.goldenHourDialog.isShowing());
        assertTrue(main.mainViewModel.session.appPreferences.preferences.getBoolean("isGolden", false));
        // The close button dismisses the golden hour dialog.
        main.goldenHourDialog.findViewById(R.id.btn_close).performClick();
        assertFalse(main.goldenHourDialog.isShowing());
    }

    private void tapSlider(String type) {
        // The home content reloads on every resume, so the page is looked for until it is bound.
        View[] found = new View[1];
        waitFor(() -> {
            for (int position = 0; position < main.mainViewModel.sliders.size(); position++) {
                if (main.mainViewModel.sliders.get(position).getType().equals(type)) {
                    // Without smooth scrolling the pager lays out the page at once, but it holds
                    // only some pages as children, so the child whose binding holds this exact
                    // slider object is searched for; identity fails for pages bound to a reloaded
                    // list, and the search is retried.
                    main.mainBinding.sliderPager.setCurrentItem(position, false);
                    for (int i = 0; i < main.mainBinding.sliderPager.getChildCount(); i++) {
                        View page = main.mainBinding.sliderPager.getChildAt(i);
                        SliderBaseBinding binding = DataBindingUtil.getBinding(page);
                        if (binding.mSlider == main.mainViewModel.sliders.get(position)) {
                            found[0] = page;
                            return true;
                        }
                    }
                }
            }
            return false;
        }, "a slider page of type " + type);
        // found holds the page the lambda matched, since waitFor returns nothing.
        found[0].performClick();
    }

    private void tapCategory(int position) {
        ((DepartmentCategoryAdapter.CategoryViewHolder) holder(main.mainBinding.departmentsList, position)).binding.cardView.performClick();
    }

    /** The row at the position, once the list has laid it out. */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        waitFor(() -> {
            // findViewHolderForAdapterPosition stays null until a layout pass has placed the row,
            // and the looper advance in waitFor provides that pass.
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        }, "row " + position);
        return list.findViewHolderForAdapterPosition(position);
    }

    private void back() {
        home.navController.popBackStack();
        // main is reassigned because the fragment shown after the pop may be a new instance, and
        // its content reloads on resume, so it is awaited again.
        main = (MainFragment) shown(home, R.id.mainFragment);
        waitFor(() -> main.mainViewModel.departments.size() > 0, "the home content");
        idle();
    }
}
