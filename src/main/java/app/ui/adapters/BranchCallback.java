package app.ui.adapters;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.fendator.data.model.Branch;

/**
 * Holds the activity and branch it was built with. Neither field can be reassigned.
 */
public final class BranchCallback implements e7.b_2.a_2 {

    public final Activity activity;
    public final Branch branch;

    public BranchCallback(FragmentActivity activity, Branch branch) {
        this.activity = activity;
        this.branch = branch;
    }

}
