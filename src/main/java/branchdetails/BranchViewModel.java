/*
 * Keeps the branch the details screen was opened with, in a holder filled through setBranch.
 */
package branchdetails;

import app.ui.base.BaseViewModel;

import com.fendator.data.model.Branch;

/**
 * Branch details state: the branch the screen was opened with.
 */
public final class BranchViewModel extends BaseViewModel {
    /**
     * branch stays null until setBranch is called.
     */
    public final BranchArguments arguments = new BranchArguments();

    public BranchViewModel(app.auth.BaseViewModel base) {
        super(base);
    }

    /**
     * The branch given in the screen's arguments.
     */
    public static final class BranchArguments {
        public Branch branch;

        public void setBranch(Branch branch) {
            this.branch = branch;
        }
    }
}
