/*
 * Describes the navigation action from the main screen to the doctor-details screen, with one
 * required doctor argument. The constructor puts the doctor into the arguments map. toBundle
 * converts that map into a Bundle for the action whose id getActionId returns, and equals and
 * hashCode compare the argument together with that id.
 */
package app.home.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.fendator.R;
import com.fendator.data.model.Doctor;

import java.io.Serializable;
import java.util.HashMap;

import nav.Directions;

public final class ActionMainFragmentToDoctorDetailsFragment implements Directions {
    /**
     * The constructor fills in "doctor", but the map stays public and mutable, so callers can
     * still remove or replace the entry afterwards.
     */
    public final HashMap arguments = new HashMap();

    public ActionMainFragmentToDoctorDetailsFragment(@NonNull Doctor doctor) {
        if (doctor == null) {
            throw new IllegalArgumentException("Argument \"doctor\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("doctor", doctor);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        // There is no default branch, so if the entry has been removed the bundle simply has no
        // "doctor" key, unlike the optional-argument actions, which write null.
        if (this.arguments.containsKey("doctor")) {
            Doctor doctor = (Doctor) this.arguments.get("doctor");
            // Parcelable wins when Doctor implements both interfaces. A Doctor type implementing
            // neither makes toBundle throw UnsupportedOperationException for every non-null value.
            if (Parcelable.class.isAssignableFrom(Doctor.class) || doctor == null) {
                __outBundle.putParcelable("doctor", (Parcelable) Parcelable.class.cast(doctor));
            } else if (Serializable.class.isAssignableFrom(Doctor.class)) {
                __outBundle.putSerializable("doctor", (Serializable) Serializable.class.cast(doctor));
            } else {
                throw new UnsupportedOperationException(Doctor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
        return R.id.action_mainFragment_to_doctorDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Doctor getDoctor() {
        return (Doctor) this.arguments.get("doctor");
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
        ActionMainFragmentToDoctorDetailsFragment that = (ActionMainFragmentToDoctorDetailsFragment) object;
        if (this.arguments.containsKey("doctor") != that.arguments.containsKey("doctor")) {
            return false;
        }
        if (getDoctor() != null ? !getDoctor().equals(that.getDoctor()) : that.getDoctor() != null) {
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
        // Worked example: a doctor hashing to 5 gives 31 + 5 = 36, then 36 * 31 + actionId = 1116
        // + actionId.
        result = 31 * result + (getDoctor() != null ? getDoctor().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionMainFragmentToDoctorDetailsFragment(actionId=" + getActionId() + "){"
                + "doctor=" + getDoctor()
                + "}";
    }
}
