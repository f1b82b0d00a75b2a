/*
 * Builds the bookings screen from two lists: a vertical list of bookings and a horizontal row of
 * three filter tabs. The tabs are held in the view model's departments list as Department objects
 * with negative ids. Choosing a tab, and the first tab at start, drops the observers of the
 * earlier load and asks the view model for the bookings of the matching filter. It then observes
 * the new source and status through ScheduleObserver kinds 0 and 1. Payment answers come back to
 * ScheduleCallbacks, and PaymentWebViewClient closes paymentDialog once the payment page reaches a
 * result URL.
 */
package com.fendator.ui.views.home.schedule;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendator.R;
import com.fendator.data.model.Department;

import app.binding.StatusScreenBinding;
import app.binding.WebPageBindingBase;
import app.lifecycle.event.EventObserver;
import app.paging.ItemListener;
import app.ui.adapters.DepartmentFilterAdapter;
import app.ui.adapters.ScheduleAdapter;
import app.ui.base.BaseFragment;

import schedule.ScheduleCallbacks;
import schedule.ScheduleFragmentArgs;
import schedule.ScheduleObserver;
import schedule.ScheduleViewModel;

import viewmodel.ViewModelFactory;

/**
 * My bookings: the user's bookings, filtered by payment status, each with its QR code, its
 * sessions and, while unpaid, the payment page.
 */
public class ScheduleFragment extends BaseFragment<StatusScreenBinding, ScheduleViewModel>
        implements ScheduleAdapter.ScheduleAdapterListener, DepartmentFilterAdapter.DepartmentSelectListener {

    public static final int INITIAL_VALUE = 0;

    /**
     * The filter tabs: -8 all bookings (highlighted first), -9 the paid ones, -10 the ones still
     * to pay.
     */
    public static final int FILTER_ALL = -8;
    public static final int FILTER_PAID = -9;
    public static final int FILTER_PENDING = -10;

    public ViewModelFactory viewModelFactory;

    public StatusScreenBinding scheduleBinding;
    public ScheduleViewModel scheduleViewModel;
    public ScheduleAdapter scheduleAdapter;
    public DepartmentFilterAdapter filterAdapter;

    /**
     * The QR code and payment dialogs, and the payment page's binding.
     */
    public AlertDialog paymentDialog;
    public WebPageBindingBase webBinding;

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_schedule;
    }

    @Override
    public final ScheduleViewModel createViewModel() {
        scheduleViewModel = new ViewModelProvider(this, viewModelFactory).get(ScheduleViewModel.class);
        return scheduleViewModel;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The typed BaseFragment already holds the binding as StatusScreenBinding, so no cast is
        // needed.
        scheduleBinding = binding;

        scheduleAdapter = new ScheduleAdapter();
        scheduleAdapter.fragment = this;
        scheduleBinding.scheduleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        scheduleBinding.scheduleList.setAdapter(scheduleAdapter);
        scheduleAdapter.registerAdapterDataObserver(new ItemListener(scheduleBinding.scheduleList, new ScheduleCallbacks(this)));

        // The view model outlives the view, so the tabs are cleared first. Without this, each
        // return to this screen would add three more, giving six after one return.
        scheduleViewModel.departments.clear();
        scheduleViewModel.departments.add(filter(FILTER_ALL, R.string.all_data));
        scheduleViewModel.departments.add(filter(FILTER_PAID, R.string.invoice));
        scheduleViewModel.departments.add(filter(FILTER_PENDING, R.string.complete_booking));
        // The filter adapter gets the same departments list the tabs were just added to.
        filterAdapter = new DepartmentFilterAdapter(scheduleViewModel.departments);
        filterAdapter.listener = this;
        scheduleBinding.statusList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        scheduleBinding.statusList.setAdapter(filterAdapter);

        // Paid from the wallet alone: the cart sends the user here with cashback set.
        if (ScheduleFragmentArgs.fromBundle(requireArguments()).getCashback()) {
            // The success animation shows on each view creation while the argument is true.
            scheduleBinding.animationSucessView.setVisibility(View.VISIBLE);
            scheduleBinding.animationSucessView.playAnimation();
        }

        // The payment answer, and a refused payment (posted to token).
        scheduleViewModel.slotsViewModel.pay.observe(getViewLifecycleOwner(), new EventObserver<>(new ScheduleCallbacks(this)));
        scheduleViewModel.slotsViewModel.token.observe(getViewLifecycleOwner(), new EventObserver<>(new ScheduleCallbacks(this)));

        // Selecting the first tab, FILTER_ALL, loads all bookings when the screen opens.
        onDepartmentSelected(scheduleViewModel.departments.get(0));
    }

    /**
     * Loads the bookings of the tapped filter tab; the lists of the previous filter are no longer
     * followed.
     */
    public final void onDepartmentSelected(Department department) {
        // scheduleSource is null only before the first load. After that, the earlier filter's
        // observers are removed so its list stops reaching the adapter.
        if (scheduleViewModel.scheduleSource != null) {
            scheduleViewModel.scheduleSource.removeObservers(getViewLifecycleOwner());
            scheduleViewModel.statusLiveData.removeObservers(getViewLifecycleOwner());
        }
        String filter;
        // Example: the tab with id -9 loads "success" and -10 loads "pending"; -8, or any other
        // id, falls back to "all".
        switch (department.getId()) {
            case FILTER_PAID:
                filter = "success";
                break;
            case FILTER_PENDING:
                filter = "pending";
                break;
            default:
                filter = "all";
                break;
        }
        scheduleViewModel.loadSchedules(filter, false);
        // Observed only after loadSchedules, since scheduleSource is still null before the first
        // load; ScheduleObserver kind 0 takes the source and kind 1 the status.
        scheduleViewModel.scheduleSource.observe(getViewLifecycleOwner(), new ScheduleObserver(this, 0));
        scheduleViewModel.statusLiveData.observe(getViewLifecycleOwner(), new ScheduleObserver(this, 1));
    }

    /**
     * Makes a tab as a Department with only an id and a name. The name is read from resources at
     * this point, so it follows the locale in force.
     */
    private Department filter(int id, int name) {
        Department department = new Department();
        department.setId(id);
        department.setName(getString(name));
        return department;
    }

    /**
     * Keeps the payment page in the dialog and closes the dialog once the page tells the result.
     */
    public final class PaymentWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The test is on the end of the whole URL: ".../pay/success" closes the dialog, while
            // ".../success?x=1" or ".../success/" leaves it open.
            if (url.endsWith("/success") || url.endsWith("/failed")) {
                paymentDialog.dismiss();
            }
        }
    }
}
