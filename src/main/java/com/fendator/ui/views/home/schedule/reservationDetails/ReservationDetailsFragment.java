/*
 * Shows the sessions of one schedule passed in navigation arguments. onViewCreated starts the
 * adapter on an empty list and reads ReservationDetailsArgs. It stores the schedule in the view
 * model's schedule field and replaces the adapter's sessions with the schedule's sessions. When
 * fromBundle gives null, the host Home activity is asked to go back instead.
 */
package com.fendator.ui.views.home.schedule.reservationDetails;

import app.binding.ListBinding;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendator.R;
import com.fendator.data.model.Schedule;
import com.fendator.data.model.Session;
import com.fendator.ui.views.home.Home;

import app.ui.adapters.SessionAdapter;

import app.ui.base.BaseFragment;

import app.reservation.ListViewModel;

import app.reservation.ReservationDetailsArgs;

import java.util.ArrayList;
import java.util.List;

import viewmodel.ViewModelFactory;

import javax.inject.Inject;

public class ReservationDetailsFragment extends BaseFragment<ListBinding, ListViewModel>   implements SessionAdapter.SessionSelectListener {

    @Inject
    public ViewModelFactory viewModelFactory;


    public ReservationDetailsArgs args;
    public SessionAdapter adapter;
    public ListBinding reservationBinding;

    public ListViewModel reservationViewModel;

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_reservation_details;
    }

    @Override
    public ListViewModel createViewModel() {
        reservationViewModel = new ViewModelProvider(this, viewModelFactory).get(ListViewModel.class);
        return reservationViewModel;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reservationBinding = binding;
        // Starts empty so the adapter exists before any data; it is refilled from the schedule
        // below.
        List<Session> sessions = new ArrayList<>();


        adapter = new SessionAdapter(sessions);
        adapter.listener = this;

        reservationBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        reservationBinding.recyclerView.setAdapter(adapter);

        // requireArguments throws IllegalStateException when the fragment has no arguments Bundle,
        // so the else branch runs only when fromBundle returns null.
        args = ReservationDetailsArgs.fromBundle(requireArguments());


        if (args != null) {
            Schedule schedule = args.getSchedule();
            reservationViewModel.schedule.set(schedule);
            // Clearing first keeps sessions from being duplicated; notifyDataSetChanged then
            // redraws the whole list.
            adapter.sessions.clear();
            adapter.sessions.addAll(schedule.getSessions());
            adapter.notifyDataSetChanged();
        }
       else {
            // The cast assumes the host activity is Home; any other host throws
            // ClassCastException.
            Home home = (Home) getActivity();
            home.onBackPressed();

        }

    }



}
