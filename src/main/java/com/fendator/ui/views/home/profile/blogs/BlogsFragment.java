package com.fendator.ui.views.home.profile.blogs;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ListRecyclerBinding;
import app.blogs.ui.BlogsStateObserver;
import app.blogs.ui.BlogsViewModel;
import app.di.ViewModelFactory;
import app.dispatch.ActionDispatcher;
import app.paging.ItemListener;
import app.paging.PagingLoader;
import app.ui.adapters.BlogsAdapter;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;
import doctors.ValueSelector;

import p1.f_2;
import p1.i_2;

import java.util.HashMap;

/**
 * Paged blog list. The fragment also acts as the adapter's listener for blog item actions.
 */
public class BlogsFragment extends BaseFragment implements BlogsAdapter.BlogListener {

    public ViewModelFactory viewModelFactory;

    public BlogsViewModel viewModel;
    public ListRecyclerBinding binding;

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
    public final void S() {
        super.S();
        // Build the paged blog list starting at page 1.
        BlogsViewModel viewModel = this.viewModel;
        // Builds a fresh paged source on every call. The state and observer replace earlier ones,
        // and new observers are attached each time.
        i_2.b_2 config = new i_2.b_2(false, 1, 1, 1);
        HashMap<String, String> params = new HashMap<>();
        PagingLoader loader = viewModel.loader;
        // A new empty map replaces any earlier request parameters.
        loader.params = params;
        // Paging starts at key 1, the first page.
        Integer initialKey = 1;
        viewModel.state = new f_2(initialKey, loader, config).b;
        viewModel.observer = j0_2.a(loader.sourceLiveData, new ValueSelector(7));
        this.viewModel.state.observe(v(), new BlogsStateObserver(this, 0));

        // The adapter and binding are created in W, so this must run after W or they are null.
        adapter.h(new ItemListener(binding.recyclerView, new ActionDispatcher(10, this)));

        // This observer uses the fragment itself as owner, while the state above uses v().
        this.viewModel.observer.observe(this, new BlogsStateObserver(this, 1));
    }

    @Override
    public final void W(View view, Bundle savedInstanceState) {
        super.W(view, savedInstanceState);
        binding = (ListRecyclerBinding) viewDataBinding;
        adapter = new BlogsAdapter();
        // Item callbacks reach this fragment through BlogsAdapter.BlogListener.
        adapter.listener = this;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(l()));
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public final void R() {
        R = true;
    }

    @Override
    public final void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
    }

}
