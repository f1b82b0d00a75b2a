/*
 * Holds the branch-details text view for the branch name and the BranchViewModel slot for the
 * implementing binding, which observes one local field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import branchdetails.BranchViewModel;

public abstract class BranchDetailsBindingBase extends ViewDataBinding {

    public final TextView tvBranchName;
    public BranchViewModel viewModel;
    public BranchDetailsBindingBase(Object bindingComponent, View root_, TextView tvBranchName) {
        super(bindingComponent, root_, 1);
        this.tvBranchName = tvBranchName;
    }
}
