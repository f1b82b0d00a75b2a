package app.auth;

import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Offer;
import com.fendator.data.model.OffersPerBranch;
import com.fendator.data.model.Paginate;

import api.ApiService;
import app.config.SchedulerProvider;
import app.lifecycle.event.Event;
import datasource.DataRepository;
import json.ResponseParser;
import reactive.ApiCall;

import java.util.HashMap;

public final class OffersViewModel extends BaseViewModel {

    public final androidx.lifecycle.w_2<Event<ObjectResponse<Offer>>> offers =
            new androidx.lifecycle.w_2<>();

    public final androidx.lifecycle.w_2<Event<ObjectResponse<OffersPerBranch>>> offersPerBranch =
            new androidx.lifecycle.w_2<>();

    public OffersViewModel(DataRepository repository,
                           ApiService apiService,
                           ResponseParser gson,
                           SchedulerProvider schedulerProvider) {
        super(repository, apiService, gson, schedulerProvider);
        // created but never stored
        new androidx.lifecycle.w_2<>();
    }

    /**
     * Routing: if department_id is present, the query goes to getOffers even when name is also
     * present. Otherwise name sends it to searchOffers, and anything else goes to getOffers. page
     * always overwrites any page key. Example: {name=a} with page 3 calls searchOffers({name=a,
     * page=3}).
     */
    public final ApiCall<ObjectResponse<Paginate>> loadOffers(HashMap<String, String> query, int page) {

        query.toString();

        HashMap<String, String> params = new HashMap<>();

        if (query.containsKey("department_id")) {
            // A value of -3 is removed from the caller's map itself, so later uses of that map no
            // longer hold department_id.
            if (query.get("department_id").equals(String.valueOf(-3))) {
                query.remove("department_id");
            }
            params.putAll(query);
            params.put("page", String.valueOf(page));

            params.toString();

            return repository.getOffers(params);
        } else if (query.containsKey("name")) {

            params.putAll(query);
            params.put("page", String.valueOf(page));

            params.toString();

            return repository.searchOffers(params);

        } else {
            params.putAll(query);
            params.put("page", String.valueOf(page));

            params.toString();

            return repository.getOffers(params);
        }

    }

}
