/*
 * Handles one moment of an OfferDataSource request, chosen by stage. Stage 0 keeps the
 * subscription in the shared CompositeDisposable, stage 1 also posts "Loading", and any other
 * stage posts "Loaded" after an error.
 */
package app.paging;

import retrofit2.HttpException;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class OfferStatusConsumer implements Consumer {

    public final OfferDataSource source;
    public final int stage;

    public OfferStatusConsumer(OfferDataSource source, int stage) {
        this.source = source;
        this.stage = stage;
    }

    @Override
    public void accept(Object o) {
        // 0: keep the subscription, 1: keep it and report loading, otherwise: a failed request
        switch (stage) {
            case 0:
                Disposable disposable = (Disposable) o;
                source.disposables.add(disposable);
                break;
            case 1 :
                Disposable disposable1 = (Disposable) o;
                source.disposables.add(disposable1);
                source.status.postValue("Loading");
                break;
            default:
                // Any stage other than 0 or 1 must only be used as an error handler. Those stages
                // must come from doOnSubscribe, or the casts throw ClassCastException.
                Throwable throwable = (Throwable) o;
                throwable.getMessage();
                if (throwable instanceof HttpException) {
                    ((HttpException) throwable).response().errorBody().toString();
                }
                // postValue works from any thread. This is the only place this consumer reports
                // "Loaded", and it follows an error.
                source.status.postValue("Loaded");


        }

    }
}
