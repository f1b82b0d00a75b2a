/*
 * Builds a fresh BlogDataSource each time the paging library asks for one. Each source gets the
 * shared api and disposables plus a copy of the factory's params. The factory then publishes the
 * new source so observers can reach its status LiveData.
 */
package app.paging;

import app.auth.BlogViewModel;

import com.fendator.data.model.Blog;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

/**
 * Makes the blog sources. sourceLiveData follows the newest one, so a screen can watch its status.
 */
public final class BlogDataSourceFactory extends DataSource.Factory<Integer, Blog> {

    public final BlogViewModel api;
    public final CompositeDisposable disposables;
    public final MutableLiveData<BlogDataSource> sourceLiveData = new MutableLiveData<>();
    /**
     * Copied into each new source when create runs, so changes made afterwards reach only sources
     * created later.
     */
    public HashMap<String, String> params = new HashMap<>();

    public BlogDataSourceFactory(BlogViewModel api, CompositeDisposable disposables) {
        this.api = api;
        this.disposables = disposables;
    }

    @NonNull
    @Override
    public DataSource<Integer, Blog> create() {
        BlogDataSource source = new BlogDataSource(api, disposables);
        // putAll copies the entries, so the source keeps a map of its own that later edits here do
        // not touch.
        source.params.putAll(params);
        // create() runs on the paging fetch thread, so the source is posted to the main thread.
        sourceLiveData.postValue(source);
        return source;
    }
}
