package app.blogs.ui;

import androidx.lifecycle.LiveData;

import app.auth.ExtendedViewModel;
import app.callbacks.ViewModelCallback;
import app.paging.PagedLoader;
import app.ui.base.BaseViewModel;

public final class BlogsViewModel extends BaseViewModel {
    public LiveData blogs;
    public LiveData status;
    public final PagedLoader loader;
    public final ViewModelCallback loadingObserver = new ViewModelCallback(13, this);

    public BlogsViewModel(app.auth.BaseViewModel baseDependencies, ExtendedViewModel extendedViewModel) {
        super(baseDependencies);
        // The loader shares the extended view model and the base dependencies' disposables.
        this.loader = new PagedLoader(extendedViewModel, baseDependencies.disposables);
        // Observation is registered in the constructor, so it is active as soon as the view model
        // exists, until onCleared removes it.
        extendedViewModel.loading.observeForever(loadingObserver);
    }

    @Override
    public final void onCleared() {
        loader.api.loading.removeObserver(loadingObserver);
    }
}
