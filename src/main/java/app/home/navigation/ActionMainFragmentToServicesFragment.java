/*
 * Describes the navigation action from the main screen to the services screen, with one optional
 * department argument. Callers fill the public arguments map. toBundle turns it into a Bundle,
 * writing a null department when none is set, and equals and hashCode use the argument together
 * with the action id.
 */
package app.home.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendator.R;
import com.fendator.data.model.Department;

import java.io.Serializable;
import java.util.HashMap;

import nav.Directions;

public final class ActionMainFragmentToServicesFragment implements Directions {
    /**
     * Only the "department" key is read. A value of another type fails the Department cast in
     * toBundle or in getDepartment.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("department")) {
            Department department = (Department) this.arguments.get("department");
            // Parcelable is checked first, so a Department type implementing both interfaces is
            // parcelled. A null department also takes this branch.
            if (Parcelable.class.isAssignableFrom(Department.class) || department == null) {
                __outBundle.putParcelable("department", (Parcelable) Parcelable.class.cast(department));
            } else if (Serializable.class.isAssignableFrom(Department.class)) {
                __outBundle.putSerializable("department", (Serializable) Serializable.class.cast(department));
            } else {
                throw new UnsupportedOperationException(Department.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Without a department, the bundle still gets a "department" key holding null.
            __outBundle.putSerializable("department", null);
        }
        return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
        return R.id.action_mainFragment_to_servicesFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Department getDepartment() {
        return (Department) this.arguments.get("department");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        ActionMainFragmentToServicesFragment that = (ActionMainFragmentToServicesFragment) object;
        // This tells a missing key apart from a stored null, which getDepartment cannot do because
        // it returns null in both cases.
        if (this.arguments.containsKey("department") != that.arguments.containsKey("department")) {
            return false;
        }
        if (getDepartment() != null ? !getDepartment().equals(that.getDepartment()) : that.getDepartment() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With no department this step gives 31, so the result is 961 + actionId.
        result = 31 * result + (getDepartment() != null ? getDepartment().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionMainFragmentToServicesFragment(actionId=" + getActionId() + "){"
                + "department=" + getDepartment()
                + "}";
    }
}
