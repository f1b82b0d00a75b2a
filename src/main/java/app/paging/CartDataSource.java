/*
 * Loads the cart page by page through PaymentViewModel.fetchPage and publishes, besides the rows,
 * the payment flags and totals that come with each page. load builds the shared request: it runs
 * on the io scheduler, registers its subscription and posts "Loading" when subscribed, then
 * delivers on the main thread. loadInitial starts at page 1 and loadAfter at the key from nextKey.
 * Each hands its rows to the paging callback and then calls loaded. A failure posts only "Loaded",
 * so the flags, tax and total keep their last values.
 */
package app.paging;

import app.auth.PaymentViewModel;

import com.fendator.data.model.Cart;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Paginate;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The cart's pages, keyed by page number, through PaymentViewModel.fetchPage. Each page also
 * reports the load status, the Tamara and Tabby flags and the cart's tax and total.
 */
public final class CartDataSource extends PageKeyedDataSource<Integer, Cart> {

    public final PaymentViewModel repository;
    public final CompositeDisposable disposables;
    /**
     * Held by reference and shared with the factory, not copied, so edits to the factory's map
     * reach this source's later requests.
     */
    public final HashMap<String, String> params;

    public final MutableLiveData<String> status = new MutableLiveData<>();
    public final MutableLiveData<Integer> tamaraEnabled = new MutableLiveData<>();
    public final MutableLiveData<Integer> tabbyEnabled = new MutableLiveData<>();
    public final MutableLiveData<Float> tax = new MutableLiveData<>();
    public final MutableLiveData<Float> total = new MutableLiveData<>();

    public CartDataSource(PaymentViewModel repository, CompositeDisposable disposables, HashMap<String, String> params) {
        this.repository = repository;
        this.disposables = disposables;
        this.params = params;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> loadInitialParams, @NonNull final LoadInitialCallback<Integer, Cart> callback) {
        // The first request is always page 1; loadInitialParams is not read.
        load(1).subscribe(response -> {
            Paginate data = response.getData();
            callback.onResult(rows(data), null, InitialLoadTask.nextKey(data));
            // Runs after onResult, so the flags and totals come from the newest page received; a
            // later page overwrites the values of an earlier one.
            loaded(data);
        }, error -> status.postValue("Loaded"));
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> loadParams, @NonNull final LoadCallback<Integer, Cart> callback) {
        load(loadParams.key).subscribe(response -> {
            Paginate data = response.getData();
            callback.onResult(rows(data), InitialLoadTask.nextKey(data));
            loaded(data);
        }, error -> status.postValue("Loaded"));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> loadParams, @NonNull LoadCallback<Integer, Cart> callback) {
        //not allowed
    }

    private Single<ObjectResponse<Paginate>> load(int page) {
        return repository.fetchPage(params, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Adding the subscription at subscribe time lets clearing the composite cancel
                    // a request that is still running.
                    disposables.add(disposable);
                    status.postValue("Loading");
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static List<Cart> rows(Paginate data) {
        // Null data and a null cart list both give an empty list, so onResult never receives null.
        return data == null || data.getCarts() == null ? Collections.<Cart>emptyList() : data.getCarts();
    }

    private void loaded(Paginate data) {
        status.postValue("Loaded");
        // Without data only the status changes; the flags, tax and total keep their previous
        // values.
        if (data != null) {
            tamaraEnabled.postValue(data.getEnableTamara());
            tabbyEnabled.postValue(data.getEnableTabby());
            tax.postValue(data.getTax());
            total.postValue(data.getTotal());
        }
    }
}
