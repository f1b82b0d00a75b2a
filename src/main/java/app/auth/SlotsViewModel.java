/*
 * Holds the LiveData for a booking flow, one per request type plus token for several failures, all
 * filled by SlotsCallback; it also builds the paged slots request.
 */
package app.auth;

import com.fendator.data.model.Doctor;
import com.fendator.data.model.FormBook;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Paginate;
import com.fendator.data.model.Pay;
import com.fendator.data.model.Schedule;
import com.fendator.data.model.Slot;

import app.config.SchedulerProvider;
import app.lifecycle.event.Event;

import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import io.reactivex.Single;
import local.AppPreferences;
import remote.ApiService;

public final class SlotsViewModel extends BaseViewModel {

    public final MutableLiveData<Event<ObjectResponse<List<Doctor>>>> doctors =
            new MutableLiveData<>();


    public final MutableLiveData<Event<ObjectResponse<Slot>>> slot =
            new MutableLiveData<>();

    public final MutableLiveData<Event<ObjectResponse<Schedule>>> schedule =
            new MutableLiveData<>();

    /**
     * Fed only by SlotsCallback's error kinds 5, 8 and 11, carrying the decoded error bodies of
     * the formBook, schedule and pay requests.
     */
    public final MutableLiveData<Event<ObjectResponse<String>>> token =
            new MutableLiveData<>();

    public final MutableLiveData<Event<ObjectResponse<Pay>>> pay =
            new MutableLiveData<>();

    public final MutableLiveData<Event<ObjectResponse<FormBook>>> formBook =
            new MutableLiveData<>();

    public SlotsViewModel(ApiService repository,
                          AppPreferences appPreferences,
                          Gson gson,
                          SchedulerProvider schedulerProvider) {
        super(repository, appPreferences, gson, schedulerProvider);
        // created but never stored
        new MutableLiveData<>();
    }


    /**
     * Copies query into a new map, so the caller's map is never changed here; page is put after
     * the copy and overrides any page in query.
     */
    public final Single<ObjectResponse<Paginate>> loadSlots(HashMap<String, String> query, int page) {

        HashMap<String, String> params = new HashMap<>();
        params.putAll(query);

        params.put("page", String.valueOf(page));

        // A demoToken key switches to getDemoSlots, which receives the token separately while
        // params still contains it. For example, {demoToken:"t"} with page 3 calls
        // getDemoSlots("t", {demoToken:"t", page:"3"}).
        if (query.containsKey("demoToken")) {
            return repository.getDemoSlots(query.get("demoToken"), params);
        }

        return repository.getSlots(params);

    }


}
