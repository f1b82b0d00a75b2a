/*
 * View model for the reservation details screen. It holds the booking in an observable field for
 * the layout, exposes the slots repository, and passes the session on to the base view model.
 */
package app.reservation;

import androidx.databinding.ObservableField;

import com.fendator.data.model.Schedule;

import app.auth.SlotsViewModel;
import app.ui.base.BaseViewModel;

/**
 * Holds the booking whose sessions the reservation details screen lists.
 */
public final class ListViewModel extends BaseViewModel {

    public final ObservableField<Schedule> schedule = new ObservableField<>();
    public final SlotsViewModel repository;

    public ListViewModel(app.auth.BaseViewModel session, SlotsViewModel repository) {
        super(session);
        this.repository = repository;
    }
}
