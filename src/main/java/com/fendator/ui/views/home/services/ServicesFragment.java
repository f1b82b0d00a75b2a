/*
 * Shows a paged list of services. onViewCreated binds a ServiceAdapter, with this fragment set on
 * it, to the itemList recycler view. onActivityCreated then gives the view model's data source
 * factory an empty parameter map and builds servicesResult as a LivePagedList starting at key 1.
 * It derives servicesStatus from the factory's sources through a ValueSelector built with 10.
 * ServicesResponseHandler observes both, index 0 for pages and 1 for status, and the view model's
 * live data is rebuilt each time onActivityCreated runs.
 */
package com.fendator.ui.views.home.services;

import app.binding.FragmentServicesBinding;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendator.R;

import app.ui.adapters.ServiceAdapter;

import app.ui.base.BaseFragment;

import app.dispatch.ActionDispatcher;

import app.paging.ItemListener;
import app.paging.ServiceDataSourceFactory;

import app.services.ServicesViewModel;
import app.services.ServicesResponseHandler;

import java.util.HashMap;

import doctors.ValueSelector;

import viewmodel.ViewModelFactory;

import javax.inject.Inject;

public class ServicesFragment extends BaseFragment<FragmentServicesBinding, ServicesViewModel>   implements ServiceAdapter.ServiceAdapterListener {

    /**
     * Index given to the handler of servicesResult; the status handler gets 1.
     */
    public static final int initialIndex = 0;

    @Inject
    public ViewModelFactory viewModelFactory;

    public ServiceAdapter adapter;
    public FragmentServicesBinding servicesBinding;
    public ServicesViewModel servicesViewModel;


    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_services;
    }

    @Override
    public ServicesViewModel createViewModel() {
        // Scoped to this fragment, so the same instance returns after a configuration change; the
        // field keeps a typed reference.
        servicesViewModel = new ViewModelProvider(this, viewModelFactory).get(ServicesViewModel.class);
        return servicesViewModel;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        servicesBinding = binding;

        adapter = new ServiceAdapter();
        // Gives the adapter this fragment, which is also its ServiceAdapterListener.
        adapter.fragment = this;


        servicesBinding.itemList.setLayoutManager(new LinearLayoutManager(getActivity()));
        servicesBinding.itemList.setAdapter(adapter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // build the paged services list and the live data derived from its source
        PagedList.Config config = new PagedList.Config.Builder().setEnablePlaceholders(false)
                .setPageSize(1).setPrefetchDistance(1).setInitialLoadSizeHint(1).build();
        // The factory gets an empty map, so no extra parameters reach the data sources it creates.
        HashMap<String, String> params = new HashMap<>();
        ServiceDataSourceFactory dataSourceFactory = servicesViewModel.dataSourceFactory;
        dataSourceFactory.params = params;
        // Paging starts at key 1. Page size, prefetch distance and initial load hint are all 1 and
        // placeholders are off, so each load asks for one item. The next load starts when the last
        // loaded item comes within one position of view.
        Integer initialKey = 1;
        servicesViewModel.servicesResult = new LivePagedListBuilder<>(dataSourceFactory, config).setInitialLoadKey(initialKey).build();
        // switchMap follows the newest data source emitted by sources. After an invalidation, the
        // status therefore comes from whichever source currently backs the list; the ValueSelector
        // supplies the live data for each source.
        servicesViewModel.servicesStatus = Transformations.switchMap(dataSourceFactory.sources, new ValueSelector(10));



        // Observed with the view lifecycle, so it stops when the view is destroyed. It relies on
        // the adapter built in onViewCreated, which runs before this.
        servicesViewModel.servicesResult.observe(getViewLifecycleOwner(), new ServicesResponseHandler(this,initialIndex));
        // The ItemListener watches adapter data changes with the item list and reports through a
        // dispatcher built with 16 and this fragment.
        adapter.registerAdapterDataObserver(new ItemListener(servicesBinding.itemList, new ActionDispatcher(16,   this)));
        // Tied to the view lifecycle too, so the observer of a destroyed view goes with it.
        servicesViewModel.servicesStatus.observe(getViewLifecycleOwner(),
                new ServicesResponseHandler(this, 1));


    }

}
