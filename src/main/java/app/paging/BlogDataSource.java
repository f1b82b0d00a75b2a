/*
 * Feeds a paged list of Blog rows from the repository's getBlogs call, one page per request, only
 * forward. loadInitial asks for the page held in page and posts status. loadAfter asks for the key
 * the previous page returned. Both pass each response through blogs, which turns missing data into
 * an empty list, and through InitialLoadTask.nextKey, which gives null on the last page and so
 * stops further loads. Every subscription goes into the shared disposables, so clearing that
 * composite cancels requests still in flight.
 */
package app.paging;

import app.auth.BlogViewModel;

import com.fendator.data.model.Blog;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Paginate;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Supplies Blog pages by page number and moves only forward. status tells the screen "Loading"
 * while the first page is asked for and "Loaded" once it has answered.
 */
public final class BlogDataSource extends PageKeyedDataSource<Integer, Blog> {

    public final BlogViewModel api;
    public final CompositeDisposable disposables;
    public final MutableLiveData<String> status = new MutableLiveData<>();
    /**
     * Page number for the first request. Nothing in this class changes it, so the first load asks
     * for page 1 unless a caller sets another value.
     */
    public int page = 1;
    /**
     * Extra query values sent with every request. Each load copies them, so a "page" entry placed
     * here is replaced by the load's own number.
     */
    public HashMap<String, String> params = new HashMap<>();

    public BlogDataSource(BlogViewModel api, CompositeDisposable disposables) {
        this.api = api;
        this.disposables = disposables;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> loadInitialParams, @NonNull final LoadInitialCallback<Integer, Blog> loadInitialCallback) {
        // A copy, so that adding "page" never alters the shared params map.
        HashMap<String, String> map = new HashMap<>(params);
        map.put("page", String.valueOf(page));
        // postValue rather than setValue, since loadInitial may be called off the main thread.
        status.postValue("Loading");
        disposables.add(api.repository.getBlogs(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ObjectResponse<Paginate>>() {
                    @Override
                    public void accept(ObjectResponse<Paginate> response) {
                        // The previous key is null because this source never loads backwards. A
                        // null next key, for example when the current page 3 equals the last page
                        // 3, tells the list that nothing follows this page.
                        loadInitialCallback.onResult(blogs(response), null, InitialLoadTask.nextKey(response.getData()));
                        // setValue is allowed here because observeOn moved this callback onto the
                        // main thread.
                        status.setValue("Loaded");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed request ends loading like an empty one; no error status exists.
                        status.setValue("Loaded");
                    }
                }));
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> loadParams, @NonNull final LoadCallback<Integer, Blog> loadCallback) {
        HashMap<String, String> map = new HashMap<>(params);
        // The key is the number nextKey gave for the previous page, for example 2 after page 1 of
        // 5.
        map.put("page", String.valueOf((int) loadParams.key));
        disposables.add(api.repository.getBlogs(map)
                .subscribe(new Consumer<ObjectResponse<Paginate>>() {
                    @Override
                    public void accept(ObjectResponse<Paginate> response) {
                        // When this is the last page the next key is null, and no further
                        // loadAfter call follows.
                        loadCallback.onResult(blogs(response), InitialLoadTask.nextKey(response.getData()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed following page ends the list where it is.
                    }
                }));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> loadParams, @NonNull LoadCallback<Integer, Blog> loadCallback) {
        //not allowed
    }

    /**
     * A null data object and a null blog list both become an empty list, so onResult never
     * receives null.
     */
    static List<Blog> blogs(ObjectResponse<Paginate> response) {
        Paginate data = response.getData();
        List<Blog> blogs = data == null ? null : data.getBlogs();
        return blogs == null ? Collections.<Blog>emptyList() : blogs;
    }
}
