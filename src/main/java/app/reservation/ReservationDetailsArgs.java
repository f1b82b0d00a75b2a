/*
 * Reads the reservation details screen's booking out of a navigation Bundle and rejects both a
 * missing key and a null value with IllegalArgumentException.
 */
package app.reservation;

import android.os.Bundle;

import com.fendator.data.model.Schedule;

/**
 * The reservation details screen's navigation argument: the booking ("schedule"), required.
 */
public final class ReservationDetailsArgs {
    public Schedule schedule;

    public static ReservationDetailsArgs fromBundle(Bundle bundle) {
        ReservationDetailsArgs args = new ReservationDetailsArgs();
        // Setting the class loader lets the Bundle rebuild the Schedule when it reads the parcel.
        bundle.setClassLoader(ReservationDetailsArgs.class.getClassLoader());
        if (!bundle.containsKey("schedule")) {
            throw new IllegalArgumentException("Required argument \"schedule\" is missing and does not have an android:defaultValue");
        }
        args.schedule = bundle.getParcelable("schedule");
        // A key that is present but holds null passes the first check, so it is rejected here.
        if (args.schedule == null) {
            throw new IllegalArgumentException("Argument \"schedule\" is marked as non-null but was passed a null value.");
        }
        return args;
    }

    public Schedule getSchedule() {
        return schedule;
    }
}
