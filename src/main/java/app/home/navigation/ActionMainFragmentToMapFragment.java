/*
 * Describes the navigation action from the main screen to the map screen, carrying an optional
 * array of branches. Callers put the array into the public arguments map. toBundle writes it as a
 * parcelable array, and getActionId supplies the id of the action.
 */
package app.home.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendator.R;
import com.fendator.data.model.Branch;

import java.util.Arrays;
import java.util.HashMap;

import nav.Directions;

public final class ActionMainFragmentToMapFragment implements Directions {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("branches")) {
            Branch[] branches = (Branch[]) this.arguments.get("branches");
            // Passing Branch[] where Parcelable[] is expected compiles only because Branch is a
            // Parcelable subtype, since Java arrays are covariant.
            __outBundle.putParcelableArray("branches", branches);
        } else {
            // The cast only gives the null a type. The receiver still finds a "branches" key,
            // holding a null array.
            __outBundle.putParcelableArray("branches", (Parcelable[]) null);
        }
        return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
        return R.id.action_mainFragment_to_mapFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Branch[] getBranches() {
        return (Branch[]) this.arguments.get("branches");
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
        ActionMainFragmentToMapFragment that = (ActionMainFragmentToMapFragment) object;
        if (this.arguments.containsKey("branches") != that.arguments.containsKey("branches")) {
            return false;
        }
        if (getBranches() != null ? !getBranches().equals(that.getBranches()) : that.getBranches() != null) {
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
        // Arrays.hashCode combines the elements in order and returns 0 for a null array, so a
        // missing argument gives 31 before the action id is mixed in.
        result = 31 * result + Arrays.hashCode(getBranches());
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionMainFragmentToMapFragment(actionId=" + getActionId() + "){"
                + "branches=" + getBranches()
                + "}";
    }
}
