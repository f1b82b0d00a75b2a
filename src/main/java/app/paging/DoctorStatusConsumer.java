/*
 * One Consumer class covers two hooks of a DoctorDataSource request, and stage picks which. As the
 * subscribe hook, stage 0 stores the Disposable in the source's disposables and posts "Loading".
 * As the error hook, stage 1 posts "Loaded". Any other stage only stores the Disposable. Each
 * branch casts the incoming object to the type its hook delivers.
 */
package app.paging;

import retrofit2.HttpException;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The stage order is that of ServiceStatusConsumer: 0 reports loading and 1 handles a
 * failure. Stage numbers are not interchangeable, and a mismatched stage fails its cast.
 */
public final class DoctorStatusConsumer implements Consumer {

    public final DoctorDataSource source;
    public final int stage;

    public DoctorStatusConsumer(DoctorDataSource source, int stage) {
        this.source = source;
        this.stage = stage;
    }

    @Override
    public void accept(Object o) {
        // 0: keep the subscription and report loading, 1: a failed request, otherwise: keep the subscription
        switch (stage) {
            case 0:
                Disposable disposable = (Disposable) o;
                // Kept in the shared composite so that clearing it cancels the request.
                source.disposables.add(disposable);
                source.status.postValue("Loading");
                break;
            case 1 :
                Throwable throwable = (Throwable) o;
                throwable.getMessage();
                if (throwable instanceof HttpException) {
                    ((HttpException) throwable).response().errorBody().toString();
                }
                // Every failure ends loading with "Loaded". No separate error status exists.
                source.status.postValue("Loaded");
               break;
            default:
                // Same as stage 0 but without posting a status, so observers see no "Loading" for
                // this subscription.
                Disposable disposable1 = (Disposable) o;
                source.disposables.add(disposable1);
        }




    }
}
