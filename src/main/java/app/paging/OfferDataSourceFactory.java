/*
 * Creates an OfferDataSource whenever the paging library needs one, shares the CompositeDisposable
 * with it, and posts it through sources so observers can follow the newest source.
 */
package app.paging;

import app.auth.OffersViewModel;

import com.fendator.data.model.Offer;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

public final class OfferDataSourceFactory extends DataSource.Factory<Integer, Offer> {

    public final OffersViewModel api;

    public final CompositeDisposable disposables;

    public final MutableLiveData<OfferDataSource> sources = new MutableLiveData<>();
    public final HashMap<String,String> params;

    public OfferDataSourceFactory(OffersViewModel api, CompositeDisposable disposables) {
        this.api = api;
        this.disposables = disposables;
        params = new HashMap<>();
    }

    @NonNull
    @Override
    public DataSource<Integer, Offer> create() {
        OfferDataSource source = new OfferDataSource(api, disposables );
        // Clearing and then copying gives the source a snapshot of params at creation time, so
        // later factory edits only affect the next source.
        source.params.clear();
        source.params.putAll(params);
        sources.postValue(source);
        return source;
    }
}
