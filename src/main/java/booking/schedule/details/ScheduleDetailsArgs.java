/*
 * Builds a typed holder for the schedule screen's navigation arguments from a Bundle and reads
 * them back. fromBundle fills the arguments map: it requires a non-null schedule and session and
 * always stores a perviousSession key, which is null when absent. The getters cast map values back
 * to their model types. equals, hashCode and toString all read through those getters, so two
 * holders built from equal bundles compare equal.
 */
package booking.schedule.details;

import android.os.Bundle;
import android.os.Parcelable;

import com.fendator.data.model.Schedule;
import com.fendator.data.model.Session;

import java.io.Serializable;
import java.util.HashMap;

public final class ScheduleDetailsArgs {
    /**
     * After fromBundle returns, the map holds exactly the keys schedule, session and
     * perviousSession.
     */
    public final HashMap arguments = new HashMap();

    public static ScheduleDetailsArgs fromBundle(Bundle bundle) {
        ScheduleDetailsArgs scheduleDetailsFragmentArgs = new ScheduleDetailsArgs();
        // The class loader is set before any get call so that parceled Schedule and Session values
        // can be recreated with the app's classes.
        bundle.setClassLoader(ScheduleDetailsArgs.class.getClassLoader());
        if (bundle.containsKey("schedule")) {
            Class<Schedule> scheduleClass = Schedule.class;
            Object scheduleValue = null;
            // This checks the model class, not the stored value: if Schedule implemented neither
            // Parcelable nor Serializable, every call would throw here before reading the bundle.
            if (Parcelable.class.isAssignableFrom(scheduleClass) || Serializable.class.isAssignableFrom(scheduleClass)) {
                scheduleValue = bundle.get("schedule");
            } else {
                throw new UnsupportedOperationException(scheduleClass.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A key present with a null value is rejected just like a missing key, so getSchedule
            // never returns null on a holder built by fromBundle.
            if (scheduleValue != null) {
                scheduleDetailsFragmentArgs.arguments.put("schedule", (Schedule) scheduleValue);
            } else {
                throw new IllegalArgumentException("Argument \"schedule\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"schedule\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("session")) {
            Class<Session> sessionClass = Session.class;
            Object sessionValue = null;
            if (Parcelable.class.isAssignableFrom(sessionClass) || Serializable.class.isAssignableFrom(sessionClass)) {
                sessionValue = bundle.get("session");
            } else {
                throw new UnsupportedOperationException(sessionClass.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            if (sessionValue != null) {
                scheduleDetailsFragmentArgs.arguments.put("session", (Session) sessionValue);
            } else {
                throw new IllegalArgumentException("Argument \"session\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"session\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("perviousSession")) {
            Class<Session> prevSessionClass = Session.class;
            Object prevSessionValue = null;
            if (Parcelable.class.isAssignableFrom(prevSessionClass) || Serializable.class.isAssignableFrom(prevSessionClass)) {
                prevSessionValue = bundle.get("perviousSession");
            } else {
                throw new UnsupportedOperationException(prevSessionClass.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The previous session is optional, so a null value is accepted.
            scheduleDetailsFragmentArgs.arguments.put("perviousSession", (Session) prevSessionValue);
        } else {
            // Storing null under the key keeps containsKey true, so equals treats a holder built
            // without the key the same as one built with an explicit null.
            scheduleDetailsFragmentArgs.arguments.put("perviousSession", null);
        }
        return scheduleDetailsFragmentArgs;
    }

    public Session getPreviousSession() {
        return (Session) this.arguments.get("perviousSession");
    }

    public Schedule getSchedule() {
        return (Schedule) this.arguments.get("schedule");
    }

    public Session getSession() {
        return (Session) this.arguments.get("session");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ScheduleDetailsArgs.class != obj.getClass()) {
            return false;
        }
        ScheduleDetailsArgs scheduleDetailsFragmentArgs = (ScheduleDetailsArgs) obj;
        // Each argument is compared in two steps: first whether both maps contain the key, then
        // the values with a null-safe equals.
        if (this.arguments.containsKey("schedule") != scheduleDetailsFragmentArgs.arguments.containsKey("schedule")) {
            return false;
        }
        if (getSchedule() == null ? scheduleDetailsFragmentArgs.getSchedule() != null : !getSchedule().equals(scheduleDetailsFragmentArgs.getSchedule())) {
            return false;
        }
        if (this.arguments.containsKey("session") != scheduleDetailsFragmentArgs.arguments.containsKey("session")) {
            return false;
        }
        if (getSession() == null ? scheduleDetailsFragmentArgs.getSession() != null : !getSession().equals(scheduleDetailsFragmentArgs.getSession())) {
            return false;
        }
        if (this.arguments.containsKey("perviousSession") != scheduleDetailsFragmentArgs.arguments.containsKey("perviousSession")) {
            return false;
        }
        // The last check returns its result directly: true when both previous sessions are null or
        // equal by Session.equals.
        if (getPreviousSession() == null ? scheduleDetailsFragmentArgs.getPreviousSession() == null : getPreviousSession().equals(scheduleDetailsFragmentArgs.getPreviousSession())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A 31-multiplier hash that counts null as 0 and is seeded with 31, so an all-null holder
        // hashes to 29791. Example: schedule, session and previous hashes of 1, 2 and 3 give
        // ((1+31)*31+2)*31+3 = 30817.
        return (((((getSchedule() != null ? getSchedule().hashCode() : 0) + 31) * 31) + (getSession() != null ? getSession().hashCode() : 0)) * 31) + (getPreviousSession() != null ? getPreviousSession().hashCode() : 0);
    }

    public String toString() {
        return "ScheduleDetailsFragmentArgs{schedule=" + getSchedule() + ", session=" + getSession() + ", perviousSession=" + getPreviousSession() + "}";
    }
}
