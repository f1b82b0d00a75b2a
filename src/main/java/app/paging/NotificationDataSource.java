/*
 * Pages notifications from api.repository.getNotifications, which takes a single string map, so
 * each load copies params and adds a "page" entry. loadInitial uses the page field and reports
 * through NotificationStatusConsumer stage 1 on subscribe and stage 2 on error. loadAfter uses the
 * key the paging library passes in, with stage 0 and a CallbackTask for errors.
 */
package app.paging;

import app.auth.NotificationViewModel;
import app.bridge.CallbackTask;

import com.fendator.data.model.Notification;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Objects;

public final class NotificationDataSource extends PageKeyedDataSource<Integer, Notification> {

    public final NotificationViewModel api;

    public final CompositeDisposable disposables;
    public final MutableLiveData<String> status = new MutableLiveData<>();
    public int page = 1;
    /**
     * Not final, because NotificationDataSourceFactory replaces this map with its own, so the two
     * share one map.
     */
    public HashMap<String, String> params;

    public NotificationDataSource(NotificationViewModel api, CompositeDisposable disposables) {
        this.api = api;
        this.disposables = disposables;
        params = new HashMap<>();
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> loadInitialParams, @NonNull LoadInitialCallback<Integer, Notification> loadInitialCallback) {
        // request parameters plus the page to load
        HashMap<String, String> map = new HashMap<>();
        map.putAll(params);
        // Added after putAll, so any "page" entry already in params is overwritten. With page 1
        // the request carries "page" = "1".
        map.put("page", String.valueOf(page));
        // The first page is requested and subscribed on io threads, and its result arrives on the
        // main thread.
        api.repository.getNotifications(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new NotificationStatusConsumer(this, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new InitialLoadTask(this, loadInitialCallback, 3),
                new NotificationStatusConsumer(this, 2));

    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> loadRangeParams, @NonNull final LoadCallback<Integer, Notification> loadRangeCallback) {
       Objects.toString(loadRangeParams.key);
       // request parameters plus the page to load
       HashMap<String, String> map = new HashMap<>();
       map.putAll(params);
       // Unboxing the Integer key throws NullPointerException if the key is null. A key of 3 is
       // sent as "page" = "3".
       map.put("page", String.valueOf((int) loadRangeParams.key));
       api.repository.getNotifications(map)
               .doOnSubscribe(new NotificationStatusConsumer(this, 0))
               .subscribe(new RangeLoadTask(this, loadRangeParams, loadRangeCallback, 3),
                       new CallbackTask(4));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> loadRangeParams, @NonNull LoadCallback<Integer, Notification> loadRangeCallback) {
        //not allowed
        Objects.toString(loadRangeParams.key);
    }

}
