package com.fendator.ui.views.home.doctors.doctorDetails;

import app.binding.ItemCardBinding;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.fendator.data.model.Doctor;
import com.fendator.data.model.ObjectResponse;

import app.ui.base.BaseFragment;
import base.BaseViewModel;

import app.dispatch.ActionDispatcher;

import he.p_2;

import ui.doctordetails.DoctorDetailsArgs;
import ui.doctordetails.DoctorDetailsViewModel;

import app.config.SchedulerProvider;

import ue.g_2;

import app.auth.DoctorCallback;
import app.auth.DoctorViewModel;
import app.lifecycle.event.EventObserver;
import di.ViewModelFactory;

public class DoctorDetailsFragment extends BaseFragment {

    public ItemCardBinding binding6;

    public ViewModelFactory viewModelFactory;
    public DoctorDetailsViewModel viewModel9;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding6 = (ItemCardBinding) viewDataBinding;

        DoctorDetailsArgs data = DoctorDetailsArgs.fromBundle(requireArguments());

        // data.getDoctor() must be non-null here, and only its id is sent.
        if (data != null) {
            // Request the doctor's details in the background and deliver them on the UI thread
            int doctorId = data.getDoctor().getId();
            // This runs on every onViewCreated, so coming back to this screen from the back stack
            // sends the request again.
            DoctorViewModel navigation = viewModel9.navigation;
            p_2<ObjectResponse<Doctor>> request = navigation.api.getDoctor(doctorId);
            SchedulerProvider schedulers = navigation.schedulers;
            g_2 scheduledRequest = request.g(schedulers.io()).e(schedulers.ui());
            ue.d_2 subscribedRequest = new ue.d_2<>(scheduledRequest, new DoctorCallback(navigation, 0));
            ue.a_2 wrappedRequest = new ue.a_2<>(subscribedRequest, new DoctorCallback(navigation, 0));
            p_2 finalRequest = new ue.b_2<>(wrappedRequest, new DoctorCallback(navigation, 1));
            pe.d_2 observer = new pe.d_2<>(new DoctorCallback(navigation, 1), new DoctorCallback(navigation, 2));
            finalRequest.b(observer);
            // The observer is kept in navigation.disposables, which belongs to the view model
            // rather than to this view.
            navigation.disposables.b(observer);
        }

        // Registering after the request starts is fine. The response is delivered on the UI
        // thread, which is still busy running this method.
        viewModel9.navigation.doctor
                .observe(getViewLifecycleOwner(), new EventObserver<>(new ActionDispatcher(6, this)));
    }

    @Override
    public final void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
    }

    @Override
    public final void R() {
        R = true;
    }

    @Override
    public final void S() {
        super.S();
    }

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    @Override
    public final int getLayoutRes() {
        return com.fendator.R.layout.fragment_doctor_details;
    }

    @Override
    public final BaseViewModel createViewModel() {
        viewModel9 = new ViewModelProvider(this, viewModelFactory).get(DoctorDetailsViewModel.class);
        return viewModel9;
    }
}
