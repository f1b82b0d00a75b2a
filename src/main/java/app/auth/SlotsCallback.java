/*
 * Serves five booking-related requests on one SlotsViewModel, with kind naming both request and
 * role in blocks of three: 0 to 2 for slot, 3 to 5 for formBook, 6 to 8 for schedule, 9 to 11 for
 * pay, and 12 and above for doctors. The first kind of a block sets loading, the second posts the
 * response to that block's LiveData, and the third decodes an HttpException body. run() clears
 * loading for every kind.
 */
package app.auth;

import com.fendator.data.model.Doctor;
import com.fendator.data.model.FormBook;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Pay;
import com.fendator.data.model.Schedule;
import com.fendator.data.model.Slot;

import java.util.List;

import retrofit2.HttpException;
import app.util.EventUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class SlotsCallback implements Consumer, Action {
    /**
     * Must match the stream it serves: kinds 1, 4, 7, 10 and 13 cast the argument to a specific
     * ObjectResponse and the error kinds cast it to Throwable, so a mismatch throws
     * ClassCastException.
     */
    public final int kind;
    public final SlotsViewModel owner;

    @Override
    public void accept(Object object) {
        switch (kind) {
            case 0:
                owner.loading.setValue(true);
                break;
            case 1: {
                ObjectResponse<Slot> data = (ObjectResponse<Slot>) object;
                EventUtils.postEvent(data, owner.slot);
                break;
            }
            case 2: {
                Throwable t = (Throwable) object;
                t.getMessage();
                // HTTP errors for slot post the decoded body with its status code to slot; any
                // other Throwable posts nothing.
                if (t instanceof HttpException) {
                    HttpException httpException = (HttpException) t;
                    ObjectResponse<Slot> data = ObjectResponse.fromErrorBody(owner.gson, httpException);
                    data.getMessage();
                    data.setCode(httpException.code());

                    EventUtils.postEvent(data, owner.slot);
                }
                break;
            }
            case 3:
                owner.loading.setValue(true);
                break;
            case 4: {
                // Success goes to formBook, but this block's error handler (kind 5) posts to token
                // instead.
                ObjectResponse<FormBook> data = (ObjectResponse<FormBook>) object;
                EventUtils.postEvent(data, owner.formBook);
                break;
            }
            case 5: {
                Throwable t = (Throwable) object;
                t.getMessage();
                // Decodes the error body as ObjectResponse<String> and posts it to token, not
                // formBook, so observers of formBook never see this failure.
                if (t instanceof HttpException) {
                    HttpException httpException = (HttpException) t;
                    ObjectResponse<String> data = ObjectResponse.fromErrorBody(owner.gson, httpException);
                    data.getMessage();
                    data.setCode(httpException.code());

                    EventUtils.postEvent(data, owner.token);
                }
                break;
            }
            case 6:
                owner.loading.setValue(true);
                break;
            case 7: {
                // Posts the schedule response; its errors (kind 8) also land on token.
                ObjectResponse<Schedule> data = (ObjectResponse<Schedule>) object;
                EventUtils.postEvent(data, owner.schedule);
                break;
            }
            case 8: {
                Throwable t = (Throwable) object;
                t.getMessage();
                // Handled the same way as kind 5: the error body goes to token, so token collects
                // failures from the formBook, schedule and pay requests alike.
                if (t instanceof HttpException) {
                    HttpException httpException = (HttpException) t;
                    ObjectResponse<String> data = ObjectResponse.fromErrorBody(owner.gson, httpException);
                    data.getMessage();
                    data.setCode(httpException.code());

                    EventUtils.postEvent(data, owner.token);
                }
                break;
            }
            case 9:
                owner.loading.setValue(true);
                break;
            case 10: {
                // Posts the payment response to pay; failures are handled by kind 11.
                ObjectResponse<Pay> data = (ObjectResponse<Pay>) object;
                EventUtils.postEvent(data, owner.pay);
                break;
            }
            case 11: {
                Throwable t = (Throwable) object;
                t.getMessage();
                // This is the third block whose error goes to token, so a token observer can tell
                // which request failed only from the body and code, not from the stream.
                if (t instanceof HttpException) {
                    HttpException httpException = (HttpException) t;
                    ObjectResponse<String> data = ObjectResponse.fromErrorBody(owner.gson, httpException);
                    data.getMessage();
                    data.setCode(httpException.code());

                    EventUtils.postEvent(data, owner.token);
                }
                break;
            }
            case 12:
                owner.loading.setValue(true);
                break;
            case 13: {
                // Doctors arrive as a list inside the response and go to doctors.
                ObjectResponse<List<Doctor>> data = (ObjectResponse<List<Doctor>>) object;
                EventUtils.postEvent(data, owner.doctors);
                break;
            }
            // Covers kind 14 and any larger value: the error body is decoded as
            // ObjectResponse<List<Doctor>> and, for HTTP errors only, posted to doctors with its
            // code.
            default: {
                Throwable t = (Throwable) object;
                t.getMessage();
                if (t instanceof HttpException) {
                    HttpException httpException = (HttpException) t;
                    ObjectResponse<List<Doctor>> data = ObjectResponse.fromErrorBody(owner.gson, httpException);
                    data.getMessage();
                    data.setCode(httpException.code());

                    EventUtils.postEvent(data, owner.doctors);
                }
                break;
            }
        }
    }

    /**
     * Every kind ends the same way, so loading is cleared whichever request completes; with
     * several requests in flight, the first one to finish turns it off.
     */
    @Override
    public void run() {
        switch (kind) {
            case 0:
                owner.loading.setValue(false);
                break;
            case 1:
                owner.loading.setValue(false);
                break;
            case 2:
                owner.loading.setValue(false);
                break;
            case 3:
                owner.loading.setValue(false);
                break;
            case 4:
                owner.loading.setValue(false);
                break;
            case 5:
                owner.loading.setValue(false);
                break;
            case 6:
                owner.loading.setValue(false);
                break;
            case 7:
                owner.loading.setValue(false);
                break;
            case 8:
                owner.loading.setValue(false);
                break;
            default:
                owner.loading.setValue(false);
                break;
        }
    }

    public SlotsCallback(SlotsViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
