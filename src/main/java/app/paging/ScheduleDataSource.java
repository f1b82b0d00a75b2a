/*
 * Pages schedules from api.loadSlots using the filter map params and a page number. loadInitial
 * requests the page field on an io thread, delivers the result on the main thread, and reports
 * through ScheduleStatusConsumer stage 1 on subscribe and stage 2 on error. loadAfter requests the
 * key the paging library passes in, registers only its subscription (stage 0) and sends errors to
 * a CallbackTask.
 */
package app.paging;

import app.auth.SlotsViewModel;
import app.bridge.CallbackTask;

import com.fendator.data.model.Schedule;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Objects;

public final class ScheduleDataSource extends PageKeyedDataSource<Integer, Schedule> {

    public final SlotsViewModel api;

    public final CompositeDisposable disposables;
    public final MutableLiveData<String> status = new MutableLiveData<>();
    public int page = 1;
    /**
     * Not final, because ScheduleDataSourceFactory replaces this map with its own shared map.
     */
    public HashMap<String,String> params;

    public ScheduleDataSource(SlotsViewModel api, CompositeDisposable disposables) {
        this.api = api;
        this.disposables = disposables;
        params = new HashMap<>();
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> loadInitialParams, @NonNull LoadInitialCallback<Integer, Schedule> loadInitialCallback) {
        // The status posted on subscribe comes from an io thread, and the result handler runs on
        // the main thread.
        api.loadSlots(params, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ScheduleStatusConsumer(this, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new InitialLoadTask(this, loadInitialCallback, 5),
                new ScheduleStatusConsumer(this, 2));

    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> loadRangeParams, @NonNull final LoadCallback<Integer, Schedule> loadRangeCallback) {
       Objects.toString(loadRangeParams.key);
       // No scheduler is set, so threading depends on the stream loadSlots returns and on the
       // paging fetch thread.
       api.loadSlots(params,loadRangeParams.key)
               .doOnSubscribe(new ScheduleStatusConsumer(this, 0))
               .subscribe(new RangeLoadTask(this, loadRangeParams, loadRangeCallback, 5),
                       new CallbackTask(6));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> loadRangeParams, @NonNull LoadCallback<Integer, Schedule> loadRangeCallback) {
        //not allowed
        Objects.toString(loadRangeParams.key);
    }


}
