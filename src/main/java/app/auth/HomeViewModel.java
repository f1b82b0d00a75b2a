/*
 * Holds the LiveData a home screen observes: the full home response plus one stream per content
 * section, all filled by HomeCallback from a single response.
 */
package app.auth;

import com.fendator.data.model.Blog;
import com.fendator.data.model.Branch;
import com.fendator.data.model.Department;
import com.fendator.data.model.Doctor;
import com.fendator.data.model.HomeContent;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Offer;
import com.fendator.data.model.Service;
import com.fendator.data.model.Slider;

import app.config.SchedulerProvider;
import app.lifecycle.event.Event;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import local.AppPreferences;
import remote.ApiService;

public final class HomeViewModel extends BaseViewModel {

    /**
     * Section streams carry the bare lists rather than the ObjectResponse and are set only on
     * success, so error handling has to observe home.
     */
    public final MutableLiveData<Event<List<Slider>>> sliders = new MutableLiveData<>();
    public final MutableLiveData<Event<List<Service>>> services = new MutableLiveData<>();
    public final MutableLiveData<Event<List<Offer>>> offers = new MutableLiveData<>();
    /**
     * Receives both the successful response and HTTP error bodies; it is the only field here that
     * HomeCallback updates on failure.
     */
    public final MutableLiveData<Event<ObjectResponse<HomeContent>>> home = new MutableLiveData<>();

    public final MutableLiveData<Event<List<Department>>> departments = new MutableLiveData<>();
    public final MutableLiveData<Event<List<Branch>>> branches = new MutableLiveData<>();
    public final MutableLiveData<Event<List<Blog>>> blogs = new MutableLiveData<>();
    public final MutableLiveData<Event<List<Doctor>>> doctors = new MutableLiveData<>();

    /**
     * Only forwards its dependencies to BaseViewModel; no request is started here.
     */
    public HomeViewModel(ApiService repository,
                         AppPreferences appPreferences,
                         Gson gson,
                         SchedulerProvider schedulerProvider) {
        super(repository, appPreferences, gson, schedulerProvider);

    }


}
