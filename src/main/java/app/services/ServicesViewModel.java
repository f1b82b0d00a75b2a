/*
 * Holds what the services list needs: a ServiceDataSourceFactory built with the session's
 * disposables, and fields for the paged list and the status, which the fragment fills.
 */
package app.services;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.auth.ServiceViewModel;
import app.paging.ServiceDataSourceFactory;
import app.ui.base.BaseViewModel;

import com.fendator.data.model.Service;

/**
 * View model of the services list. The fragment builds the paged list from dataSourceFactory and
 * keeps it in servicesResult, with the source status in servicesStatus.
 */
public final class ServicesViewModel extends BaseViewModel {

    public final ServiceDataSourceFactory dataSourceFactory;

    /**
     * The list the layout binds to the services list.
     */
    public final ObservableField<PagedList<Service>> items = new ObservableField<>();

    /**
     * Null until something outside this class assigns it; the constructor does not.
     */
    public LiveData<PagedList<Service>> servicesResult;

    public LiveData<String> servicesStatus;

    public ServicesViewModel(app.auth.BaseViewModel base, ServiceViewModel serviceViewModel) {
        super(base);
        // The factory receives the session's composite, so it shares that composite with the base
        // view model.
        this.dataSourceFactory = new ServiceDataSourceFactory(serviceViewModel, base.disposables);
    }
}
