/*
 * Shows branches on a Google map held in a child SupportMapFragment. When the navigation arguments
 * carry branches, they go straight to a callback that runs once the map is ready. Otherwise the
 * repository is asked for all branches. In both cases the repository's branch stream is then
 * observed for the life of the view.
 */
package com.fendator.ui.views.home.map;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.dispatch.ActionDispatcher;
import app.lifecycle.event.EventObserver;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import com.fendator.R;
import com.fendator.data.model.Branch;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import map.MapFragmentArgs;
import map.MapViewModel;

import map.MapMarkerAction;

import viewmodel.ViewModelFactory;

  public class MapFragment extends
    BaseFragment {

  public static final int unsetValue = 0;

  public ViewModelFactory viewModelFactory;

  public MapViewModel viewModel;

  // Moves a coordinate by the given distances to the north and to the east.
  public static LatLng offsetLatLng(LatLng origin, double distanceInNorth, double distanceInEast) {
    // Distances must use this radius's unit. Example: 1000 north gives 1000 / 6366198 ≈ 0.000157
    // rad ≈ 0.009°.
    double earthRadius = 6366198;

    double latOffset = Math.toDegrees(distanceInNorth / earthRadius);
    // A degree of longitude shrinks with cos(latitude), so the same east distance gives a larger
    // offset away from the equator. For example, 1000 at latitude 60 gives about 0.018°, and the
    // offset grows without limit toward ±90.
    double lngOffset = Math.toDegrees(distanceInEast / (Math.cos(Math.toRadians(origin.latitude)) * earthRadius));

    // The sum is not normalised here; the Maps LatLng constructor clamps latitude to ±90 and wraps
    // longitude into [-180, 180).
    return new LatLng(origin.latitude + latOffset, origin.longitude + lngOffset);
  }

  public static MarkerOptions toMapMarker(Branch branch) {
    LatLng latLng = new LatLng(branch.getLat(), branch.getLng());

    MarkerOptions options = new MarkerOptions();

    options.position(latLng);
    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker));

    return options;
  }

  @Override
  public final BaseViewModel createViewModel() {
    // The provider is scoped to this fragment, so viewModelFactory must be set before this runs.
    // The same instance comes back while the fragment lives.
    viewModel = new ViewModelProvider(this, viewModelFactory)
        .get(MapViewModel.class);

    return viewModel;
  }

  @Override
  public final int getLayoutRes() {
    return R.layout.fragment_map;
  }

  @Override
  public final int getBindingVariable() {
    return 2;
  }

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    MapFragmentArgs args = MapFragmentArgs.fromBundle(requireArguments());

    if (args != null && args.getBranches() != null) {
      Branch[] branches = args.getBranches();

      // This is looked up in the child manager, so the map must be part of this fragment's own
      // layout. If it is absent, no map callback is requested.
      SupportMapFragment supportMapFragment =
          (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);

      if (supportMapFragment != null) {
        supportMapFragment.getMapAsync(new MapMarkerAction(this, branches));
      }
    } else {
      viewModel.branchesRepository.loadAllBranches();
    }

    // The observer is tied to the view lifecycle, so it is dropped with the view and added again
    // with the next one.
    viewModel.branchesRepository.branches.observe(getViewLifecycleOwner(), new EventObserver<>(new ActionDispatcher(7, this)));
  }
}
