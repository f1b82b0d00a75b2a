package app.blogs.ui;

import androidx.lifecycle.LiveData;

import app.auth.BlogViewModel;
import app.callbacks.ViewModelCallback;
import app.paging.BlogDataSourceFactory;
import app.ui.base.BaseViewModel;

public final class BlogsViewModel extends BaseViewModel {
    public LiveData blogs;
    public LiveData status;
    public final BlogDataSourceFactory loader;
    public final ViewModelCallback loadingObserver = new ViewModelCallback(13, this);

    public BlogsViewModel(app.auth.BaseViewModel baseDependencies, BlogViewModel blogViewModel) {
        super(baseDependencies);
        // The loader shares the blog view model and the base dependencies' disposables.
        this.loader = new BlogDataSourceFactory(blogViewModel, baseDependencies.disposables);
        // Observation is registered in the constructor, so it is active as soon as the view model
        // exists, until onCleared removes it.
        blogViewModel.loading.observeForever(loadingObserver);
    }

    @Override
    public final void onCleared() {
        loader.api.loading.removeObserver(loadingObserver);
    }
}
