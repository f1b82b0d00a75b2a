/*
 * Creates a ScheduleDataSource on each paging request, sharing the CompositeDisposable and the
 * params map, and posts the source to sources from the fetch thread.
 */
package app.paging;

import app.auth.SlotsViewModel;

import com.fendator.data.model.Schedule;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

public final class ScheduleDataSourceFactory extends DataSource.Factory<Integer, Schedule> {

    public final SlotsViewModel api;
    public final CompositeDisposable disposables;
    public final MutableLiveData<ScheduleDataSource> sources = new MutableLiveData<>();
    public HashMap<String, String> params;

    public ScheduleDataSourceFactory(SlotsViewModel api, CompositeDisposable disposables) {
        this.api = api;
        this.disposables = disposables;
    }

    @NonNull
    @Override
    public DataSource<Integer, Schedule> create() {
        ScheduleDataSource source = new ScheduleDataSource(api, disposables);
        // Shares the factory map itself, so later edits change existing sources' requests. If the
        // constructor leaves it null, the source gets null too.
        source.params = params;
        sources.postValue(source);
        return source;
    }




}
