/*
 * Pages offers from api.loadOffers using the filter map params and a page number. loadInitial asks
 * for the page field on an io thread and delivers the result on the main thread.
 * OfferStatusConsumer stage 1 posts "Loading" on subscribe and stage 2 posts "Loaded" on failure.
 * loadAfter requests the key the paging library passes in, registers only its subscription (stage
 * 0) and sends errors to a CallbackTask.
 */
package app.paging;

import app.auth.OffersViewModel;
import app.bridge.CallbackTask;

import com.fendator.data.model.Offer;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Objects;

public final class OfferDataSource extends PageKeyedDataSource<Integer, Offer> {

    public final OffersViewModel api;

    public final CompositeDisposable disposables;
    public final MutableLiveData<String> status = new MutableLiveData<>();
    public int page = 1;

    /**
     * Final, and filled by OfferDataSourceFactory.create() with a copy of the factory map.
     */
    public final HashMap<String,String> params;

    public OfferDataSource(OffersViewModel api, CompositeDisposable disposables) {
        this.api = api;
        this.disposables = disposables;
        params =  new HashMap<>();
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> loadInitialParams, @NonNull LoadInitialCallback<Integer, Offer> loadInitialCallback) {

        api.loadOffers(params, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new OfferStatusConsumer(this, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new InitialLoadTask(this, loadInitialCallback, 4),
                new OfferStatusConsumer(this,2));

    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> loadRangeParams, @NonNull final LoadCallback<Integer, Offer> loadRangeCallback) {
       Objects.toString(loadRangeParams.key);
       // No scheduler is applied, so this request and its result handling run on whichever thread
       // the returned stream uses.
       api.loadOffers(params,loadRangeParams.key)
               .doOnSubscribe(new OfferStatusConsumer(this, 0))
               .subscribe(new RangeLoadTask(this,loadRangeParams,loadRangeCallback, 4),
                       new CallbackTask(5));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> loadRangeParams, @NonNull LoadCallback<Integer, Offer> loadRangeCallback) {
        //not allowed
        Objects.toString(loadRangeParams.key);
    }



}
