/*
 * Creates a ServiceDataSource for each paging request, gives it the shared CompositeDisposable and
 * the factory's params map, and posts it through sources.
 */
package app.paging;

import app.auth.ServiceViewModel;

import com.fendator.data.model.Service;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

public final class ServiceDataSourceFactory extends DataSource.Factory<Integer, Service> {

    public final ServiceViewModel api;
    public final CompositeDisposable disposables;
    public final MutableLiveData<ServiceDataSource> sources = new MutableLiveData<>();
    /**
     * Left null by the constructor. It must be set before create() runs, because the source copies
     * it with putAll.
     */
    public HashMap<String, String> params;

    public ServiceDataSourceFactory(ServiceViewModel api, CompositeDisposable disposables) {
        this.api = api;
        this.disposables = disposables;
    }

    @NonNull
    @Override
    public DataSource<Integer, Service> create() {
        ServiceDataSource source = new ServiceDataSource(api, disposables);
        // The same map is shared, so later edits also reach sources already created.
        source.params = params;
        sources.postValue(source);
        return source;
    }




}
