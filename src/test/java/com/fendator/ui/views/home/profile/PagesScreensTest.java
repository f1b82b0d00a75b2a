/*
 * Screen tests for the static pages (about us, terms, privacy), the contact form and the blog list
 * with a blog's details. Each test gets its own Backend on Backend.DEFAULT_PORT, with the static
 * dialog cleared. Error cases swap in OffersScreensTest.gatewayInstead on the same port and stop
 * it in a finally block. The blog tests also check that leaving the list, or showing it again,
 * leaves no observer on the old LiveData sources.
 */
package com.fendator.ui.views.home.profile;

import static com.fendator.ui.views.home.Screens.dialogMessage;
import static com.fendator.ui.views.home.Screens.home;
import static com.fendator.ui.views.home.Screens.open;
import static com.fendator.ui.views.home.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.blogs.ui.BlogsViewModel;
import app.ui.helpers.DialogHelper;

import backend.Backend;

import com.fendator.R;
import com.fendator.ui.views.home.Home;
import com.fendator.ui.views.home.offers.OffersScreensTest;
import com.fendator.ui.views.home.profile.blogs.BlogsFragment;
import com.fendator.ui.views.home.profile.contactus.ContactUsFragment;
import com.fendator.ui.views.home.profile.privacyPolicy.PrivacyFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 15 (pages): about us, terms, privacy, contact us, blogs and a blog's details, on the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesScreensTest {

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

    /**
     * Casts the view to TextView, so an id that is not a TextView fails with a ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutUsShowsItsPage() throws Exception {
        View root = open(home(), R.id.aboutUsFragment).requireView();
        assertTrue(until(() -> text(root, R.id.tv_content).contains("family clinic"), 5000));
    }

    @Test
    public void aboutUsAndTermsShowAGatewayErrorInsteadOfTheirPage() throws Exception {
        Home home = home();
        // An empty body, so the message has to come from the 502 status alone.
        HttpServer gateway = OffersScreensTest.gatewayInstead(backend, "");
        try {
            open(home, R.id.aboutUsFragment);
            assertTrue(until(() -> "HTTP 502 Bad Gateway".equals(dialogMessage()), 5000));
            // Dismissed so that the terms page's own error dialog can take its place.
            DialogHelper.dialog.dismiss();
            open(home, R.id.termsFragment);
            assertTrue(until(() -> "HTTP 502 Bad Gateway".equals(dialogMessage()), 5000));
        } finally {
            gateway.stop(0);
        }
    }

    @Test
    public void privacyEntryShowsTheTerms() throws Exception {
        Home home = home();
        // The privacy entry in Home leads to the terms destination, not to privacyFragment; the
        // test asserts exactly that.
        home.onPrivacyClicked(null);
        until(() -> false, 300);
        assertEquals(R.id.termsFragment, home.navController.getCurrentDestination().getId());
        View root = home.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        assertTrue(until(() -> text(root, R.id.tv_content).contains("Bookings are confirmed"), 5000));
    }

    @Test
    public void privacyListsItsPage() throws Exception {
        PrivacyFragment privacy = (PrivacyFragment) open(home(), R.id.privacyFragment);
        // The privacy destination lists its pages in an adapter, and one page is expected.
        assertTrue(until(() -> privacy.adapter.getItemCount() == 1, 5000));
        assertEquals("Privacy policy", privacy.viewModel.pages.get(0).getTitle());
    }

    /**
     * Fills every field, uses the given subject and submits. It waits up to 3 s for a dialog but
     * ignores the result, so with a blank subject it returns after the timeout with no dialog
     * shown.
     */
    private static ContactUsFragment contact(String subject) throws InterruptedException {
        ContactUsFragment contact = (ContactUsFragment) open(home(), R.id.contactUsFragment);
        contact.binding.nameEditText.setText("Mona");
        contact.binding.phoneEditText.setText("0500000099");
        contact.binding.emailEditText.setText("mona@example.com");
        contact.binding.subjectEditText.setText(subject);
        contact.binding.messageEditText.setText("Is the South branch open on Fridays?");
        contact.binding.submitButton.performClick();
        until(() -> dialogMessage() != null, 3000);
        return contact;
    }

    @Test
    public void contactFormIsSentAndCleared() throws Exception {
        ContactUsFragment contact = contact("Opening hours");
        assertNotNull(dialogMessage());
        // A successful send clears the form fields.
        assertEquals("", contact.binding.messageEditText.getText().toString());
        assertEquals("", contact.binding.nameEditText.getText().toString());
    }

    @Test
    public void contactFormWithoutSubjectIsNotSent() throws Exception {
        ContactUsFragment contact = contact("");
        // A blank subject blocks the send: no dialog is shown, an error is set on the subject
        // field, and the entered fields are kept.
        assertNull(dialogMessage());
        assertNotNull(contact.binding.subjectLayout.getError());
        assertEquals("Mona", contact.binding.nameEditText.getText().toString());
    }

    @Test
    public void contactFormShowsAGatewayErrorPageAndKeepsTheForm() throws Exception {
        // Starts from the refused blank-subject form, so the fields are still filled when the
        // gateway takes over.
        ContactUsFragment contact = contact("");
        HttpServer gateway = OffersScreensTest.gatewayInstead(backend, "<html><body><h1>502 Bad Gateway</h1></body></html>");
        try {
            contact.binding.subjectEditText.setText("Opening hours");
            contact.binding.submitButton.performClick();
            assertTrue(until(() -> "HTTP 502 Bad Gateway".equals(dialogMessage()), 5000));
            // A failed send keeps what the user typed.
            assertEquals("Mona", contact.binding.nameEditText.getText().toString());
        } finally {
            gateway.stop(0);
        }
    }

    @Test
    public void blogsOpenTheirDetails() throws Exception {
        Home home = home();
        BlogsFragment blogs = (BlogsFragment) open(home, R.id.blogsFragment);
        assertTrue(until(() -> blogs.adapter.getItemCount() > 0, 5000));
        RecyclerView list = blogs.binding.recyclerView;
        // The list is measured and laid out by hand at 1080 by 1920, so row 0 gets a view holder
        // that can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        until(() -> false, 300);
        assertEquals(R.id.blogDetailsFragment, home.navController.getCurrentDestination().getId());
        View root = home.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        // trim, because the detail text may carry surrounding whitespace.
        assertEquals("Sunscreen, water and shade.", text(root, R.id.tv_desc).trim());
    }

    @Test
    public void closedBlogsNoLongerFollowTheLoadingFlag() throws Exception {
        Home home = home();
        BlogsViewModel model = ((BlogsFragment) open(home, R.id.blogsFragment)).viewModel;
        // Pops the blog list off the back stack. Setting the loader's loading flag afterwards must
        // not reach isLoading, which shows that its observer was removed.
        home.navController.popBackStack();
        until(() -> false, 300);
        model.loader.api.loading.setValue(true);
        assertFalse(model.isLoading.get());
    }

    @Test
    public void blogsShownAgainKeepNoObserverOnTheOldSources() throws Exception {
        Home home = home();
        BlogsFragment blogs = (BlogsFragment) open(home, R.id.blogsFragment);
        assertTrue(until(() -> blogs.adapter.getItemCount() > 0, 5000));
        // The status source is captured before leaving the list. When the list is shown again the
        // view model holds a new status instance, and the old one must have no observers.
        LiveData<?> status = blogs.viewModel.status;
        open(home, R.id.aboutUsFragment);
        home.navController.popBackStack();
        assertTrue(until(() -> blogs.isResumed() && blogs.viewModel.status != status, 2000));
        assertFalse(status.hasObservers());
    }
}
