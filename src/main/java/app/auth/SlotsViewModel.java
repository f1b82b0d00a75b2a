package app.auth;

import com.fendator.data.model.Doctor;
import com.fendator.data.model.FormBook;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Paginate;
import com.fendator.data.model.Pay;
import com.fendator.data.model.Schedule;
import com.fendator.data.model.Slot;

import api.ApiService;
import app.config.SchedulerProvider;
import app.lifecycle.event.Event;
import datasource.DataRepository;
import json.ResponseParser;
import reactive.ApiCall;

import java.util.HashMap;
import java.util.List;

public final class SlotsViewModel extends BaseViewModel {

    public final androidx.lifecycle.w_2<Event<ObjectResponse<List<Doctor>>>> doctors =
            new androidx.lifecycle.w_2<>();


    public final androidx.lifecycle.w_2<Event<ObjectResponse<Slot>>> slot =
            new androidx.lifecycle.w_2<>();

    public final androidx.lifecycle.w_2<Event<ObjectResponse<Schedule>>> schedule =
            new androidx.lifecycle.w_2<>();

    /**
     * Collects the parsed error bodies of form-book, schedule and pay requests.
     */
    public final androidx.lifecycle.w_2<Event<ObjectResponse<String>>> token =
            new androidx.lifecycle.w_2<>();

    public final androidx.lifecycle.w_2<Event<ObjectResponse<Pay>>> pay =
            new androidx.lifecycle.w_2<>();

    public final androidx.lifecycle.w_2<Event<ObjectResponse<FormBook>>> formBook =
            new androidx.lifecycle.w_2<>();

    public SlotsViewModel(DataRepository repository,
                          ApiService apiService,
                          ResponseParser gson,
                          SchedulerProvider schedulerProvider) {
        super(repository, apiService, gson, schedulerProvider);
        // created but never stored
        new androidx.lifecycle.w_2<>();
    }


    /**
     * The caller's map is copied and never modified. page overwrites any page key in it. When
     * demoToken is present, its value is passed separately and the key stays in params too.
     * Example: {doctor_id=5, demoToken=t} with page 1 calls getDemoSlots("t", {doctor_id=5,
     * demoToken=t, page=1}).
     */
    public final ApiCall<ObjectResponse<Paginate>> loadSlots(HashMap<String, String> query, int page) {

        HashMap<String, String> params = new HashMap<>();
        params.putAll(query);

        params.put("page", String.valueOf(page));

        if (query.containsKey("demoToken")) {
            return repository.getDemoSlots(query.get("demoToken"), params);
        }

        return repository.getSlots(params);

    }


}
