/*
 * Wraps the Bundle the screen receives and reads each argument by key on demand; fromBundle
 * prepares the bundle before wrapping it.
 */
package offers;

import android.os.Bundle;
import android.os.Parcelable;

import com.fendator.data.model.Department;

/**
 * Arguments of the offers screen, all optional: pageType ("departments", "promocode",
 * "giftcode"), keyword (the code) and department.
 */
public final class OffersFragmentArgs {

    public final Bundle arguments;

    public OffersFragmentArgs(Bundle arguments) {
        this.arguments = arguments;
    }

    public static OffersFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so getParcelable can rebuild Department, an app class.
        bundle.setClassLoader(OffersFragmentArgs.class.getClassLoader());
        return new OffersFragmentArgs(bundle);
    }

    public final String getSourceType() {
        // A missing key gives null, so callers must allow null for any of the three.
        return arguments.getString("pageType");
    }

    public final String getSourceCode() {
        return arguments.getString("keyword");
    }

    public final Department getDepartment() {
        Parcelable department = arguments.getParcelable("department");
        return (Department) department;
    }
}
