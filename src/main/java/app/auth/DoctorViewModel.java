package app.auth;

import com.fendator.data.model.Doctor;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Paginate;

import api.ApiService;
import app.config.SchedulerProvider;
import app.lifecycle.event.Event;
import datasource.DataRepository;
import json.ResponseParser;
import reactive.ApiCall;

import java.util.HashMap;

public final class DoctorViewModel extends BaseViewModel {

    public final androidx.lifecycle.w_2<Event<ObjectResponse<Doctor>>> doctor =
            new androidx.lifecycle.w_2<>();

    public DoctorViewModel(DataRepository repository,
                           ApiService apiService,
                           ResponseParser gson,
                           SchedulerProvider schedulerProvider) {
        super(repository, apiService, gson, schedulerProvider);
        // created but never stored
        new androidx.lifecycle.w_2<>();
    }

    /**
     * Only page is always sent. Query keys are copied only when department_id is present, and a
     * value of -3 is removed from the caller's own map first. Examples: {department_id=-3, name=a}
     * with page 2 sends {name=a, page=2}; {name=a} with page 2 sends {page=2}.
     */
    public final ApiCall<ObjectResponse<Paginate>> loadDoctors(HashMap<String, String> query, int page) {
        query.toString();

        HashMap<String, String> params = new HashMap<>();

        if (query.containsKey("department_id")) {
            if (query.get("department_id").equals(String.valueOf(-3))) {
                query.remove("department_id");
            }
            params.putAll(query);
        }

        params.put("page", String.valueOf(page));
        params.toString();

        return repository.getDoctors(params);
    }

}
