/*
 * Base-model counterpart of the other result handlers: one class acts as subscribe hook, success
 * and error consumers, and terminate and finally actions, chosen by kind. Subscribe kinds set
 * loading to true, run() always sets it to false, and success kinds post the response to
 * pageResult or detailResult. Error kinds decode an HTTP error body, set its status code and post
 * it. Throwables without an HTTP status are not posted.
 */
package app.auth;

import app.lifecycle.event.Event;

import com.fendator.data.model.ObjectResponse;

import retrofit2.HttpException;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Callback used in the request chains of {@link BaseViewModel}; kind selects what it does.
 */
public final class ResultHandler implements Consumer, Action {

    public final int kind;
    public final BaseViewModel owner;

    public ResultHandler(BaseViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        // Kinds 0, 3 and 5 take the subscription; kinds 1 and 6 take a response; kinds 2, 4 and
        // every unlisted kind, such as 7, take a Throwable. Because default matches only kinds no
        // case names, its position in the switch does not matter.
        switch (this.kind) {
            case 1: {
                this.owner.detailResult.setValue(new Event<>((ObjectResponse) o));
                return;
            }
            case 6: {
                this.owner.pageResult.setValue(new Event<>((ObjectResponse) o));
                return;
            }
            // Posts HTTP errors to pageResult, the same output that kind 6 fills on success.
            default: {
                Throwable e = (Throwable) o;
                e.getMessage();
                if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    ObjectResponse response = ObjectResponse.fromErrorBody(owner.gson, exception);
                    response.getMessage();
                    response.setCode(exception.code());
                    this.owner.pageResult.setValue(new Event<>(response));
                    return;
                }
                return;
            }
            // Error counterpart of kind 1, posting to detailResult.
            case 2: {
                Throwable e = (Throwable) o;
                e.getMessage();
                if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    ObjectResponse response = ObjectResponse.fromErrorBody(owner.gson, exception);
                    response.getMessage();
                    response.setCode(exception.code());
                    this.owner.detailResult.setValue(new Event<>(response));
                    return;
                }
                return;
            }
            case 4: {
                Throwable e = (Throwable) o;
                e.getMessage();
                if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    ObjectResponse response = ObjectResponse.fromErrorBody(owner.gson, exception);
                    response.getMessage();
                    response.setCode(exception.code());
                    return;
                }
                return;
            }
            case 3:
            case 5: {
                this.owner.loading.setValue(Boolean.TRUE);
                return;
            }
            // Runs off the end of the switch, with the same effect as kinds 3 and 5.
            case 0: {
                this.owner.loading.setValue(Boolean.TRUE);
            }
        }
    }

    /**
     * kind is ignored; as a terminate or finally hook it always ends loading.
     */
    @Override
    public void run() {
        this.owner.loading.setValue(Boolean.FALSE);
    }
}
