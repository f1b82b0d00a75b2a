/*
 * Navigation directions for R.id.action_doctorsFragment_to_doctorDetailsFragment that require a
 * non-null doctor at construction. getArguments copies the doctor into a Bundle as Parcelable or
 * Serializable depending on Doctor's type, while equals, hashCode and toString compare or print
 * the arguments map.
 */
package doctors;

import android.os.Bundle;
import android.os.Parcelable;

import com.fendator.R;
import com.fendator.data.model.Doctor;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class DoctorDetailsAction implements NavDirections {

    public final HashMap arguments;

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("doctor")) {
            Doctor doctor = (Doctor) this.arguments.get("doctor");
            // Parcelable wins when Doctor implements it and Serializable is the fallback; a type
            // with neither throws UnsupportedOperationException only when the bundle is built, not
            // at construction.
            if (Parcelable.class.isAssignableFrom(Doctor.class) || doctor == null) {
                bundle.putParcelable("doctor", Parcelable.class.cast(doctor));
            } else {
                if (!Serializable.class.isAssignableFrom(Doctor.class)) {
                    throw new UnsupportedOperationException(Doctor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("doctor", Serializable.class.cast(doctor));
            }
        }
        // If the key has been removed from the public map, the bundle comes back with no doctor
        // entry at all.
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_doctorsFragment_to_doctorDetailsFragment;
    }

    public final Doctor getDoctor() {
        return (Doctor) this.arguments.get("doctor");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DoctorDetailsAction.class != obj.getClass()) {
            return false;
        }
        DoctorDetailsAction doctorDetailsAction = (DoctorDetailsAction) obj;
        if (this.arguments.containsKey("doctor") != doctorDetailsAction.arguments.containsKey("doctor")) {
            return false;
        }
        return getDoctor() == null ? doctorDetailsAction.getDoctor() == null : getDoctor().equals(doctorDetailsAction.getDoctor());
    }

    public final int hashCode() {
        // Example: a doctor whose hashCode is 5 gives (5 + 31) * 31 + the action id, that is 1116
        // plus the id.
        return ((getDoctor() != null ? getDoctor().hashCode() : 0) + 31) * 31 + R.id.action_doctorsFragment_to_doctorDetailsFragment;
    }

    public final String toString() {
        return "ActionDoctorsFragmentToDoctorDetailsFragment(actionId=2131296322){doctor=" + getDoctor() + "}";
    }

    public DoctorDetailsAction(Doctor doctor) {
        this.arguments = new HashMap();
        // Rejecting null here means that, right after construction, the doctor key is present and
        // non-null.
        if (doctor == null) {
            throw new IllegalArgumentException("Argument \"doctor\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("doctor", doctor);
    }
}
