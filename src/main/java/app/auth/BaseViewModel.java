/*
 * Holds the shared dependencies and observable outputs for screen models, and runs a page lookup
 * by slug as a Single that subscribes on the io scheduler and delivers on the ui scheduler. Each
 * request sets loading to true on subscribe and back to false on termination and in the finally
 * hook, through ResultHandler callbacks. It then posts the response or an HTTP error, wrapped in
 * an Event, to pageResult. Every subscription is added to disposables so that all pending requests
 * can be disposed together.
 */
package app.auth;

import app.config.SchedulerProvider;
import app.lifecycle.event.Event;

import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Page;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnTerminate;
import local.AppPreferences;
import remote.ApiService;

public class BaseViewModel {
    public final ApiService repository;
    public final AppPreferences appPreferences;
    public final SchedulerProvider schedulers;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Event<ObjectResponse<Page>>> pageResult;
    public final MutableLiveData<Event<ObjectResponse>> detailResult;
    public final CompositeDisposable disposables;

    public final Gson gson;

    public BaseViewModel(ApiService repository, AppPreferences appPreferences, Gson gson, SchedulerProvider schedulers) {
        this.repository = repository;
        this.appPreferences = appPreferences;
        this.schedulers = schedulers;
        this.gson = gson;

        loading = new MutableLiveData<>();
        disposables = new CompositeDisposable();
        pageResult = new MutableLiveData<>();
        detailResult = new MutableLiveData<>();
        new MutableLiveData<>();
    }

    /**
     * Handler kinds work out as follows. Kind 5 on subscribe sets loading to true. Kinds 4 and 5
     * used as Actions both call run(), which ignores kind and sets loading to false. Kind 6 posts
     * a success to pageResult. Kind 7 falls to ResultHandler's default branch, which posts only
     * HTTP errors to pageResult, so a failure without an HTTP status leaves pageResult as it was.
     */
    public final void loadDetail(String slug) {
        final Single<ObjectResponse<Page>> pageObservable;
        pageObservable = this.repository.getPage(slug);
        // The handlers call setValue, which LiveData allows only on the main thread, so
        // schedulers.ui() must deliver there.
        final Single scheduled = pageObservable
                .subscribeOn(this.schedulers.io())
                .observeOn(this.schedulers.ui());
        final SingleDoOnSubscribe firstStage = new SingleDoOnSubscribe<>(scheduled, new ResultHandler(this, 5));
        final SingleDoOnTerminate secondStage = new SingleDoOnTerminate<>(firstStage, new ResultHandler(this, 4));
        final Single thirdStage = new SingleDoFinally<>(secondStage, new ResultHandler(this, 5));
        final ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new ResultHandler(this, 6), new ResultHandler(this, 7));
        thirdStage.subscribe(observer);
        // Adding the observer lets one dispose of disposables cancel this request along with the
        // others.
        disposables.add(observer);
    }


    /**
     * Only a stored login state of exactly 1 counts as logged in; 0 or any other value returns
     * false.
     */
    public final boolean isLoggedIn() {
        return appPreferences.getLoginState() == 1;
    }


    public void clearSession() {
        appPreferences.clear();
    }
}
