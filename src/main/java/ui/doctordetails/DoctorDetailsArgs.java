/*
 * Reads the required doctor navigation argument out of a Bundle into a map and gives it value
 * equality. fromBundle succeeds only when the bundle holds a non-null value under the doctor key.
 * A missing, null or unsupported value throws rather than returning partial arguments.
 */
package ui.doctordetails;

import android.os.Bundle;
import android.os.Parcelable;

import com.fendator.data.model.Doctor;

import java.io.Serializable;
import java.util.HashMap;

public final class DoctorDetailsArgs {
    public final HashMap values = new HashMap();

    public static DoctorDetailsArgs fromBundle(Bundle bundle) {
        DoctorDetailsArgs args = new DoctorDetailsArgs();
        // Set before reading so the bundle can unparcel the Doctor with this app's class loader.
        bundle.setClassLoader(DoctorDetailsArgs.class.getClassLoader());
        if (bundle.containsKey("doctor")) {
            // Checks only the Doctor class, not the stored value; it throws only if Doctor
            // implements neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(Doctor.class) || Serializable.class.isAssignableFrom(Doctor.class)) {
                Doctor doctor = (Doctor) bundle.get("doctor");
                if (doctor != null) {
                    args.values.put("doctor", doctor);
                    return args;
                }
                throw new IllegalArgumentException("Argument \"doctor\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(Doctor.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"doctor\" is missing and does not have an android:defaultValue");
    }

    public final Doctor getDoctor() {
        return (Doctor) values.get("doctor");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DoctorDetailsArgs.class != obj.getClass()) {
            return false;
        }
        DoctorDetailsArgs doctorDetailsArgs = (DoctorDetailsArgs) obj;
        // Two args objects differ when only one holds the doctor key, even if both values read
        // back as null.
        if (values.containsKey("doctor") != doctorDetailsArgs.values.containsKey("doctor")) {
            return false;
        }
        if (getDoctor() != null) {
            return getDoctor().equals(doctorDetailsArgs.getDoctor());
        }
        return doctorDetailsArgs.getDoctor() == null;
    }

    @Override
    public final int hashCode() {
        // With no doctor, the hash is 31 + 0 = 31.
        return 31 + (getDoctor() != null ? getDoctor().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DoctorDetailsFragmentArgs{doctor=" + getDoctor() + "}";
    }
}
