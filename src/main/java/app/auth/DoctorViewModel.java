/*
 * Exposes the doctor LiveData filled by DoctorCallback and builds the paged doctors request from a
 * screen's filter map.
 */
package app.auth;

import com.fendator.data.model.Doctor;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Paginate;

import app.config.SchedulerProvider;
import app.lifecycle.event.Event;

import java.util.HashMap;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import io.reactivex.Single;
import local.AppPreferences;
import remote.ApiService;

public final class DoctorViewModel extends BaseViewModel {

    public final MutableLiveData<Event<ObjectResponse<Doctor>>> doctor =
            new MutableLiveData<>();

    public DoctorViewModel(ApiService repository,
                           AppPreferences appPreferences,
                           Gson gson,
                           SchedulerProvider schedulerProvider) {
        super(repository, appPreferences, gson, schedulerProvider);
        // created but never stored
        new MutableLiveData<>();
    }

    /**
     * Can change the caller's map: a department_id of "-3" is removed from query itself, not only
     * from the request.
     */
    public final Single<ObjectResponse<Paginate>> loadDoctors(HashMap<String, String> query, int page) {
        query.toString();

        HashMap<String, String> params = new HashMap<>();

        // Filters are copied only when department_id was present. For example,
        // {department_id:"-3", name:"a"} with page 2 sends {name:"a", page:"2"}, while {name:"a"}
        // sends just {page:"2"}.
        if (query.containsKey("department_id")) {
            if (query.get("department_id").equals(String.valueOf(-3))) {
                query.remove("department_id");
            }
            params.putAll(query);
        }

        // page is put after the copy, so it overrides any page entry that came from query.
        params.put("page", String.valueOf(page));
        params.toString();

        return repository.getDoctors(params);
    }

}
