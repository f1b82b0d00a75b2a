/*
 * Appointment booking form. It creates a CheckoutViewModel and fills the branch spinner from the
 * navigation arguments when they carry branches; otherwise it asks the view model to load all
 * branches. The chosen branch's id is recorded in selectedBranchId. Branch, per-branch offer,
 * booking form and token results are each passed to a CheckoutObserver with its own index, bound
 * to the view lifecycle, and a HomeClickListener handles the submit button.
 */
package com.fendator.ui.views.home.bookingAppointment;

import app.binding.CheckoutFormBinding;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.fendator.data.model.Branch;
import com.fendator.data.model.Offer;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;
import app.home.HomeClickListener;
import app.lifecycle.event.EventObserver;

import booking.BookingAppointmentFragmentArgs;
import booking.CheckoutObserver;
import booking.CheckoutViewModel;
import viewmodel.ViewModelFactory;

public class BookingAppointmentFragment extends BaseFragment {
    public CheckoutViewModel bookingViewModel;
    public CheckoutFormBinding bookingBinding;

    public ViewModelFactory viewModelFactory;
    /**
     * The chosen branch's and offer's ids, not their spinner positions. -1 means none has been
     * picked yet.
     */
    public int selectedBranchId = -1;
    public int selectedOfferId = -1;
    public Offer selectedOffer = null;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bookingBinding = (CheckoutFormBinding) binding;

        // requireArguments throws IllegalStateException when the fragment has no arguments bundle,
        // so this screen must be opened with arguments.
        BookingAppointmentFragmentArgs args = BookingAppointmentFragmentArgs.fromBundle(requireArguments());

        // Branches passed as arguments fill the spinner directly, otherwise they are loaded
        if (args != null && args.getBranches() != null) {
            // Names are copied in array order, so spinner position n maps back to
            // args.getBranches()[n]. For example, picking the third entry (position 2) stores the
            // id of the third Branch.
            String[] branches = new String[args.getBranches().length];
            int i = 0;
            for (Branch branch : args.getBranches()) {
                branches[i] = branch.getName();
                i = i + 1;
            }
            bookingBinding.branchSpinner.setItems(branches);
            bookingBinding.branchSpinner.setOnItemClickListener(
                    position -> {
                        // A negative position is ignored, leaving selectedBranchId at its previous
                        // value, or -1 if nothing has been picked.
                        if (position >= 0) {
                            selectedBranchId = args.getBranches()[position].getId();
                        }
                    }
            );
        } else {
            bookingViewModel.branches.loadAllBranches();
        }

        bookingBinding.submitButton.setOnClickListener(new HomeClickListener(2, this));

        // All four observers use getViewLifecycleOwner. They are removed when the view is
        // destroyed and added again with the next view, so they do not pile up across view
        // recreations.
        bookingViewModel.branches.branches
                .observe(getViewLifecycleOwner(), new EventObserver<>(new CheckoutObserver(this, 0)));

        bookingViewModel.offers.offersPerBranch
                .observe(getViewLifecycleOwner(), new EventObserver<>(new CheckoutObserver(this, 1)));

        bookingViewModel.booking.formBook
                .observe(getViewLifecycleOwner(), new EventObserver<>(new CheckoutObserver(this, 2)));

        bookingViewModel.booking.token
                .observe(getViewLifecycleOwner(), new EventObserver<>(new CheckoutObserver(this, 3)));
    }

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    @Override
    public final int getLayoutRes() {
        return com.fendator.R.layout.fragment_booking_appointment;
    }

    @Override
    public final BaseViewModel createViewModel() {
        bookingViewModel = new ViewModelProvider(this, viewModelFactory).get(CheckoutViewModel.class);
        return bookingViewModel;
    }
}
