/*
 * Reads the branch details screen's required branch out of a Bundle, failing fast when it is
 * absent or null, and returns it typed from a map.
 */
package branchdetails;

import android.os.Bundle;

import com.fendator.data.model.Branch;

import java.util.HashMap;

/**
 * Arguments of the branch details screen: the required "branch".
 */
public final class BranchDetailsFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static BranchDetailsFragmentArgs fromBundle(Bundle bundle) {
        BranchDetailsFragmentArgs args = new BranchDetailsFragmentArgs();
        bundle.setClassLoader(BranchDetailsFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null are told apart, so each throws
        // IllegalArgumentException with its own message.
        if (!bundle.containsKey("branch")) {
            throw new IllegalArgumentException("Required argument \"branch\" is missing and does not have an android:defaultValue");
        }
        Branch branch = (Branch) bundle.getParcelable("branch");
        if (branch == null) {
            throw new IllegalArgumentException("Argument \"branch\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("branch", branch);
        return args;
    }

    /**
     * Never null once fromBundle has returned, since both checks ran.
     */
    public Branch getBranch() {
        return (Branch) this.arguments.get("branch");
    }
}
