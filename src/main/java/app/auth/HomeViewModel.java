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

import api.ApiService;
import app.config.SchedulerProvider;
import app.lifecycle.event.Event;
import datasource.DataRepository;
import json.ResponseParser;

import java.util.List;

/**
 * Holds one stream for the whole home payload plus one per section. HomeCallback fills home first,
 * then the sections.
 */
public final class HomeViewModel extends BaseViewModel {

    public final androidx.lifecycle.w_2<Event<List<Slider>>> sliders = new androidx.lifecycle.w_2<>();
    public final androidx.lifecycle.w_2<Event<List<Service>>> services = new androidx.lifecycle.w_2<>();
    public final androidx.lifecycle.w_2<Event<List<Offer>>> offers = new androidx.lifecycle.w_2<>();
    /**
     * Receives both successful and parsed HTTP error responses. The section streams below receive
     * only data from successful responses.
     */
    public final androidx.lifecycle.w_2<Event<ObjectResponse<HomeContent>>> home = new androidx.lifecycle.w_2<>();

    public final androidx.lifecycle.w_2<Event<List<Department>>> departments = new androidx.lifecycle.w_2<>();
    public final androidx.lifecycle.w_2<Event<List<Branch>>> branches = new androidx.lifecycle.w_2<>();
    public final androidx.lifecycle.w_2<Event<List<Blog>>> blogs = new androidx.lifecycle.w_2<>();
    public final androidx.lifecycle.w_2<Event<List<Doctor>>> doctors = new androidx.lifecycle.w_2<>();

    public HomeViewModel(DataRepository repository,
                         ApiService apiService,
                         ResponseParser gson,
                         SchedulerProvider schedulerProvider) {
        super(repository, apiService, gson, schedulerProvider);

    }


}
