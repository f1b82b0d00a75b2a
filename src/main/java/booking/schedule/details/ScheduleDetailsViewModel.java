package booking.schedule.details;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.m_2;

import com.fendator.data.model.Branch;
import com.fendator.data.model.Doctor;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Schedule;
import com.fendator.data.model.Slot;

import he.p_2;

import java.util.HashMap;
import java.util.List;

import ue.g_2;

import base.BaseViewModel;
import repository.AuthRepository;
import app.auth.OfferViewModel;
import repository.RepositoryCallback;
import app.auth.SlotsViewModel;
import app.config.SchedulerProvider;

/**
 * Holds the lists the fragment binds to and sends the slot, doctor and booking requests through
 * bookingRepository.
 */
public final class ScheduleDetailsViewModel extends BaseViewModel {
    public final m_2<Schedule> schedules;
    public final ObservableArrayList<Branch> branches;
    public final ObservableArrayList<Doctor> doctors;
    public final ObservableArrayList<String> timeSlots;
    public final SlotsViewModel bookingRepository;
    public final OfferViewModel sessionRepository;

    public ScheduleDetailsViewModel(AuthRepository authRepository, SlotsViewModel bookingRepository, OfferViewModel sessionRepository) {
        super(authRepository);
        this.schedules = new m_2<>();
        this.branches = new ObservableArrayList<>();
        this.doctors = new ObservableArrayList<>();
        this.timeSlots = new ObservableArrayList<>();
        this.bookingRepository = bookingRepository;
        this.sessionRepository = sessionRepository;
        // Both repositories drive the same loading flag, so it reflects whichever one reported
        // last.
        bookingRepository.isLoading.f(new BooleanObserver(this, 0));
        sessionRepository.isLoading.f(new BooleanObserver(this, 1));
    }

    @Override
    public final void onCleared() {
    }

    /**
     * deviceId is sent as assign_to whatever it holds; the click listener passes doctorId. A
     * branchId of -1 leaves branch_id out of the request.
     */
    public final void bookSlot(int scheduleId, String scheduleSlot, String scheduleDate, int branchId, int deviceId, int sessionId) {
        SlotsViewModel repository = this.bookingRepository;
        HashMap<String, String> params = new HashMap<>();
        params.put("booking_id", String.valueOf(scheduleId));
        // String.valueOf turns a null slot or date into the text "null". The click listener tests
        // for that same text before calling.
        params.put("slot_time", String.valueOf(scheduleSlot));
        if (branchId != -1) {
            params.put("branch_id", String.valueOf(branchId));
        }
        params.put("session_id", String.valueOf(sessionId));
        params.put("date", String.valueOf(scheduleDate));
        params.put("assign_to", String.valueOf(deviceId));
        // The numbers passed to RepositoryCallback select its action, so each number must stay
        // paired with the stage it is attached to here.
        p_2<ObjectResponse<Schedule>> request = repository.apiService.bookSchedule(params);
        SchedulerProvider schedulerProvider = repository.schedulerProvider;
        g_2 scheduled = request.g(schedulerProvider.io()).e(schedulerProvider.ui());
        RepositoryCallback subscribeCallback = new RepositoryCallback(repository, 6);
        ue.d_2 withSubscribe = new ue.d_2<>(scheduled, subscribeCallback);
        RepositoryCallback terminateCallback = new RepositoryCallback(repository, 4);
        ue.a_2 withTerminate = new ue.a_2<>(withSubscribe, terminateCallback);
        RepositoryCallback finallyCallback = new RepositoryCallback(repository, 5);
        p_2 withFinally = new ue.b_2<>(withTerminate, finallyCallback);
        RepositoryCallback successCallback = new RepositoryCallback(repository, 7);
        RepositoryCallback errorCallback = new RepositoryCallback(repository, 8);
        pe.d_2 observer = new pe.d_2<>(successCallback, errorCallback);
        withFinally.b(observer);
        repository.disposables.b(observer);
    }

    /**
     * This is only called from the branches handler when branchId is not -1, so branch_id is
     * always sent here without a check.
     */
    public final void loadDoctors(int branchId, int offerId) {
        SlotsViewModel repository = this.bookingRepository;
        HashMap<String, String> params = new HashMap<>();
        params.put("branch_id", String.valueOf(branchId));
        params.put("offer_id", String.valueOf(offerId));
        p_2<ObjectResponse<List<Doctor>>> request = repository.apiService.getDoctors(params);
        SchedulerProvider schedulerProvider = repository.schedulerProvider;
        g_2 scheduled = request.g(schedulerProvider.io()).e(schedulerProvider.ui());
        RepositoryCallback subscribeCallback = new RepositoryCallback(repository, 12);
        ue.d_2 withSubscribe = new ue.d_2<>(scheduled, subscribeCallback);
        RepositoryCallback terminateCallback = new RepositoryCallback(repository, 8);
        ue.a_2 withTerminate = new ue.a_2<>(withSubscribe, terminateCallback);
        RepositoryCallback finallyCallback = new RepositoryCallback(repository, 9);
        p_2 withFinally = new ue.b_2<>(withTerminate, finallyCallback);
        RepositoryCallback successCallback = new RepositoryCallback(repository, 13);
        RepositoryCallback errorCallback = new RepositoryCallback(repository, 14);
        pe.d_2 observer = new pe.d_2<>(successCallback, errorCallback);
        withFinally.b(observer);
        repository.disposables.b(observer);
    }

    /**
     * type is always "normal". branch_id is left out when branchId is -1.
     */
    public final void loadTimeSlots(String scheduleDate, int deviceId, int branchId) {
        SlotsViewModel repository = this.bookingRepository;
        HashMap<String, String> params = new HashMap<>();
        params.put("assign_to", String.valueOf(deviceId));
        params.put("date", String.valueOf(scheduleDate));
        if (branchId != -1) {
            params.put("branch_id", String.valueOf(branchId));
        }
        params.put("type", "normal");
        p_2<ObjectResponse<Slot>> request = repository.apiService.getTimeSlots(params);
        SchedulerProvider schedulerProvider = repository.schedulerProvider;
        g_2 scheduled = request.g(schedulerProvider.io()).e(schedulerProvider.ui());
        RepositoryCallback subscribeCallback = new RepositoryCallback(repository, 0);
        ue.d_2 withSubscribe = new ue.d_2<>(scheduled, subscribeCallback);
        RepositoryCallback terminateCallback = new RepositoryCallback(repository, 0);
        ue.a_2 withTerminate = new ue.a_2<>(withSubscribe, terminateCallback);
        RepositoryCallback finallyCallback = new RepositoryCallback(repository, 1);
        p_2 withFinally = new ue.b_2<>(withTerminate, finallyCallback);
        RepositoryCallback successCallback = new RepositoryCallback(repository, 1);
        RepositoryCallback errorCallback = new RepositoryCallback(repository, 2);
        pe.d_2 observer = new pe.d_2<>(successCallback, errorCallback);
        withFinally.b(observer);
        repository.disposables.b(observer);
    }
}
