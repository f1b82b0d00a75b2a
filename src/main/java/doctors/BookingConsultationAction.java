/*
 * Navigation directions for the action R.id.action_doctorsFragment_to_bookingConsultationFragment,
 * with an optional doctor in its public arguments map. getArguments copies that map into a Bundle
 * and picks Parcelable or Serializable storage by Doctor's type; equals, hashCode and toString
 * read the same map.
 */
package doctors;

import android.os.Bundle;
import android.os.Parcelable;

import com.fendator.R;
import com.fendator.data.model.Doctor;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class BookingConsultationAction implements NavDirections {

    public final HashMap arguments;

    public BookingConsultationAction() {
        this.arguments = new HashMap();
    }

    @Override
    public final Bundle getArguments() {
        Serializable serializable;
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("doctor")) {
            Doctor doctor = (Doctor) this.arguments.get("doctor");
            // The branch depends on Doctor's class, not on the value, and a null doctor goes
            // through putParcelable because Parcelable.class.cast accepts null.
            if (Parcelable.class.isAssignableFrom(Doctor.class) || doctor == null) {
                bundle.putParcelable("doctor", Parcelable.class.cast(doctor));
                return bundle;
            } else {
                if (!Serializable.class.isAssignableFrom(Doctor.class)) {
                    throw new UnsupportedOperationException(Doctor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                serializable = Serializable.class.cast(doctor);
            }
        } else {
            // Without a doctor key the bundle still receives a doctor entry, holding null, through
            // putSerializable.
            serializable = null;
        }
        bundle.putSerializable("doctor", serializable);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_doctorsFragment_to_bookingConsultationFragment;
    }

    public final Doctor getDoctor() {
        return (Doctor) this.arguments.get("doctor");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BookingConsultationAction.class != obj.getClass()) {
            return false;
        }
        BookingConsultationAction bookingConsultationAction = (BookingConsultationAction) obj;
        // Key presence is compared first, so an absent key and a key mapped to null are unequal
        // even though getDoctor returns null for both.
        if (this.arguments.containsKey("doctor") != bookingConsultationAction.arguments.containsKey("doctor")) {
            return false;
        }
        return getDoctor() == null ? bookingConsultationAction.getDoctor() == null : getDoctor().equals(bookingConsultationAction.getDoctor());
    }

    public final int hashCode() {
        // Example: with no doctor the result is (0 + 31) * 31 + the action id, that is 961 plus
        // the id.
        return ((getDoctor() != null ? getDoctor().hashCode() : 0) + 31) * 31 + R.id.action_doctorsFragment_to_bookingConsultationFragment;
    }

    public final String toString() {
        return "ActionDoctorsFragmentToBookingConsultationFragment(actionId=2131296321){doctor=" + getDoctor() + "}";
    }
}
