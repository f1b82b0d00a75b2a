/*
 * Creates a NotificationDataSource for each paging request and posts it to sources. Every source
 * gets the same CompositeDisposable and the factory's own params map.
 */
package app.paging;

import app.auth.NotificationViewModel;

import com.fendator.data.model.Notification;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

public final class NotificationDataSourceFactory extends DataSource.Factory<Integer, Notification> {

    public final NotificationViewModel api;
    public final CompositeDisposable disposables;
    public final MutableLiveData<NotificationDataSource> sources = new MutableLiveData<>();
    /**
     * The constructor leaves this null, so it must be assigned before create() runs, because the
     * source copies it with putAll.
     */
    public HashMap<String, String> params;

    public NotificationDataSourceFactory(NotificationViewModel api, CompositeDisposable disposables) {
        this.api = api;
        this.disposables = disposables;
    }

    @NonNull
    @Override
    public DataSource<Integer, Notification> create() {
        NotificationDataSource source = new NotificationDataSource(api, disposables);
        // The map is shared, not copied, so later edits also change the requests of sources
        // already created.
        source.params = params;
        // create() runs on the paging fetch thread, so the source is posted to the main thread.
        sources.postValue(source);
        return source;
    }
}
