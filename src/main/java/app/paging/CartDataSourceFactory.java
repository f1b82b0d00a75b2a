/*
 * Creates a CartDataSource each time the paging library asks for one. Every source shares the
 * repository, the disposables and the factory's own params map. Each new source is published
 * through result, so a screen can observe its status, payment flags and totals.
 */
package app.paging;

import app.auth.PaymentViewModel;

import com.fendator.data.model.Cart;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

/**
 * Makes the cart's page sources. params (CoponName, optional demoToken) must be set before the
 * first load; result holds the newest source.
 */
public final class CartDataSourceFactory extends DataSource.Factory<Integer, Cart> {

    public final PaymentViewModel repository;

    public final CompositeDisposable disposables;

    public final MutableLiveData<CartDataSource> result = new MutableLiveData<>();

    /**
     * Handed to each source by reference, so entries changed here also change that source's later
     * page requests.
     */
    public HashMap<String, String> params = new HashMap<>();

    public CartDataSourceFactory(PaymentViewModel repository, CompositeDisposable disposables) {
        this.repository = repository;
        this.disposables = disposables;
    }

    @NonNull
    @Override
    public DataSource<Integer, Cart> create() {
        // params goes in as the same map object, so no copy is made for the source.
        CartDataSource source = new CartDataSource(repository, disposables, params);
        // create runs on the paging thread, so the source is posted.
        result.postValue(source);
        return source;
    }
}
