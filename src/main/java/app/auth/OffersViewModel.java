/*
 * Exposes the offers and offersPerBranch LiveData filled by OffersCallback and picks which offers
 * endpoint a paged query goes to.
 */
package app.auth;

import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Offer;
import com.fendator.data.model.OffersPerBranch;
import com.fendator.data.model.Paginate;

import app.config.SchedulerProvider;
import app.lifecycle.event.Event;

import java.util.HashMap;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import io.reactivex.Single;
import local.AppPreferences;
import remote.ApiService;

public final class OffersViewModel extends BaseViewModel {

    public final MutableLiveData<Event<ObjectResponse<Offer>>> offers =
            new MutableLiveData<>();

    public final MutableLiveData<Event<ObjectResponse<OffersPerBranch>>> offersPerBranch =
            new MutableLiveData<>();

    public OffersViewModel(ApiService repository,
                           AppPreferences appPreferences,
                           Gson gson,
                           SchedulerProvider schedulerProvider) {
        super(repository, appPreferences, gson, schedulerProvider);
        // created but never stored
        new MutableLiveData<>();
    }

    /**
     * Routes by key with department_id checked first: a query with it goes to getOffers, otherwise
     * a name key sends it to searchOffers, otherwise it goes to getOffers again. Each branch
     * copies query and then sets page, so page overrides any page entry.
     */
    public final Single<ObjectResponse<Paginate>> loadOffers(HashMap<String, String> query, int page) {

        query.toString();

        HashMap<String, String> params = new HashMap<>();

        // A department_id of "-3" is removed from the caller's map itself before the rest is sent.
        // For example, {department_id:"-3", name:"x"} with page 1 goes to getOffers as {name:"x",
        // page:"1"}, not to searchOffers.
        if (query.containsKey("department_id")) {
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
