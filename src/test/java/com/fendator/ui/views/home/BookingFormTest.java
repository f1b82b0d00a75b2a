/*
 * Tests the appointment booking form against a local backend that is started before each test and
 * stopped after it. Each test opens Home and reaches the form either through the bottom navigation
 * or through the free consultation handler, using the shared HomeScreens helpers. pick opens a
 * spinner's list dialog, retries until the list has items, then clicks one item by position. The
 * outcome of a submit is read from the field errors or from the alert that DialogHelper shows.
 */
package com.fendator.ui.views.home;

import static com.fendator.ui.views.home.HomeScreens.alertMessage;
import static com.fendator.ui.views.home.HomeScreens.idle;
import static com.fendator.ui.views.home.HomeScreens.logIn;
import static com.fendator.ui.views.home.HomeScreens.shown;
import static com.fendator.ui.views.home.HomeScreens.startHome;
import static com.fendator.ui.views.home.HomeScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.ui.helpers.DialogHelper;

import backend.Backend;

import com.fendator.R;
import com.fendator.ui.views.home.bookingAppointment.BookingAppointmentFragment;

import jrizani.jrspinner.JRSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The booking form on the stand-in backend: the reserve tab sends a filled form, the form checks
 * its fields and shows the server's refusal, and the free consultation opens the same form.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingFormTest {

    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start(Backend.DEFAULT_PORT);
        // DialogHelper.dialog is static and survives from one test to the next; clearing it means
        // the later null check and the alert reads see only this test's dialog.
        DialogHelper.dialog = null;
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void reserveTabSendsTheForm() throws Exception {
        // Logging in stores a session, and the session is what pre-fills name and phone below; the
        // other tests skip this step and so start with both fields empty.
        logIn();
        Home home = startHome(new Intent()).get();
        home.homeBinding.bottomNavBar.findViewById(R.id.bookingAppointmentFragment).performClick();
        BookingAppointmentFragment form = (BookingAppointmentFragment) shown(home, R.id.bookingAppointmentFragment);
        // Name and phone come from the session.
        assertEquals("Sara Ahmed", form.bookingBinding.nameInput.getText().toString());
        assertEquals("0500000001", form.bookingBinding.phoneInput.getText().toString());

        // pick returns how many branches the list offered, here two; choosing position 0 sets
        // selectedBranchId to 1.
        assertEquals(2, pick(form.bookingBinding.branchSpinner, 0));
        assertEquals(1, form.selectedBranchId);
        pick(form.bookingBinding.offerSpinner, 0);
        // The first offer in the list maps to offer id 1.
        assertEquals(1, form.selectedOfferId);
        form.bookingBinding.descriptionInput.setText("Mornings, please");
        form.bookingBinding.submitButton.performClick();
        // The success text is the server's answer, read from the alert once one appears.
        assertEquals("Your request was sent; we will call you.", alertMessage());
    }

    @Test
    public void formChecksItsFieldsThenShowsTheRefusal() {
        Home home = startHome(new Intent()).get();
        home.homeBinding.bottomNavBar.findViewById(R.id.bookingAppointmentFragment).performClick();
        BookingAppointmentFragment form = (BookingAppointmentFragment) shown(home, R.id.bookingAppointmentFragment);

        // Each submit stops at the first field that fails and marks it, in this order: phone,
        // branch, offer, then name; each step below fills the field just reported.
        form.bookingBinding.submitButton.performClick();
        assertEquals(home.getString(R.string.required_field), form.bookingBinding.phoneLayout.getError().toString());
        form.bookingBinding.phoneInput.setText("0500000009");
        form.bookingBinding.submitButton.performClick();
        assertEquals(home.getString(R.string.you_must_select_branch), form.bookingBinding.branchSpinner.getError().toString());
        pick(form.bookingBinding.branchSpinner, 0);
        form.bookingBinding.submitButton.performClick();
        assertEquals(home.getString(R.string.you_must_select_offer), form.bookingBinding.offerSpinner.getError().toString());
        // The third offer is only served at the second branch.
        pick(form.bookingBinding.offerSpinner, 2);
        form.bookingBinding.submitButton.performClick();
        assertEquals(home.getString(R.string.required_field), form.bookingBinding.nameLayout.getError().toString());
        // No dialog is open yet, so the form has not sent anything while its own checks failed.
        assertNull(DialogHelper.dialog);

        form.bookingBinding.nameInput.setText("Guest");
        form.bookingBinding.submitButton.performClick();
        // Only with every field filled does the request go out; the server rejects this branch and
        // offer pair, and the alert shows its message.
        assertEquals("The offer is not available at this branch.", alertMessage());
    }

    @Test
    public void freeConsultationOpensTheForm() {
        Home home = startHome(new Intent()).get();
        // Passing null as the clicked view is enough to trigger the navigation to the consultation
        // form.
        home.onFreeConsultClicked(null);
        BookingAppointmentFragment form = (BookingAppointmentFragment) shown(home, R.id.bookingConsultationFragment);
        assertEquals(home.getString(R.string.free_consultations), home.homeBinding.tvTitle.getText().toString());
        // On the consultation form the second branch is at position 1 and gives id 2.
        assertEquals(2, pick(form.bookingBinding.branchSpinner, 1));
        assertEquals(2, form.selectedBranchId);
    }

    /** Opens the spinner's list and picks the item; returns how many items it offered. */
    private static int pick(JRSpinner spinner, int position) {
        // waitFor reruns the whole lambda: every try clicks the spinner again, and an empty list
        // is dismissed so that a later click opens a fresh list once the items have loaded.
        waitFor(() -> {
            spinner.performClick();
            AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
            boolean filled = list.getListView().getCount() > 0;
            if (!filled) {
                list.dismiss();
            }
            return filled;
        }, "the spinner's items");
        // The latest dialog is the filled list that the successful try left open.
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        int count = list.getListView().getCount();
        // A null view is accepted here; the position is also passed as the item id.
        list.getListView().performItemClick(null, position, position);
        // idle lets the selection's posted effects, such as the selected id fields, run before the
        // caller asserts.
        idle();
        return count;
    }
}
