/*
 * Reads the booking form's arguments out of a Bundle into a map, from which getBranches returns
 * them typed.
 */
package booking;

import android.os.Bundle;
import android.os.Parcelable;

import com.fendator.data.model.Branch;

import java.util.HashMap;

/**
 * Arguments of the booking form: the optional "branches" to choose from. Null (or a missing key)
 * means the form loads the branches itself.
 */
public final class BookingAppointmentFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static BookingAppointmentFragmentArgs fromBundle(Bundle bundle) {
        BookingAppointmentFragmentArgs args = new BookingAppointmentFragmentArgs();
        // Set before reading so the Bundle can rebuild Branch objects from its parcel.
        bundle.setClassLoader(BookingAppointmentFragmentArgs.class.getClassLoader());
        Branch[] branches = null;
        Parcelable[] array = bundle.getParcelableArray("branches");
        if (array != null) {
            // A Parcelable[] cannot be cast to Branch[], so the elements are copied into a new
            // array of the right type.
            branches = new Branch[array.length];
            System.arraycopy(array, 0, branches, 0, array.length);
        }
        args.arguments.put("branches", branches);
        return args;
    }

    public Branch[] getBranches() {
        return (Branch[]) this.arguments.get("branches");
    }
}
