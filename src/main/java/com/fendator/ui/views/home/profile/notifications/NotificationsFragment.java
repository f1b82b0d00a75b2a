/*
 * Builds a paged notifications list. The adapter is attached to the RecyclerView, and an
 * ItemListener on the adapter drives the empty state. The view model's notification lists and
 * loading status are observed after loading starts.
 */
package com.fendator.ui.views.home.profile.notifications;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.NotificationsBaseBinding;
import app.dispatch.ActionDispatcher;
import app.paging.ItemListener;
import app.ui.adapters.NotificationAdapter;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import notifications.NotificationsViewModel;

import viewmodel.ViewModelFactory;

/**
 * Paged list of the user's notifications, with an empty state when there are none.
 */
public class NotificationsFragment extends BaseFragment {

    public ViewModelFactory viewModelFactory;

    public NotificationsViewModel viewModel;
    public NotificationsBaseBinding binding;

    public NotificationAdapter adapter;

    @Override
    public final int getLayoutRes() {
        return com.fendator.R.layout.fragment_notifications;
    }

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    @Override
    public final BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NotificationsViewModel.class);
        return viewModel;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The base class inflated the binding; the cast gives access to rvNotifications.
        binding = (NotificationsBaseBinding) super.binding;
        adapter = new NotificationAdapter();
        binding.rvNotifications.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rvNotifications.setAdapter(adapter);
        // The row count switches between the list and the empty state (ActionDispatcher 13).
        adapter.registerAdapterDataObserver(new ItemListener(binding.rvNotifications, new ActionDispatcher(13, this)));

        // Loading starts before the observers attach. LiveData gives a new observer its latest
        // value, so an early result still reaches the adapter.
        viewModel.loadNotifications();
        viewModel.notifications.observe(getViewLifecycleOwner(), adapter::submitList);
        // Only a status equal to "Loading", in any letter case, turns loading on, so "LOADING"
        // counts; any other text, or null, turns it off.
        viewModel.status.observe(getViewLifecycleOwner(), state -> viewModel.setLoading("Loading".equalsIgnoreCase(state)));
    }
}
