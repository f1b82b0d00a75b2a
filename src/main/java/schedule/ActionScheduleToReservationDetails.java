/*
 * Navigation directions that carry one Schedule from the schedule screen to the reservation
 * details screen. The constructor stores the schedule under the key "schedule" in values;
 * getArguments copies it into a Bundle, and getActionId names the fixed navigation action. equals
 * and hashCode compare only the stored schedule, since all instances share the same action.
 */
package schedule;

import android.os.Bundle;
import android.os.Parcelable;

import com.fendator.R;
import com.fendator.data.model.Schedule;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionScheduleToReservationDetails
implements NavDirections {
    public final HashMap values = new HashMap();

    public ActionScheduleToReservationDetails(Schedule schedule) {
        this.values.put("schedule", schedule);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("schedule")) {
            Schedule schedule = (Schedule)this.values.get("schedule");
            // The Parcelable and Serializable checks test the Schedule class, not the value, so
            // one branch serves every non-null value; a null value takes the Parcelable branch,
            // where casting null succeeds.
            if (Parcelable.class.isAssignableFrom(Schedule.class) || schedule == null) {
                bundle.putParcelable("schedule", Parcelable.class.cast(schedule));
            } else if (Serializable.class.isAssignableFrom(Schedule.class)) {
                bundle.putSerializable("schedule", Serializable.class.cast(schedule));
            } else {
                throw new UnsupportedOperationException(Schedule.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_scheduleFragment_to_reservationDetailsFragment;
    }

    public Schedule getSchedule() {
        return (Schedule)this.values.get("schedule");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) return false;
        if (this.getClass() != object.getClass()) {
            return false;
        }
        ActionScheduleToReservationDetails other = (ActionScheduleToReservationDetails)object;
        // Instances differ if only one of them has the key; otherwise the schedules are compared,
        // with two nulls counted as equal.
        if (this.values.containsKey("schedule") != other.values.containsKey("schedule")) {
            return false;
        }
        if (this.getSchedule() == null) {
            if (other.getSchedule() == null) return true;
            return false;
        }
        if (this.getSchedule().equals(other.getSchedule())) return true;
        return false;
    }

    @Override
    public int hashCode() {
        Schedule schedule = this.getSchedule();
        int scheduleHash = 0;
        if (schedule != null) {
            scheduleHash = this.getSchedule().hashCode();
        }
        // Mixes the schedule hash with the action id from toString. A null schedule gives (0 + 31)
        // * 31 plus that id.
        return (scheduleHash + 31) * 31 + R.id.action_scheduleFragment_to_reservationDetailsFragment;
    }

    @Override
    public String toString() {
        // Reads through getSchedule, so a null schedule prints as null.
        return "ActionScheduleFragmentToReservationDetailsFragment(actionId=" + R.id.action_scheduleFragment_to_reservationDetailsFragment + "){" + "schedule=" + this.getSchedule() + "}";
    }
}
