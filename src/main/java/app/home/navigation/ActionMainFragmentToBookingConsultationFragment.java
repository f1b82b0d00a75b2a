/*
 * Describes a navigation action from the main screen to the booking-consultation screen, with one
 * optional doctor argument. There is no constructor, so callers fill the public arguments map
 * directly. toBundle turns that map into a Bundle for the action whose id getActionId returns, and
 * equals and hashCode compare the argument together with that id.
 */
package app.home.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendator.R;
import com.fendator.data.model.Doctor;

import java.io.Serializable;
import java.util.HashMap;

import nav.Directions;

public final class ActionMainFragmentToBookingConsultationFragment implements Directions {
    /**
     * The only key read is "doctor". Because the map is public and mutable, a missing key and a
     * key mapped to null are separate states, and toBundle and equals both keep them apart.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("doctor")) {
            Doctor doctor = (Doctor) this.arguments.get("doctor");
            // The branch depends on the declared Doctor type, not on the value, with one
            // exception: a null doctor always takes this path, because casting null to Parcelable
            // succeeds and stores a null.
            if (Parcelable.class.isAssignableFrom(Doctor.class) || doctor == null) {
                __outBundle.putParcelable("doctor", (Parcelable) Parcelable.class.cast(doctor));
            } else if (Serializable.class.isAssignableFrom(Doctor.class)) {
                __outBundle.putSerializable("doctor", (Serializable) Serializable.class.cast(doctor));
            } else {
                throw new UnsupportedOperationException(Doctor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // When no doctor is set, the key is still written with a null value, so the bundle
            // always contains "doctor".
            __outBundle.putSerializable("doctor", null);
        }
        return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
        return R.id.action_mainFragment_to_bookingConsultationFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
        ActionMainFragmentToBookingConsultationFragment that = (ActionMainFragmentToBookingConsultationFragment) object;
        // Presence is checked first because a missing key and a stored null both make getDoctor
        // return null.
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
        // With a null doctor this step gives 31, so the result is 961 + actionId.
        result = 31 * result + (getDoctor() != null ? getDoctor().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionMainFragmentToBookingConsultationFragment(actionId=" + getActionId() + "){"
                + "doctor=" + getDoctor()
                + "}";
    }
}
