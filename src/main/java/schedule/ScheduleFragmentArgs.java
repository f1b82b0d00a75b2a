/*
 * Reads the schedule screen's navigation arguments from a Bundle: one cashback flag, stored in
 * values and compared by equals and hashCode.
 */
package schedule;

import android.os.Bundle;

import java.util.HashMap;

public final class ScheduleFragmentArgs {
    public final HashMap values = new HashMap();

    public static ScheduleFragmentArgs fromBundle(Bundle bundle) {
        ScheduleFragmentArgs scheduleFragmentArgs = new ScheduleFragmentArgs();
        // Setting the class loader lets the bundle unmarshal app classes before it is read.
        bundle.setClassLoader(ScheduleFragmentArgs.class.getClassLoader());
        boolean hasCashback = bundle.containsKey("cashback");
        // A missing key gives false, so an empty bundle yields cashback=false.
        scheduleFragmentArgs.values.put("cashback", hasCashback ? Boolean.valueOf(bundle.getBoolean("cashback")) : Boolean.FALSE);
        return scheduleFragmentArgs;
    }

    public boolean getCashback() {
        return (Boolean)this.values.get("cashback");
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
        ScheduleFragmentArgs other = (ScheduleFragmentArgs)object;
        if (this.values.containsKey("cashback") != other.values.containsKey("cashback")) {
            return false;
        }
        return this.getCashback() == other.getCashback();
    }

    @Override
    public int hashCode() {
        // Gives 31 for false and 32 for true.
        return (this.getCashback() ? 1 : 0) + 31;
    }

    @Override
    public String toString() {
        return "ScheduleFragmentArgs{cashback=" + this.getCashback() + "}";
    }
}
