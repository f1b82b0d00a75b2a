/*
 * Handles each following page the same way InitialLoadTask handles the first, but with a
 * LoadCallback, which takes only the next key. It picks the rows by kind, falls back to an empty
 * list, passes on nextKey and then posts "Loaded" on the source. kind must match the source's
 * class for the same cast reason as in InitialLoadTask.
 */
package app.paging;

import androidx.paging.PageKeyedDataSource;

import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Paginate;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

/**
 * Takes a following page of a paged request; kind picks the list as in InitialLoadTask.
 */
public final class RangeLoadTask implements Consumer<ObjectResponse<Paginate>> {

    public final PageKeyedDataSource source;
    public final PageKeyedDataSource.LoadCallback callback;
    public final int kind;

    public RangeLoadTask(PageKeyedDataSource source, PageKeyedDataSource.LoadParams params,
                         PageKeyedDataSource.LoadCallback callback, int kind) {
        this.source = source;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void accept(ObjectResponse<Paginate> response) {
        Paginate data = response.getData();
        List list = data == null ? null : InitialLoadTask.rows(data, kind);
        // A null next key from the last page ends the loadAfter calls for this list.
        callback.onResult(list == null ? Collections.emptyList() : list, InitialLoadTask.nextKey(data));
        InitialLoadTask.status(source, kind);
    }
}
