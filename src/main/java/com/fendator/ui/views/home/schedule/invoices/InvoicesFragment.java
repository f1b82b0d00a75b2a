/*
 * Shows a vertical list of invoices for schedules loaded with the argument "success".
 * createViewModel gets the ScheduleViewModel from the injected factory. onViewCreated builds the
 * adapter and attaches it to the recycler view. onActivityCreated, which runs after it, starts the
 * load and attaches handlers to scheduleSource and statusLiveData. Each ScheduleResponseHandler
 * gets this fragment and an index, 0 for the schedule data and 1 for the status, so one handler
 * type serves both streams.
 */
package com.fendator.ui.views.home.schedule.invoices;

import app.binding.ImageListBinding;
import app.binding.WebPageBindingBase;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendator.R;

import app.ui.adapters.InvoiceAdapter;

import app.ui.base.BaseFragment;

import schedule.ScheduleViewModel;

import app.dispatch.ActionDispatcher;

import app.paging.ItemListener;

import app.invoices.ScheduleResponseHandler;

import viewmodel.ViewModelFactory;

import javax.inject.Inject;

public class InvoicesFragment extends BaseFragment<ImageListBinding, ScheduleViewModel>   implements InvoiceAdapter.InvoiceAdapterListener {

    /**
     * Index given to the handler of scheduleSource; the status handler gets 1 instead.
     */
    public static final int initialIndex = 0;
    @Inject
    public ViewModelFactory viewModelFactory;



    public AlertDialog dialog;
    public InvoiceAdapter adapter;
    public ImageListBinding invoicesBinding;

    public ScheduleViewModel invoicesViewModel;
    public WebPageBindingBase helper;


    @Override
    public int getBindingVariable() {
        // Returned to BaseFragment as the binding variable id; all four fragments here return 2.
        return 2;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_invoice;
    }

    @Override
    public ScheduleViewModel createViewModel() {
        // Scoped to this fragment, so the same instance comes back after a configuration change;
        // the field keeps a typed reference for onActivityCreated.
        invoicesViewModel = new ViewModelProvider(this, viewModelFactory).get(ScheduleViewModel.class);
        return invoicesViewModel;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fragment_invoice has to inflate to an ImageListBinding, or this assignment throws
        // ClassCastException.
        invoicesBinding = binding;

        adapter = new InvoiceAdapter();
        // Gives the adapter this fragment, which is also its InvoiceAdapterListener.
        adapter.fragment = this;

        invoicesBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        invoicesBinding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Uses the adapter and binding set in onViewCreated, which runs earlier. The load starts
        // before the observers attach, and LiveData hands its latest value to an observer when it
        // attaches.
        invoicesViewModel.loadSchedules("success",false);

        invoicesViewModel.scheduleSource.observe(getViewLifecycleOwner(), new ScheduleResponseHandler(this,initialIndex));

        // The ItemListener watches adapter data changes together with the recycler view, and
        // reports through a dispatcher built with 15 and this fragment.
        adapter.registerAdapterDataObserver(new ItemListener(invoicesBinding.recyclerView, new ActionDispatcher(15, this)));

        // Tied to the view lifecycle too, so it is dropped when the view is destroyed.
        invoicesViewModel.statusLiveData.observe(getViewLifecycleOwner(),
                new ScheduleResponseHandler(this, 1));

    }
}
