/*
 * Places a single marker for the given branch once the map is ready and jumps the camera to the
 * branch's coordinates.
 */
package branchdetails;

import com.fendator.data.model.Branch;
import com.fendator.ui.views.home.map.MapFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

/**
 * The branch details map: the branch's marker, with the camera on it.
 */
public final class BranchMapReadyCallback implements OnMapReadyCallback {

    public final Branch branch;

    public BranchMapReadyCallback(Branch branch) {
        this.branch = branch;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.addMarker(MapFragment.toMapMarker(branch));
        // moveCamera jumps without animation; zoom level 15 is fixed here, not taken from the
        // branch.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(branch.getLat(), branch.getLng()), 15));
    }
}
