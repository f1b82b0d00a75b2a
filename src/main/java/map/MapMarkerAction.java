/*
 * Acts as both the map-ready callback and the info window adapter. onMapReady stores the map and
 * adds one marker per branch, tagged with its Branch. It then fits the camera to bounds built
 * around the branches. getInfoContents later reads the tag to bind the card and uses the stored
 * map to attach the click listener.
 */
package map;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.BranchSummaryBinding;
import app.ui.adapters.BranchCallback;

import com.fendator.R;
import com.fendator.data.model.Branch;
import com.fendator.ui.views.home.map.MapFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

/**
 * Once the map is ready, puts one marker on each branch and moves the camera over all of them. A
 * marker's info window is the branch's map_item card; tapping it opens that branch's details.
 */
public final class MapMarkerAction implements OnMapReadyCallback, GoogleMap.InfoWindowAdapter {

    public final MapFragment fragment;
    public final Branch[] branches;
    /**
     * Null until onMapReady runs; getInfoContents needs it set.
     */
    public GoogleMap map;

    public MapMarkerAction(MapFragment fragment, Branch[] branches) {
        this.fragment = fragment;
        this.branches = branches;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        // A null array throws here; an empty one adds no markers and skips the camera move below.
        for (Branch branch : branches) {
            Marker marker = googleMap.addMarker(MapFragment.toMapMarker(branch));
            marker.setTag(branch);
            // A kilometre around each branch keeps it clear of the map's edges.
            LatLng position = new LatLng(branch.getLat(), branch.getLng());
            bounds.include(MapFragment.offsetLatLng(position, 1000, 1000));
            bounds.include(MapFragment.offsetLatLng(position, -1000, -1000));
        }
        googleMap.setInfoWindowAdapter(this);
        // LatLngBounds.Builder.build throws IllegalStateException when nothing was included, so
        // empty lists must not reach it.
        if (branches.length > 0) {
            // Padding 0 because the margin is already in the bounds; this form of newLatLngBounds
            // needs the map view laid out.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 0));
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // null keeps the map's own window frame around getInfoContents.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        Branch branch = (Branch) marker.getTag();
        // Inflated anew on each open with no parent, because the map draws the returned view as a
        // static image.
        BranchSummaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(fragment.requireContext()), R.layout.map_item, null, false);
        binding.setBranch(branch);
        binding.executePendingBindings();
        // Only one info window is open at a time, so a tap on it belongs to this branch.
        map.setOnInfoWindowClickListener(new BranchCallback(fragment.requireActivity(), branch));
        return binding.getRoot();
    }
}
