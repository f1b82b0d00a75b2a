/*
 * Forwards each Boolean from an observed LiveData to the owning ScheduleViewModel's loading flag.
 */
package schedule;

import androidx.lifecycle.Observer;

public final class BooleanObserver implements Observer {
    public final int kind;
    public final ScheduleViewModel owner;

    @Override
    public final void onChanged(Object obj) {
        // A null value cannot be unboxed and throws here.
        owner.setLoading((Boolean) obj);
    }

    public BooleanObserver(ScheduleViewModel scheduleViewModel, int kind) {
        this.kind = kind;
        this.owner = scheduleViewModel;
    }
}
