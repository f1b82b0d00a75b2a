package app.blogs.ui;

import androidx.databinding.m_2;
import androidx.lifecycle.e_2;
import androidx.lifecycle.u_2;

import app.auth.BaseDependencies;
import app.auth.ExtendedViewModel;
import app.callbacks.ViewModelCallback;
import app.paging.PagedLoader;
import app.ui.base.BaseViewModel;

public final class BlogsViewModel extends BaseViewModel {
    public e_2 state;
    public u_2 observer;
    public final PagedLoader loader;

    public BlogsViewModel(BaseDependencies baseDependencies, ExtendedViewModel extendedViewModel) {
        super(baseDependencies);
        new m_2<>();
        // The loader shares the extended view model and the base dependencies' disposables.
        PagedLoader pagedLoader = new PagedLoader(extendedViewModel, baseDependencies.disposables);
        this.loader = pagedLoader;
        // Observation is registered in the constructor, so it is active as soon as the view model
        // exists.
        extendedViewModel.liveData.observe(new ViewModelCallback(13, this));
    }

    @Override
    public final void onCleared() {
    }
}
