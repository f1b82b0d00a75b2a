/*
 * Shows blogs in a paged list. onViewCreated sets up the RecyclerView with a BlogsAdapter whose
 * listener is this fragment. onResume then builds the paged list from the view model's
 * BlogDataSourceFactory and attaches observers for the list, for item changes on the adapter and
 * for the loading status, each bound to the view's lifecycle.
 */
package com.fendator.ui.views.home.profile.blogs;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.FragmentBlogsBinding;
import app.blogs.ui.BlogsStateObserver;
import app.blogs.ui.BlogsViewModel;
import app.dispatch.ActionDispatcher;
import app.paging.ItemListener;
import app.paging.BlogDataSourceFactory;
import app.ui.adapters.BlogsAdapter;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import java.util.HashMap;

import viewmodel.ViewModelFactory;

public class BlogsFragment extends BaseFragment implements BlogsAdapter.BlogListener {

    public static final int DEFAULT_POSITION = 0;

    public ViewModelFactory viewModelFactory;

    public BlogsViewModel viewModel;
    public FragmentBlogsBinding binding;

    public BlogsAdapter adapter;

    @Override
    public final int getLayoutRes() {
        return com.fendator.R.layout.fragment_blogs;
    }

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    @Override
    public final BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(BlogsViewModel.class);
        return viewModel;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Build the paged blog list starting at page 1.
        // Builds a fresh paged source on every call. The blogs and status live data replace earlier
        // ones, and new observers are attached each time.
        PagedList.Config config = new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(1).setPrefetchDistance(1).setInitialLoadSizeHint(1).build();
        HashMap<String, String> params = new HashMap<>();
        BlogDataSourceFactory loader = viewModel.loader;
        // An empty parameter map is set on the factory before the list is built from it.
        loader.params = params;
        Integer initialKey = 1;
        viewModel.blogs = new LivePagedListBuilder(loader, config).setInitialLoadKey(initialKey).build();
        // switchMap follows whichever data source the factory last produced, so the status keeps
        // tracking the current source after it is replaced.
        viewModel.status = Transformations.switchMap(loader.sourceLiveData, source -> source.status);
        this.viewModel.blogs.observe(getViewLifecycleOwner(), new BlogsStateObserver(this, 0));

        // The adapter and binding are created in onViewCreated, so this must run after it or they
        // are null.
        adapter.registerAdapterDataObserver(new ItemListener(binding.recyclerView, new ActionDispatcher(10, this)));

        // Like the blogs above, this observer goes with the view's lifecycle.
        this.viewModel.status.observe(getViewLifecycleOwner(), new BlogsStateObserver(this, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentBlogsBinding) super.binding;
        // The adapter and its listener are created once per view, before onResume uses the
        // adapter.
        adapter = new BlogsAdapter();
        adapter.listener = this;
        // LinearLayoutManager lays the blogs out as a vertical list by default.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
