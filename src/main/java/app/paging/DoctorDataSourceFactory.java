/*
 * Builds a new DoctorDataSource each time the paging library asks for one. Every source shares the
 * same CompositeDisposable and is published through sources, so observers can reach the newest
 * source and its status.
 */
package app.paging;

import app.auth.DoctorViewModel;

import com.fendator.data.model.Doctor;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

public final class DoctorDataSourceFactory extends DataSource.Factory<Integer, Doctor> {

    public final DoctorViewModel api;

    public final CompositeDisposable disposables;

    public final MutableLiveData<DoctorDataSource> sources = new MutableLiveData<>();
    public final HashMap<String,String> params;

    public DoctorDataSourceFactory(DoctorViewModel api, CompositeDisposable disposables) {
        this.api = api;
        this.disposables = disposables;
        params = new HashMap<>();
    }

    @NonNull
    @Override
    public DataSource<Integer, Doctor> create() {
        DoctorDataSource source = new DoctorDataSource(api, disposables );
        // clear and putAll give the source a copy of params taken now. Later edits to the factory
        // map only reach sources created after them.
        source.params.clear();
        source.params.putAll(params);
        sources.postValue(source);
        return source;
    }
}
