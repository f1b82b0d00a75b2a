/*
 * Pages services from api.repository.getServices, which takes one string map, so each load copies
 * params and adds a "page" entry. loadInitial uses the page field, and ServiceStatusConsumer stage
 * 0 posts "Loading" while stage 1 handles errors. loadAfter uses the key the paging library passes
 * in, registers only its subscription (stage 2) and sends errors to a CallbackTask.
 */
package app.paging;

import app.auth.ServiceViewModel;
import app.bridge.CallbackTask;

import com.fendator.data.model.Service;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Objects;

public final class ServiceDataSource extends PageKeyedDataSource<Integer, Service> {

    public final ServiceViewModel api;

    public final CompositeDisposable disposables;
    public final MutableLiveData<String> status = new MutableLiveData<>();
    public int page = 1;
    /**
     * ServiceDataSourceFactory replaces this map with its own, so both refer to one map.
     */
    public HashMap<String, String> params;

    public ServiceDataSource(ServiceViewModel api, CompositeDisposable disposables) {
        this.api = api;
        this.disposables = disposables;
        params = new HashMap<>();
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> loadInitialParams, @NonNull LoadInitialCallback<Integer, Service> loadInitialCallback) {
        // request parameters plus the page to load
        HashMap<String, String> map = new HashMap<>();
        map.putAll(params);
        // Added after putAll, so it overrides any "page" in params. Page 1 gives "page" = "1".
        map.put("page", String.valueOf(page));
        // The subscription and "Loading" status happen on io threads, and the result and error
        // handlers run on the main thread.
        api.repository.getServices(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ServiceStatusConsumer(this, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InitialLoadTask(this, loadInitialCallback, 6), new ServiceStatusConsumer(this, 1));

    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> loadRangeParams, @NonNull final LoadCallback<Integer, Service> loadRangeCallback) {
        Objects.toString(loadRangeParams.key);
        // request parameters plus the page to load
        HashMap<String, String> map = new HashMap<>();
        map.putAll(params);
        // Unboxing a null key throws NullPointerException. A key of 2 is sent as "page" = "2".
        map.put("page", String.valueOf((int) loadRangeParams.key));
        // No scheduler is set, so this request runs on whatever thread the returned stream and the
        // paging call use.
        api.repository.getServices(map)
                .doOnSubscribe(new ServiceStatusConsumer(this, 2))
                .subscribe(new RangeLoadTask(this, loadRangeParams, loadRangeCallback, 6),
                       new CallbackTask(7));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> loadRangeParams, @NonNull LoadCallback<Integer, Service> loadRangeCallback) {
        //not allowed
        Objects.toString(loadRangeParams.key);
    }






}
