/*
 * Routes PaymentViewModel request callbacks into its LiveData outputs, with one instance per hook.
 * Kind chooses both the target output and whether the argument is a subscription, a response or a
 * Throwable. Success kinds wrap the response in an Event unchanged. Error kinds turn an HTTP error
 * into a response built from the error body with its status code set, and any other throwable into
 * a new response holding only its message, so every failure reaches observers. As an Action, every
 * instance sets loading to false regardless of kind.
 */
package app.auth;

import app.lifecycle.event.Event;

import com.fendator.data.model.ObjectResponse;
import com.google.gson.JsonParseException;

import okhttp3.ResponseBody;

import java.util.Objects;

import retrofit2.HttpException;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Callback used in the request chains of {@link PaymentViewModel}; kind selects what it does.
 */
public final class PaymentResultHandler implements Consumer, Action {

    public final int kind;
    public final PaymentViewModel owner;

    public PaymentResultHandler(PaymentViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        // Kinds 0, 3, 6 and 9 set loading. Kinds 1 and 2 serve giftCode, 4 and 5 serve payResult,
        // 7 and 8 serve paginate, and 10 and default serve coupon. Error kinds publish HTTP errors
        // and, with only a message, other throwables such as a lost connection.
        switch (this.kind) {
            case 0:
            case 3:
            case 6:
            case 9: {
                this.owner.loading.setValue(Boolean.TRUE);
                return;
            }
            case 1: {
                this.owner.giftCode.setValue(new Event<>((ObjectResponse) o));
                return;
            }
            case 2: {
                Throwable e = (Throwable) o;
                e.getMessage();
                // An error body that is empty or not JSON is still reported, with the HTTP status.
                if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    ObjectResponse response = ObjectResponse.fromErrorBody(owner.gson, exception);
                    Objects.toString(response);
                    // The status is set after decoding, so a 401 reaches observers with code 401
                    // whatever the body held.
                    response.setCode(exception.code());
                    response.setMessage(response.getMessage());
                    this.owner.giftCode.setValue(new Event<>(response));
                } else {
                    // A failure with no HTTP status, such as an IOException, gets a new response
                    // with only the message set; its code stays at whatever a new ObjectResponse
                    // holds.
                    ObjectResponse response = new ObjectResponse<>();
                    response.setMessage(e.getMessage());
                    this.owner.giftCode.setValue(new Event<>(response));
                }
                return;
            }
            case 4: {
                this.owner.payResult.setValue(new Event<>((ObjectResponse) o));
                return;
            }
            case 5: {
                Throwable e = (Throwable) o;
                e.getMessage();
                if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    ObjectResponse response = ObjectResponse.fromErrorBody(owner.gson, exception);
                    Objects.toString(response);
                    response.setCode(exception.code());
                    response.setMessage(response.getMessage());
                    this.owner.payResult.setValue(new Event<>(response));
                } else {
                    ObjectResponse response = new ObjectResponse<>();
                    response.setMessage(e.getMessage());
                    this.owner.payResult.setValue(new Event<>(response));
                }
                return;
            }
            case 7: {
                this.owner.paginate.setValue(new Event<>((ObjectResponse) o));
                return;
            }
            case 8: {
                Throwable e = (Throwable) o;
                e.getMessage();
                if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    ObjectResponse response = ObjectResponse.fromErrorBody(owner.gson, exception);
                    Objects.toString(response);
                    response.setCode(exception.code());
                    response.setMessage(response.getMessage());
                    this.owner.paginate.setValue(new Event<>(response));
                } else {
                    ObjectResponse response = new ObjectResponse<>();
                    response.setMessage(e.getMessage());
                    this.owner.paginate.setValue(new Event<>(response));
                }
                return;
            }
            case 10: {
                this.owner.coupon.setValue(new Event<>((ObjectResponse) o));
                return;
            }
            // Parses the error body directly with Gson. Any kind no case names, not only 11, ends
            // up here and casts its argument to Throwable, so handing such a kind a response
            // throws ClassCastException.
            default: {
                Throwable e = (Throwable) o;
                MutableLiveData target = this.owner.coupon;
                try {
                    e.getMessage();
                    if (e instanceof HttpException) {
                        // An OkHttp ResponseBody can be read only once, and charStream consumes it
                        // here.
                        ResponseBody body = ((HttpException) e).response().errorBody();
                        ObjectResponse response = (ObjectResponse) owner.gson.fromJson(body.charStream(), ObjectResponse.class);
                        // A null parse result is replaced by a response holding the exception
                        // message, so the status can still be set and posted.
                        if (response == null) {
                            response = new ObjectResponse<>();
                            response.setMessage(e.getMessage());
                        }
                        Objects.toString(response);
                        response.setCode(((HttpException) e).code());
                        response.setMessage(response.getMessage());
                        target.setValue(new Event<>(response));
                    } else {
                        ObjectResponse response = new ObjectResponse<>();
                        response.setMessage(e.getMessage());
                        target.setValue(new Event<>(response));
                    }
                } catch (JsonParseException parseError) {
                    // An unparsable error body is reported as a validation failure.
                    ObjectResponse response = new ObjectResponse<>();
                    // The real HTTP status is not kept on this path; 422 is always posted instead.
                    response.setCode(422);
                    response.setMessage(parseError.getMessage());
                    target.setValue(new Event<>(response));
                }
                return;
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
