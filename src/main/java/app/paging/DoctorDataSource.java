/*
 * Serves doctors to the paging library one page at a time, only appending. loadInitial asks
 * api.loadDoctors for the page held in page, and loadAfter asks for the key the library passes in,
 * both with the filter map params. The success handlers get the library callback, and a
 * DoctorDataSourceFactory creates each instance and fills params.
 */
package app.paging;

import app.auth.DoctorViewModel;
import app.bridge.CallbackTask;

import com.fendator.data.model.Doctor;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Objects;

public final class DoctorDataSource extends PageKeyedDataSource<Integer, Doctor> {

    public final DoctorViewModel api;
    public final CompositeDisposable disposables;
    public final MutableLiveData<String> status = new MutableLiveData<>();
    /**
     * Page number that loadInitial requests. It starts at 1 and is public, so a caller can change
     * it before the first load.
     */
    public int page = 1;

    /**
     * Final, so the factory fills this map in place and never replaces it.
     */
    public final HashMap<String, String> params = new HashMap<>();

    public DoctorDataSource(DoctorViewModel api, CompositeDisposable disposables) {
        this.api = api;
        this.disposables = disposables;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> loadInitialParams, @NonNull LoadInitialCallback<Integer, Doctor> loadInitialCallback) {
        // doOnSubscribe sits between the two subscribeOn(io) calls, so it runs on an io thread.
        // observeOn hands the result and any error to the main thread.
        api.loadDoctors(params, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new DoctorStatusConsumer(this, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InitialLoadTask(this, loadInitialCallback, 2),
                        new DoctorStatusConsumer(this, 1));
    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> loadRangeParams, @NonNull final LoadCallback<Integer, Doctor> loadRangeCallback) {
        Objects.toString(loadRangeParams.key);
        // No scheduler is set here, so the request runs on whatever thread the returned stream and
        // the paging fetch call use. Errors go to a CallbackTask, which is not given this source.
        api.loadDoctors(params, loadRangeParams.key)
                .doOnSubscribe(new DoctorStatusConsumer(this, 2))
                .subscribe(new RangeLoadTask(this, loadRangeParams, loadRangeCallback, 2),
                        new CallbackTask(3));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> loadRangeParams, @NonNull LoadCallback<Integer, Doctor> loadRangeCallback) {
        //not allowed
        Objects.toString(loadRangeParams.key);
    }
}
