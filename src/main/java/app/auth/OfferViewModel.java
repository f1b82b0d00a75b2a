/*
 * Adds a branch list output to the base screen model and fills it from two requests: the branches
 * of one offer, and all branches. Both build the base class's chain: subscribe on io, deliver on
 * ui, set loading true on subscribe and false on terminate and finally. The result is routed
 * through BranchResultHandler into branches as an Event. Both methods write the same LiveData, so
 * observers see whichever response arrives last.
 */
package app.auth;

import app.config.SchedulerProvider;
import app.lifecycle.event.Event;

import com.fendator.data.model.Branch;
import com.fendator.data.model.ObjectResponse;

import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnTerminate;
import local.AppPreferences;
import remote.ApiService;

public final class OfferViewModel extends BaseViewModel {

    /**
     * Shared by loadBranches and loadAllBranches; it holds either a response or an HTTP error
     * carrying its status code.
     */
    public final MutableLiveData<Event<ObjectResponse<List<Branch>>>> branches;

    public OfferViewModel(ApiService repository, AppPreferences appPreferences, Gson gson, SchedulerProvider schedulers) {
        super(repository, appPreferences, gson, schedulers);
        branches = new MutableLiveData<>();
    }

    /**
     * offerId is sent as the offer_id query value, so 12 becomes offer_id=12. Kind 0 sets loading
     * to true on subscribe, kinds 0 and 1 as actions set it to false, kind 1 posts the response
     * and kind 2 posts HTTP errors.
     */
    public final void loadBranches(int offerId) {
        final HashMap<String, String> uriQuery = new HashMap<>();
        uriQuery.put("offer_id", String.valueOf(offerId));

        final Single<ObjectResponse<List<Branch>>> branchesObservable = this.repository.getOfferBranches(uriQuery);
        final Single scheduled = branchesObservable
                .subscribeOn(this.schedulers.io())
                .observeOn(this.schedulers.ui());
        final SingleDoOnSubscribe firstStage = new SingleDoOnSubscribe<>(scheduled, new BranchResultHandler(this, 0));
        final SingleDoOnTerminate secondStage = new SingleDoOnTerminate<>(firstStage, new BranchResultHandler(this, 0));
        final Single thirdStage = new SingleDoFinally<>(secondStage, new BranchResultHandler(this, 1));
        final ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new BranchResultHandler(this, 1), new BranchResultHandler(this, 2));
        thirdStage.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Same flow without a filter, using other kind numbers. Kind 3 sets loading to true, kinds 2
     * and 3 as actions set it to false, kind 4 posts the response and kind 5 takes the handler's
     * default branch for errors.
     */
    public final void loadAllBranches() {
        final Single<ObjectResponse<List<Branch>>> branchesObservable;
        branchesObservable = this.repository.getBranches();
        final Single scheduled = branchesObservable
                .subscribeOn(this.schedulers.io())
                .observeOn(this.schedulers.ui());
        final SingleDoOnSubscribe firstStage = new SingleDoOnSubscribe<>(scheduled, new BranchResultHandler(this, 3));
        final SingleDoOnTerminate secondStage = new SingleDoOnTerminate<>(firstStage, new BranchResultHandler(this, 2));
        final Single thirdStage = new SingleDoFinally<>(secondStage, new BranchResultHandler(this, 3));
        final ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new BranchResultHandler(this, 4), new BranchResultHandler(this, 5));
        thirdStage.subscribe(observer);
        disposables.add(observer);
    }
}
