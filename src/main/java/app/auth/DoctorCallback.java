/*
 * Turns RxJava callbacks for a single-doctor request into LiveData updates on DoctorViewModel.
 * Kind 0 sets loading, kind 1 posts the response to doctor, and any other value handles a
 * Throwable; run() always clears loading.
 */
package app.auth;

import com.fendator.data.model.Doctor;
import com.fendator.data.model.ObjectResponse;

import retrofit2.HttpException;
import app.util.EventUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class DoctorCallback implements Consumer, Action {
    public final int kind;
    public final DoctorViewModel owner;

    @Override
    public void accept(Object object) {
        // accept and run call setValue on LiveData, so they must be invoked on the main thread.
        switch (kind) {
            case 0:
                owner.loading.setValue(true);
                break;
            case 1: {
                ObjectResponse<Doctor> data = (ObjectResponse<Doctor>) object;
                EventUtils.postEvent(data, owner.doctor);
                break;
            }
            default: {
                Throwable t = (Throwable) object;
                t.getMessage();
                // Non-HTTP errors post nothing, so observers of doctor see no event; HTTP errors
                // post the decoded body with the response code set on it.
                if (t instanceof HttpException) {
                    HttpException httpException = (HttpException) t;
                    ObjectResponse<Doctor> data = ObjectResponse.fromErrorBody(owner.gson, httpException);
                    data.getMessage();
                    data.setCode(httpException.code());

                    EventUtils.postEvent(data, owner.doctor);
                }
                break;
            }
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                owner.loading.setValue(false);
                break;
            default:
                owner.loading.setValue(false);
                break;
        }
    }

    public DoctorCallback(DoctorViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
