/*
 * Tests the doctors, doctor details, services and service details screens inside Home, against a
 * local Backend, using Screens to start Home and move between its navigation destinations. Each
 * helper pumps the main looper before reading Home's primary navigation fragment, so every
 * fragment returned is the one on top after navigation settles. The last test walks a back stack
 * of services, doctors and services. It checks that returning screens switch to new LiveData
 * sources and leave none of their observers on the old ones.
 */
package com.fendator.ui.views.home.doctors;

import static com.fendator.ui.views.home.Screens.home;
import static com.fendator.ui.views.home.Screens.logIn;
import static com.fendator.ui.views.home.Screens.open;
import static com.fendator.ui.views.home.Screens.started;
import static com.fendator.ui.views.home.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.binding.VerticalServiceItemBinding;
import app.ui.adapters.DepartmentAdapter;
import app.ui.adapters.ServiceAdapter;
import app.ui.helpers.DialogHelper;

import backend.Backend;

import com.fendator.R;
import com.fendator.data.model.Doctor;
import com.fendator.ui.views.home.Home;
import com.fendator.ui.views.home.auth.login.Login;
import com.fendator.ui.views.home.doctors.doctorDetails.DoctorDetailsFragment;
import com.fendator.ui.views.home.services.ServicesFragment;
import com.fendator.ui.views.home.services.serviceDetails.ServiceDetailsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 10 (doctors, doctor details, services, service details) through its screens on the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorsServicesScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(Backend.DEFAULT_PORT);
        DialogHelper.dialog = null;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Fragment shown(Home home) throws InterruptedException {
        // 300 ms of pumping with no stop condition lets a navigation finish before the top
        // fragment is read.
        until(() -> false, 300);
        return home.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static DoctorsFragment doctors(Home home, String page) throws InterruptedException {
        Bundle args = new Bundle();
        args.putString("page", page);
        // The page argument goes in as a string, including the literal text null used by the first
        // test.
        home.navController.navigate(R.id.doctorsFragment, args);
        DoctorsFragment doctors = (DoctorsFragment) shown(home);
        // Waits until the adapter has rows, so the first row's view holder exists when a test taps
        // it.
        until(() -> doctors.doctorsAdapter.getItemCount() > 0, 5000);
        return doctors;
    }

    private static void tapFirstDoctor(DoctorsFragment doctors) {
        // findViewHolderForAdapterPosition returns null for a row not yet laid out, so this needs
        // doctors() to have waited for items first.
        doctors.doctorsBinding.doctorsList.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void doctorsOfADepartmentAndADoctorsDetails() throws Exception {
        Home home = home();
        DoctorsFragment doctors = doctors(home, "null");
        // Five to a page of all seven doctors; Dermatology (second in the grid) has three.
        assertEquals(5, doctors.doctorsAdapter.getItemCount());
        ((DepartmentAdapter.DepartmentViewHolder) doctors.doctorsBinding.departmentsList
                .findViewHolderForAdapterPosition(1)).binding.nameButton.performClick();
        assertTrue(until(() -> doctors.doctorsAdapter.getItemCount() == 3, 5000));
        // Read before the tap, so it names the row that was tapped.
        Doctor first = doctors.doctorsAdapter.getCurrentList().get(0);
        tapFirstDoctor(doctors);
        DoctorDetailsFragment details = (DoctorDetailsFragment) shown(home);
        // The details load after navigation, so the doctor is waited for rather than read at once.
        assertTrue(until(() -> details.doctorDetailsViewModel.doctor.get() != null, 5000));
        assertEquals("Dr. Laila Hassan", first.getName());
        assertEquals(first.getName(), details.doctorDetailsViewModel.doctor.get().getName());
        // The description comes as HTML and is shown as text.
        assertEquals("Skin care and acne treatment.",
                ((TextView) details.requireView().findViewById(R.id.tv_desc)).getText().toString().trim());
    }

    @Test
    public void freeConsultationPickNeedsALogin() throws Exception {
        Home home = home();
        tapFirstDoctor(doctors(home, "-4"));
        // No logIn ran, so the tap sends the user to Login; home() emptied the started list, so
        // this entry comes from the tap.
        assertEquals(Login.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void freeConsultationPickOpensTheFormWithTheDoctor() throws Exception {
        logIn("sara@example.com", "secret123");
        Home home = home();
        DoctorsFragment doctors = doctors(home, "-4");
        Doctor first = doctors.doctorsAdapter.getCurrentList().get(0);
        tapFirstDoctor(doctors);
        shown(home);
        assertEquals(R.id.bookingConsultationFragment, home.navController.getCurrentDestination().getId());
        // The chosen doctor travels as the parcelable argument doctor of the booking destination.
        Doctor passed = home.navController.getCurrentBackStackEntry().getArguments().getParcelable("doctor");
        assertEquals(first.getId(), passed.getId());
    }

    @Test
    public void servicesAndAServicesDetails() throws Exception {
        Home home = home();
        ServicesFragment services = (ServicesFragment) open(home, R.id.servicesFragment);
        assertTrue(until(() -> services.adapter.getItemCount() == 5, 5000));
        VerticalServiceItemBinding row = ((ServiceAdapter.ServiceViewHolder)
                services.servicesBinding.itemList.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("Skin check", row.titleText.getText().toString());
        assertEquals("A full skin examination.", row.descriptionText.getText().toString().trim());
        services.servicesBinding.itemList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Only the 300 ms pump of shown runs here, so the details must hold the service without a
        // longer wait.
        ServiceDetailsFragment details = (ServiceDetailsFragment) shown(home);
        assertEquals("Skin check", details.viewModel.service.get().getName());
        assertEquals("Skin check", details.binding.titleText.getText().toString());
        assertEquals("A full skin examination.", details.binding.descriptionText.getText().toString().trim());
    }

    @Test
    public void servicesAndDoctorsShownAgainKeepNoObserverOnTheOldSources() throws Exception {
        Home home = home();
        ServicesFragment services = (ServicesFragment) open(home, R.id.servicesFragment);
        assertTrue(until(() -> services.adapter.getItemCount() == 5, 5000));
        // Kept so that after returning to this screen the test can check the old LiveData has lost
        // its observers.
        LiveData<?> servicesStatus = services.servicesViewModel.servicesStatus;
        DoctorsFragment doctors = doctors(home, "null");
        LiveData<?> doctorsStatus = doctors.doctorsViewModel.statusLiveData;
        // The back stack is now services, doctors, services; the two pops below return to each
        // earlier fragment in turn.
        open(home, R.id.servicesFragment);
        home.navController.popBackStack();
        // The same fragment instance comes back with a new statusLiveData, and the old one must be
        // left with no observers.
        assertTrue(doctors == shown(home) && doctors.doctorsViewModel.statusLiveData != doctorsStatus);
        assertFalse(doctorsStatus.hasObservers());
        home.navController.popBackStack();
        assertTrue(services == shown(home) && services.servicesViewModel.servicesStatus != servicesStatus);
        assertFalse(servicesStatus.hasObservers());
    }
}
