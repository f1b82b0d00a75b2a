/*
 * Holds the schedule-details screen's observable state and starts its three network requests:
 * booking a slot, loading a branch's doctors and loading time slots. Each request builds a map of
 * string parameters and passes it to bookingRepository's repository. The call runs on the io
 * scheduler, is observed on the ui scheduler, is wrapped in subscribe, terminate and finally hooks
 * plus success and error callbacks, and is added to the repository's disposables. The response
 * handler fills the lists from the responses, and the loading flags of both repositories are
 * forwarded to setLoading.
 */
package booking.schedule.details;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.fendator.data.model.Branch;
import com.fendator.data.model.Doctor;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Schedule;
import com.fendator.data.model.Slot;

import java.util.HashMap;
import java.util.List;

import app.ui.base.BaseViewModel;
import app.auth.OfferViewModel;
import app.auth.SlotsCallback;
import app.auth.SlotsViewModel;
import app.config.SchedulerProvider;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnTerminate;

public final class ScheduleDetailsViewModel extends BaseViewModel {
    /**
     * Holds the latest booked schedule: the response handler sets it, and the click listener reads
     * its date and time.
     */
    public final ObservableField<Schedule> schedules;
    public final ObservableArrayList<Branch> branches;
    public final ObservableArrayList<Doctor> doctors;
    /**
     * Slot time strings for the time list, replaced on each non-empty slots response.
     */
    public final ObservableArrayList<String> timeSlots;
    public final SlotsViewModel bookingRepository;
    public final OfferViewModel branchesRepository;

    public ScheduleDetailsViewModel(app.auth.BaseViewModel base, SlotsViewModel bookingRepository, OfferViewModel branchesRepository) {
        super(base);
        this.schedules = new ObservableField<>();
        this.branches = new ObservableArrayList<>();
        this.doctors = new ObservableArrayList<>();
        this.timeSlots = new ObservableArrayList<>();
        this.bookingRepository = bookingRepository;
        this.branchesRepository = branchesRepository;
        // observeForever needs no lifecycle owner, so the two observers stay registered for as
        // long as the LiveData holds them.
        bookingRepository.loading.observeForever(new BooleanObserver(this, 0));
        branchesRepository.loading.observeForever(new BooleanObserver(this, 1));
    }

    @Override
    public final void onCleared() {
    }

    /**
     * assignTo is sent as assign_to whatever it holds; the click listener passes doctorId. A
     * branchId of -1 leaves branch_id out of the request.
     */
    public final void bookSlot(int scheduleId, String scheduleSlot, String scheduleDate, int branchId, int assignTo, int sessionId) {
        SlotsViewModel repository = this.bookingRepository;
        // String.valueOf turns a null slot or date into the text null, so a null value is still
        // sent as a parameter rather than left out.
        HashMap<String, String> params = new HashMap<>();
        params.put("booking_id", String.valueOf(scheduleId));
        params.put("slot_time", String.valueOf(scheduleSlot));
        if (branchId != -1) {
            params.put("branch_id", String.valueOf(branchId));
        }
        params.put("session_id", String.valueOf(sessionId));
        params.put("date", String.valueOf(scheduleDate));
        params.put("assign_to", String.valueOf(assignTo));
        // The numbers passed to SlotsCallback select its action, so each number must stay
        // paired with the stage it is attached to here.
        Single<ObjectResponse<Schedule>> request = repository.repository.bookSchedule(params);
        SchedulerProvider schedulerProvider = repository.schedulers;
        // subscribeOn sits upstream of the hooks, so the call runs on io while the subscribe hook
        // runs on the subscribing thread. observeOn puts the terminate, finally, success and error
        // callbacks on the ui thread.
        Single scheduled = request.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui());
        SlotsCallback subscribeCallback = new SlotsCallback(repository, 6);
        SingleDoOnSubscribe withSubscribe = new SingleDoOnSubscribe<>(scheduled, subscribeCallback);
        SlotsCallback terminateCallback = new SlotsCallback(repository, 4);
        // On success the terminate callback runs first, then the success consumer, then the
        // finally callback after the observer returns. On error the same order holds with the
        // error consumer, and finally also runs on disposal.
        SingleDoOnTerminate withTerminate = new SingleDoOnTerminate<>(withSubscribe, terminateCallback);
        SlotsCallback finallyCallback = new SlotsCallback(repository, 5);
        Single withFinally = new SingleDoFinally<>(withTerminate, finallyCallback);
        SlotsCallback successCallback = new SlotsCallback(repository, 7);
        SlotsCallback errorCallback = new SlotsCallback(repository, 8);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successCallback, errorCallback);
        withFinally.subscribe(observer);
        // Adding the observer lets the repository's disposables cancel a pending call, which also
        // triggers the finally callback.
        repository.disposables.add(observer);
    }

    /**
     * Sends both ids as strings; unlike bookSlot and loadTimeSlots, this method sends branch_id
     * even when it is -1.
     */
    public final void loadDoctors(int branchId, int offerId) {
        SlotsViewModel repository = this.bookingRepository;
        HashMap<String, String> params = new HashMap<>();
        params.put("branch_id", String.valueOf(branchId));
        params.put("offer_id", String.valueOf(offerId));
        Single<ObjectResponse<List<Doctor>>> request = repository.repository.getBranchDoctors(params);
        SchedulerProvider schedulerProvider = repository.schedulers;
        Single scheduled = request.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui());
        // Each stage takes the number shown here, under the same pairing rule noted in bookSlot.
        SlotsCallback subscribeCallback = new SlotsCallback(repository, 12);
        SingleDoOnSubscribe withSubscribe = new SingleDoOnSubscribe<>(scheduled, subscribeCallback);
        SlotsCallback terminateCallback = new SlotsCallback(repository, 8);
        SingleDoOnTerminate withTerminate = new SingleDoOnTerminate<>(withSubscribe, terminateCallback);
        SlotsCallback finallyCallback = new SlotsCallback(repository, 9);
        Single withFinally = new SingleDoFinally<>(withTerminate, finallyCallback);
        SlotsCallback successCallback = new SlotsCallback(repository, 13);
        SlotsCallback errorCallback = new SlotsCallback(repository, 14);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successCallback, errorCallback);
        withFinally.subscribe(observer);
        repository.disposables.add(observer);
    }

    public final void loadTimeSlots(String scheduleDate, int assignTo, int branchId) {
        SlotsViewModel repository = this.bookingRepository;
        HashMap<String, String> params = new HashMap<>();
        params.put("assign_to", String.valueOf(assignTo));
        params.put("date", String.valueOf(scheduleDate));
        if (branchId != -1) {
            params.put("branch_id", String.valueOf(branchId));
        }
        // The type parameter is always normal here.
        params.put("type", "normal");
        Single<ObjectResponse<Slot>> request = repository.repository.getTimeSlots(params);
        SchedulerProvider schedulerProvider = repository.schedulers;
        Single scheduled = request.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui());
        // Subscribe and terminate share 0, and finally and success share 1; each stage still gets
        // its own callback instance.
        SlotsCallback subscribeCallback = new SlotsCallback(repository, 0);
        SingleDoOnSubscribe withSubscribe = new SingleDoOnSubscribe<>(scheduled, subscribeCallback);
        SlotsCallback terminateCallback = new SlotsCallback(repository, 0);
        SingleDoOnTerminate withTerminate = new SingleDoOnTerminate<>(withSubscribe, terminateCallback);
        SlotsCallback finallyCallback = new SlotsCallback(repository, 1);
        Single withFinally = new SingleDoFinally<>(withTerminate, finallyCallback);
        SlotsCallback successCallback = new SlotsCallback(repository, 1);
        SlotsCallback errorCallback = new SlotsCallback(repository, 2);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successCallback, errorCallback);
        withFinally.subscribe(observer);
        repository.disposables.add(observer);
    }
}
