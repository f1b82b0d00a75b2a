/*
 * Shared handler for the first page of several paged lists whose responses all arrive as
 * ObjectResponse<Paginate>. accept picks the rows for kind with rows and works out the next key
 * with nextKey. It hands both to the paging callback, then posts "Loaded" on the matching source
 * through status. RangeLoadTask and the blog and cart sources reuse rows and nextKey, so a change
 * to either one alters every list.
 */
package app.paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Paginate;
import com.fendator.data.model.PaginateInfo;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

/**
 * Takes the first page of a paged request. kind picks the list of the response and the source
 * whose status ends as "Loaded": 2 doctors, 3 notifications, 4 offers, 5 schedules, 6 services.
 */
public final class InitialLoadTask implements Consumer<ObjectResponse<Paginate>> {

    public final PageKeyedDataSource source;
    public final PageKeyedDataSource.LoadInitialCallback callback;
    public final int kind;

    public InitialLoadTask(PageKeyedDataSource source, PageKeyedDataSource.LoadInitialCallback callback, int kind) {
        this.source = source;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void accept(ObjectResponse<Paginate> response) {
        Paginate data = response.getData();
        // A null data object skips rows and goes straight to the empty list. The previous key
        // passed on is null because these lists only page forward.
        List list = data == null ? null : rows(data, kind);
        // A page without rows ends the list.
        callback.onResult(list == null ? Collections.emptyList() : list, null, nextKey(data));
        status(source, kind);
    }

    /**
     * The rows of the given kind in a response.
     */
    static List rows(@NonNull Paginate data, int kind) {
        // Every kind outside 2 to 5, including 6, reads the services list.
        switch (kind) {
            case 2:
                return data.getDoctors();
            case 3:
                return data.getNotifications();
            case 4:
                return data.getOffers();
            case 5:
                return data.getSchedules();
            default:
                return data.getServices();
        }
    }

    /**
     * The page after the current one, or null on the last page.
     */
    static Integer nextKey(Paginate data) {
        PaginateInfo info = data == null ? null : data.getPaginateInfo();
        // With current page 2 and last page 5 the result is 3. With current 5 and last 5, or with
        // no paginate info at all, it is null and paging stops.
        if (info == null || info.getCurrentPage() >= info.getLastPAge()) {
            return null;
        }
        return info.getCurrentPage() + 1;
    }

    static void status(PageKeyedDataSource source, int kind) {
        // The source must have the class that matches kind, or the cast throws ClassCastException.
        // For example kind 2 needs a DoctorDataSource, and every unlisted kind needs a
        // ServiceDataSource.
        switch (kind) {
            case 2:
                ((DoctorDataSource) source).status.postValue("Loaded");
                break;
            case 3:
                ((NotificationDataSource) source).status.postValue("Loaded");
                break;
            case 4:
                ((OfferDataSource) source).status.postValue("Loaded");
                break;
            case 5:
                ((ScheduleDataSource) source).status.postValue("Loaded");
                break;
            default:
                ((ServiceDataSource) source).status.postValue("Loaded");
                break;
        }
    }
}
