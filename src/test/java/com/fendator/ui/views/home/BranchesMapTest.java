/*
 * Tests the branches map against a local backend. It opens the map from Home, takes the GoogleMap
 * that the map fragment hands out, and checks the branch markers, the camera bounds, the marker's
 * card and the branch details screen that the card opens. A second test puts a gateway that
 * answers with an empty body in the backend's place, and checks that the map's repository then
 * holds a 502 error and that no markers are drawn. mapOf and texts read the map object and the
 * card's text views.
 */
package com.fendator.ui.views.home;

import static com.fendator.ui.views.home.HomeScreens.shown;
import static com.fendator.ui.views.home.HomeScreens.startHome;
import static com.fendator.ui.views.home.HomeScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.BranchSummaryBinding;

import backend.Backend;

import com.fendator.R;
import com.fendator.data.model.Branch;
import com.fendator.ui.views.home.map.MapFragment;
import com.fendator.ui.views.home.map.branchDetails.BranchDetailsFragment;
import com.fendator.ui.views.home.offers.OffersScreensTest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The branches map on the stand-in backend: a marker per branch with the camera over them, a
 * marker's card opening the branch's details, and the details with the branch's own map.
 */
@RunWith(RobolectricTestRunner.class)
public class BranchesMapTest {

    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start(Backend.DEFAULT_PORT);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void mapShowsTheBranchesAndOpensOne() {
        Home home = startHome(new Intent()).get();
        home.onBranchesClicked(null);
        Fragment mapScreen = shown(home, R.id.mapFragment);
        // The GoogleMap used in these tests exposes markers and camera as fields, and the
        // assertions read them directly.
        GoogleMap map = mapOf(mapScreen);
        // Markers are added only after the branches request answers, so the test waits for both of
        // them before indexing; index 1 is the second branch in the server's order.
        waitFor(() -> map.markers.size() == 2, "the branch markers");
        Marker south = map.markers.get(1);
        // A tolerance of 1e-9 makes the coordinate check effectively exact.
        assertEquals(24.6331, south.getPosition().latitude, 1e-9);
        assertEquals(46.7161, south.getPosition().longitude, 1e-9);
        // The camera takes in both branches.
        for (Marker marker : map.markers) {
            // The comparisons are strict, so a marker lying exactly on an edge of the bounds
            // fails; the camera has to leave a margin around the branches.
            assertTrue(marker.getPosition().latitude > map.camera.bounds.southwest.latitude);
            assertTrue(marker.getPosition().latitude < map.camera.bounds.northeast.latitude);
            assertTrue(marker.getPosition().longitude > map.camera.bounds.southwest.longitude);
            assertTrue(marker.getPosition().longitude < map.camera.bounds.northeast.longitude);
        }

        // Showing the info window places the branch card inside the map fragment's view, where the
        // next lines read it.
        south.showInfoWindow();
        ViewGroup placeholder = (ViewGroup) mapScreen.getChildFragmentManager().findFragmentById(R.id.map).getView();
        assertTrue(texts(placeholder).contains("South branch"));
        // The card's name view shows the name, its address view the description.
        BranchSummaryBinding card = DataBindingUtil.getBinding(placeholder.getChildAt(0));
        assertEquals("South branch", card.tvBranchName.getText().toString());
        assertEquals("Palm Street, open 9 to 5", card.tvBranchAddress.getText().toString());
        // Clicking the card navigates to the branch details destination.
        placeholder.getChildAt(0).performClick();

        BranchDetailsFragment details = (BranchDetailsFragment) shown(home, R.id.branchDetailsFragment);
        assertEquals("South branch", ((TextView) details.getView().findViewById(R.id.tv_branch_name)).getText().toString());
        // The details screen has its own map fragment under the same R.id.map, so mapOf works on
        // it too.
        GoogleMap branchMap = mapOf(details);
        assertEquals(1, branchMap.markers.size());
        assertEquals(24.6331, branchMap.camera.target.latitude, 1e-9);
        // The marker's tag carries the Branch, and its id matching the view model's argument shows
        // that the tapped branch is the one passed on.
        assertEquals(((Branch) south.getTag()).getId(), details.viewModel.arguments.branch.getId());
    }

    @Test
    public void gatewayErrorWithoutBodyReachesTheMapAsAnError() throws Exception {
        Home home = startHome(new Intent()).get();
        // The empty string is passed as the gateway's body; the returned server is stopped in
        // finally so that it does not hold its port after the test.
        HttpServer gateway = OffersScreensTest.gatewayInstead(backend, "");
        try {
            home.onBranchesClicked(null);
            MapFragment mapScreen = (MapFragment) shown(home, R.id.mapFragment);
            // The LiveData stays null until an answer arrives, whether that answer is a success or
            // an error.
            waitFor(() -> mapScreen.viewModel.branchesRepository.branches.getValue() != null, "the branches answer");
            assertEquals(502, mapScreen.viewModel.branchesRepository.branches.getValue().content.getCode());
            assertTrue(mapOf(mapScreen).markers.isEmpty());
        } finally {
            // stop(0) closes the server at once without waiting for open exchanges.
            gateway.stop(0);
        }
    }

    /**
     * Relies on getMapAsync calling back before it returns; the one-element array carries the map
     * out of the lambda, and null comes back if the callback has not run.
     */
    private static GoogleMap mapOf(Fragment screen) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(ready -> map[0] = ready);
        return map[0];
    }

    /**
     * Joins the TextView texts of a subtree in depth-first order, each followed by a newline; any
     * other leaf view adds nothing.
     */
    private static String texts(android.view.View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
