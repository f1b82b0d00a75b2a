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
    public CheckoutViewModel viewModel7;
    public CheckoutFormBinding binding4;

    public ViewModelFactory viewModelFactory;
    /**
     * Despite the name, this holds the chosen branch's id, not its spinner position. -1 means no
     * branch has been picked yet.
     */
    public int selectedBranchIndex = -1;
    public int selectedOfferIndex = -1;
    public Offer selectedOffer = null;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding4 = (CheckoutFormBinding) binding;

        // requireArguments throws if the fragment was created without arguments.
        BookingAppointmentFragmentArgs args = BookingAppointmentFragmentArgs.fromBundle(requireArguments());

        // Branches passed as arguments fill the spinner directly, otherwise they are loaded
        if (args != null && args.getBranches() != null) {
            // Names keep the order of getBranches(), so a spinner position indexes straight back
            // into that array.
            String[] branches = new String[args.getBranches().length];
            int i = 0;
            for (Branch branch : args.getBranches()) {
                branches[i] = branch.getName();
                i = i + 1;
            }
            binding4.branchSpinner.setItems(branches);
            binding4.branchSpinner.setOnItemClickListener(
                    position -> {
                        // A negative position is ignored, keeping the last chosen id.
                        if (position >= 0) {
                            selectedBranchIndex = args.getBranches()[position].getId();
                        }
                    }
            );
        } else {
            viewModel7.branches.loadOffers();
        }

        binding4.submitButton.setOnClickListener(new HomeClickListener(2, this));

        // These observers are tied to the view lifecycle. They detach when the view is destroyed
        // and are not stacked twice when it is recreated.
        viewModel7.branches.branches
                .observe(getViewLifecycleOwner(), new EventObserver<>(new CheckoutObserver(this, 0)));

        viewModel7.offers.offersPerBranch
                .observe(getViewLifecycleOwner(), new EventObserver<>(new CheckoutObserver(this, 1)));

        viewModel7.booking.formBook
                .observe(getViewLifecycleOwner(), new EventObserver<>(new CheckoutObserver(this, 2)));

        viewModel7.booking.token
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
        viewModel7 = new ViewModelProvider(this, viewModelFactory).get(CheckoutViewModel.class);
        return viewModel7;
    }
}
