/*
 * Tests how Home reacts to the link it is opened with and to the update check it runs at start.
 * open() builds Home from a VIEW intent carrying the link and waits half a second; each link test
 * then reads the current destination and the arguments on that destination's back stack entry. The
 * update tests replace AppUpdateManagerFactory with the Store shadow, which returns a
 * FakeAppUpdateManager whose answer comes from a static flag, and then inspect the latest alert
 * dialog. Every test runs against a local backend started before it and stopped after it.
 */
package com.fendator.ui.views.home;

import static com.fendator.ui.views.home.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import app.home.HomeCallback;

import backend.Backend;

import com.fendator.R;
import com.fendator.data.model.Doctor;
import com.fendator.data.model.Offer;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Issue 17, Home's start: the link it was opened with opens its screen, and the update check
 * offers a found update in a dialog that cannot be cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLinksTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(Backend.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Home open(String link) throws InterruptedException {
        // The explicit component sends the intent to Home while keeping the data URI that the
        // activity reads the link from.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), Home.class);
        Home home = Robolectric.buildActivity(Home.class, intent).setup().get();
        // The condition never holds, so until simply waits the full 500 ms for the link handling
        // and any network answers; its return value is ignored.
        until(() -> false, 500);
        return home;
    }

    @Test
    public void doctorLinkOpensTheDoctor() throws Exception {
        // A browser's VIEW intent with the link resolves to Home.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://dynamic.clinic.example/doctor/2"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // MATCH_DEFAULT_ONLY limits resolution to activities declaring CATEGORY_DEFAULT, so this
        // checks the manifest's filter as the system would apply it to a link.
        assertEquals(Home.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        Home home = open("https://dynamic.clinic.example/doctor/2");
        assertEquals(R.id.doctorDetailsFragment, home.navController.getCurrentDestination().getId());
        // The doctor argument's id, 2, is the link's last path segment.
        assertEquals(2, ((Doctor) home.navController.getBackStackEntry(R.id.doctorDetailsFragment)
                .getArguments().getParcelable("doctor")).getId());
    }

    @Test
    public void offerToCartLinkOpensTheOfferToAddIt() throws Exception {
        Home home = open("https://dynamic.clinic.example/offerToCart/1");
        assertEquals(R.id.offerDetailsFragment, home.navController.getCurrentDestination().getId());
        Bundle args = home.navController.getBackStackEntry(R.id.offerDetailsFragment).getArguments();
        assertEquals(1, ((Offer) args.getParcelable("offer")).getId());
        // The offerToCart path sets addToCart on the offer details arguments, which a plain offer
        // open does not do.
        assertTrue(args.getBoolean("addToCart"));
    }

    @Test
    public void promoCodeLinkOpensTheOffersOfTheCode() throws Exception {
        // A long dynamic link carries the deep link in its "link" parameter.
        Home home = open("https://clinic.page.link/?link=https%3A%2F%2Fdynamic.clinic.example%2Fpromocode%2FSUMMER");
        assertEquals(R.id.offersFragment, home.navController.getCurrentDestination().getId());
        // The keyword is the path segment that follows promocode inside the decoded link
        // parameter.
        assertEquals("SUMMER", home.navController.getBackStackEntry(R.id.offersFragment).getArguments().getString("keyword"));
    }

    @Test
    public void linkDataWithoutADeepLinkOpensNothing() throws Exception {
        Home home = open("https://dynamic.clinic.example/");
        // PendingDynamicLinkData built from null gives link data with no deep link; feeding it to
        // onSuccess must leave Home on its main destination.
        new HomeCallback(home, 2).onSuccess(new PendingDynamicLinkData(null));
        assertEquals(R.id.mainFragment, home.navController.getCurrentDestination().getId());
    }

    @Test
    @Config(shadows = HomeLinksTest.Store.class, instrumentedPackages = "com.google.android.play.core.appupdate")
    public void foundUpdateIsOfferedInADialogThatCannotBeCancelled() throws Exception {
        // The flag is static and is read when the factory's create is called, so it has to be set
        // before Home is built.
        Store.updateAvailable = true;
        Robolectric.buildActivity(Home.class).setup();
        // until reports whether the condition held within 2000 ms; the assertion fails if no
        // dialog showed in that time.
        assertTrue(until(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 2000));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.update_stars_msg), shadowOf(dialog).getMessage().toString());
    }

    @Test
    @Config(shadows = HomeLinksTest.Store.class, instrumentedPackages = "com.google.android.play.core.appupdate")
    public void noUpdateShowsNothing() throws Exception {
        Store.updateAvailable = false;
        Robolectric.buildActivity(Home.class).setup();
        // There is no event to wait for when nothing should appear, so the test idles for a full
        // second before checking.
        until(() -> false, 1000);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** The store's answer to the update check, as the test sets it. */
    @Implements(AppUpdateManagerFactory.class)
    public static final class Store {
        /**
         * Static because Robolectric calls the shadow's static method without any test instance;
         * its value carries over between tests in the same JVM.
         */
        static boolean updateAvailable;

        @Implementation
        public static AppUpdateManager create(Context context) {
            FakeAppUpdateManager manager = new FakeAppUpdateManager(context);
            if (updateAvailable) {
                // 2 is the version code that the fake reports as available.
                manager.setUpdateAvailable(2);
            } else {
                manager.setUpdateNotAvailable();
            }
            return manager;
        }
    }
}
