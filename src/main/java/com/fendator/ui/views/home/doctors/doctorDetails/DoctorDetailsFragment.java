/*
 * Shows one doctor's details. It reads the doctor passed in the arguments and requests that
 * doctor's full record by id from the repository held by DoctorViewModel. The result is handled
 * when the doctor LiveData fires, through an ActionDispatcher bound to the view lifecycle. The
 * RxJava single chain is built by hand from operator classes. DoctorCallback index 0 runs on
 * subscribe and on terminate, index 1 runs in the finally step and as the success consumer, and
 * index 2 is the error consumer.
 */
package com.fendator.ui.views.home.doctors.doctorDetails;

import app.binding.ItemCardBinding;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.fendator.data.model.Doctor;
import com.fendator.data.model.ObjectResponse;

import app.ui.base.BaseFragment;

import app.dispatch.ActionDispatcher;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnTerminate;

import ui.doctordetails.DoctorDetailsArgs;
import ui.doctordetails.DoctorDetailsViewModel;

import app.config.SchedulerProvider;

import app.auth.DoctorCallback;
import app.auth.DoctorViewModel;
import app.lifecycle.event.EventObserver;
import viewmodel.ViewModelFactory;

public class DoctorDetailsFragment extends BaseFragment<ItemCardBinding, DoctorDetailsViewModel> {

    public ItemCardBinding doctorDetailsBinding;

    public ViewModelFactory viewModelFactory;
    public DoctorDetailsViewModel doctorDetailsViewModel;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        doctorDetailsBinding = binding;

        // requireArguments throws IllegalStateException when no arguments were set, before the
        // null check below is reached.
        DoctorDetailsArgs data = DoctorDetailsArgs.fromBundle(requireArguments());

        if (data != null) {
            // Request the doctor's details in the background and deliver them on the UI thread
            int doctorId = data.getDoctor().getId();
            DoctorViewModel doctorViewModel = doctorDetailsViewModel.doctorRepository;
            Single<ObjectResponse<Doctor>> request = doctorViewModel.repository.getDoctor(doctorId);
            SchedulerProvider schedulers = doctorViewModel.schedulers;
            // Because of observeOn, the terminate, finally, success and error callbacks added
            // after this step run on the ui scheduler.
            Single scheduledRequest = request.subscribeOn(schedulers.io()).observeOn(schedulers.ui());
            SingleDoOnSubscribe subscribedRequest = new SingleDoOnSubscribe<>(scheduledRequest, new DoctorCallback(doctorViewModel, 0));
            SingleDoOnTerminate wrappedRequest = new SingleDoOnTerminate<>(subscribedRequest, new DoctorCallback(doctorViewModel, 0));
            // SingleDoFinally runs its action once, after success, error or disposal, and after
            // the downstream observer has been notified.
            Single finalRequest = new SingleDoFinally<>(wrappedRequest, new DoctorCallback(doctorViewModel, 1));
            // ConsumerSingleObserver takes the success consumer first and the error consumer
            // second. It is also a Disposable, which is why it can be added to disposables.
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new DoctorCallback(doctorViewModel, 1), new DoctorCallback(doctorViewModel, 2));
            // subscribe starts the request at once. A new request is made each time the fragment's
            // view is created.
            finalRequest.subscribe(observer);
            // The observer is kept in doctorViewModel.disposables, which belongs to the view model
            // rather than to this view.
            doctorViewModel.disposables.add(observer);
        }

        doctorDetailsViewModel.doctorRepository.doctor
                .observe(getViewLifecycleOwner(), new EventObserver<>(new ActionDispatcher(6, this)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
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
    public final DoctorDetailsViewModel createViewModel() {
        doctorDetailsViewModel = new ViewModelProvider(this, viewModelFactory).get(DoctorDetailsViewModel.class);
        return doctorDetailsViewModel;
    }
}
