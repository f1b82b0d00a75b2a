package app.ui.adapters;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.fendator.R;
import com.fendator.data.model.Branch;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Holds the activity and branch it was built with. Neither field can be reassigned. A tap on the
 * branch's info window on the map opens the branch's details.
 */
public final class BranchCallback implements GoogleMap.OnInfoWindowClickListener {

    public final Activity activity;
    public final Branch branch;

    public BranchCallback(FragmentActivity activity, Branch branch) {
        this.activity = activity;
        this.branch = branch;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("branch", branch);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.branchDetailsFragment, bundle, null);
    }
}
