/*
 * Base binding for a branch summary row, holding a logo image and name and address text views. It
 * observes no local fields (count 0), and setting the Branch is left to subclasses through
 * setBranch.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.fendator.data.model.Branch;

public abstract class BranchSummaryBinding extends ViewDataBinding {

    public final AppCompatImageView ivLogo;

    public final TextView tvBranchName;

    public final TextView tvBranchAddress;
    public Branch branch;

    public BranchSummaryBinding(Object bindingComponent, View root_, AppCompatImageView ivLogo, TextView tvBranchName, TextView tvBranchAddress) {
        super(bindingComponent, root_, 0);
        this.ivLogo = ivLogo;
        this.tvBranchName = tvBranchName;
        this.tvBranchAddress = tvBranchAddress;
    }

    /**
     * Implementations receive the Branch that this row displays.
     */
    public abstract void setBranch(Branch branch);
}
