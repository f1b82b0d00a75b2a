/*
 * Describes the navigation action from the main screen to the offers screen, with three optional
 * arguments: a department, a page type and a keyword. Callers fill the public arguments map.
 * toBundle writes every key, using null for any the map lacks, and equals and hashCode compare all
 * three arguments together with the action id.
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

public final class ActionMainFragmentToOffersFragment implements Directions {
    /**
     * The keys read are "department", "pageType" and "keyword". Each value must match its getter's
     * type, or the casts in toBundle and in the getters throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("department")) {
            Department department = (Department) this.arguments.get("department");
            // The path is fixed by the Department type, except that a null value always goes
            // through putParcelable with a null payload.
            if (Parcelable.class.isAssignableFrom(Department.class) || department == null) {
                __outBundle.putParcelable("department", (Parcelable) Parcelable.class.cast(department));
            } else if (Serializable.class.isAssignableFrom(Department.class)) {
                __outBundle.putSerializable("department", (Serializable) Serializable.class.cast(department));
            } else {
                throw new UnsupportedOperationException(Department.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing argument is still written as a null entry, so the bundle always has all
            // three keys. pageType and keyword below follow the same pattern.
            __outBundle.putSerializable("department", null);
        }
        if (this.arguments.containsKey("pageType")) {
            String pageType = (String) this.arguments.get("pageType");
            __outBundle.putString("pageType", pageType);
        } else {
            __outBundle.putString("pageType", null);
        }
        if (this.arguments.containsKey("keyword")) {
            String keyword = (String) this.arguments.get("keyword");
            __outBundle.putString("keyword", keyword);
        } else {
            __outBundle.putString("keyword", null);
        }
        return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
        return R.id.action_mainFragment_to_offersFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Department getDepartment() {
        return (Department) this.arguments.get("department");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPageType() {
        return (String) this.arguments.get("pageType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getKeyword() {
        return (String) this.arguments.get("keyword");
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
        ActionMainFragmentToOffersFragment that = (ActionMainFragmentToOffersFragment) object;
        // Each argument is compared in two steps, first presence and then value, because a missing
        // key and a stored null both give null from the getter.
        if (this.arguments.containsKey("department") != that.arguments.containsKey("department")) {
            return false;
        }
        if (getDepartment() != null ? !getDepartment().equals(that.getDepartment()) : that.getDepartment() != null) {
            return false;
        }
        if (this.arguments.containsKey("pageType") != that.arguments.containsKey("pageType")) {
            return false;
        }
        // Strings are compared with equals, so two distinct String objects with the same
        // characters count as the same page type.
        if (getPageType() != null ? !getPageType().equals(that.getPageType()) : that.getPageType() != null) {
            return false;
        }
        if (this.arguments.containsKey("keyword") != that.arguments.containsKey("keyword")) {
            return false;
        }
        if (getKeyword() != null ? !getKeyword().equals(that.getKeyword()) : that.getKeyword() != null) {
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
        // A null argument adds 0 at its step. With all three missing, the steps give 31, 961 and
        // 29791, and finally 29791 * 31 + actionId, which is 923521 + actionId.
        result = 31 * result + (getDepartment() != null ? getDepartment().hashCode() : 0);
        result = 31 * result + (getPageType() != null ? getPageType().hashCode() : 0);
        result = 31 * result + (getKeyword() != null ? getKeyword().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionMainFragmentToOffersFragment(actionId=" + getActionId() + "){"
                + "department=" + getDepartment()
                + ", pageType=" + getPageType()
                + ", keyword=" + getKeyword()
                + "}";
    }
}
