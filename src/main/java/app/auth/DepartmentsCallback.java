/*
 * Adapts RxJava callbacks for a departments request into LiveData updates on a
 * DepartmentsViewModel. Kind 0 raises the shared loading flag, kind 1 forwards the response to
 * departments, and any other kind treats its argument as a Throwable; run() clears loading for
 * every kind.
 */
package app.auth;

import com.fendator.data.model.Department;
import com.fendator.data.model.ObjectResponse;

import java.util.List;

import retrofit2.HttpException;
import app.util.EventUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class DepartmentsCallback implements Consumer, Action {
    /**
     * Selects the role in accept and must match what the stream passes in, or the casts below
     * throw ClassCastException.
     */
    public final int kind;
    public final DepartmentsViewModel owner;

    @Override
    public void accept(Object object) {
        switch (kind) {
            case 0:
                owner.loading.setValue(true);
                break;
            case 1: {
                ObjectResponse<List<Department>> data = (ObjectResponse<List<Department>>) object;
                EventUtils.postEvent(data, owner.departments);
                break;
            }
            default: {
                Throwable t = (Throwable) object;
                t.getMessage();
                // Only HTTP failures produce an event, carrying the parsed error body and the
                // status code; other throwables leave departments untouched.
                if (t instanceof HttpException) {
                    HttpException httpException = (HttpException) t;
                    ObjectResponse<List<Department>> data = ObjectResponse.fromErrorBody(owner.gson, httpException);
                    data.getMessage();
                    data.setCode(httpException.code());

                    EventUtils.postEvent(data, owner.departments);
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

    public DepartmentsCallback(DepartmentsViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
