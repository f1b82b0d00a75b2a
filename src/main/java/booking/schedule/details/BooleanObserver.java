package booking.schedule.details;

import androidx.lifecycle.Observer;

// Forwards the repositories' loading state to the view model; `switchId` tells
// which repository the observer belongs to.
public final class BooleanObserver implements Observer {
    public final int switchId;
    public final ScheduleDetailsViewModel viewModel;

    public BooleanObserver(ScheduleDetailsViewModel viewModel, int switchId) {
        this.switchId = switchId;
        this.viewModel = viewModel;
    }

    /**
     * Both ids forward the value the same way, so switchId does not change behaviour.
     */
    @Override
    public final void onChanged(Object value) {
        switch (switchId) {
            case 0: {
                viewModel.setLoading((Boolean) value);
                break;
            }
            default: {
                viewModel.setLoading((Boolean) value);
                break;
            }
        }
    }
}
