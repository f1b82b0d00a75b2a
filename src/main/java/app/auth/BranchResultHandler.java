/*
 * Connects each OfferViewModel request chain to its LiveData outputs. One class serves as the
 * subscribe hook, the success and error consumers, and the terminate and finally actions, and kind
 * picks the branch taken in accept. As an Action it always sets loading to false, whatever its
 * kind. Successful responses, and HTTP errors decoded from the error body with the status code set
 * on them, go to branches wrapped in an Event.
 */
package app.auth;

import app.lifecycle.event.Event;

import com.fendator.data.model.ObjectResponse;

import retrofit2.HttpException;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Callback used in the request chains of {@link OfferViewModel}; kind selects what it does.
 */
public final class BranchResultHandler implements Consumer, Action {

    public final int kind;
    public final OfferViewModel owner;

    public BranchResultHandler(OfferViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        // Kinds 0 and 3 receive the subscription and set loading to true. Kinds 1 and 4 receive a
        // response. Kind 2 and every unlisted kind, such as 5, receive a Throwable. Java matches
        // case labels wherever default sits, so default catches only the kinds no case names.
        switch (this.kind) {
            case 1:
            case 4: {
                this.owner.branches.setValue(new Event<>((ObjectResponse) o));
                return;
            }
            default: {
                Throwable e = (Throwable) o;
                e.getMessage();
                if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    ObjectResponse response = ObjectResponse.fromErrorBody(owner.gson, exception);
                    response.getMessage();
                    // The status from the exception, for example 404, is set after decoding, so it
                    // replaces any code the body held.
                    response.setCode(exception.code());
                    this.owner.branches.setValue(new Event<>(response));
                    return;
                }
                return;
            }
            case 2: {
                Throwable e = (Throwable) o;
                e.getMessage();
                if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    ObjectResponse response = ObjectResponse.fromErrorBody(owner.gson, exception);
                    response.getMessage();
                    response.setCode(exception.code());
                    this.owner.branches.setValue(new Event<>(response));
                    return;
                }
                return;
            }
            case 3: {
                this.owner.loading.setValue(Boolean.TRUE);
                return;
            }
            case 0: {
                this.owner.loading.setValue(Boolean.TRUE);
            }
        }
    }

    /**
     * Serves as both the terminate and the finally hook; kind is ignored here.
     */
    @Override
    public void run() {
        this.owner.loading.setValue(Boolean.FALSE);
    }
}
