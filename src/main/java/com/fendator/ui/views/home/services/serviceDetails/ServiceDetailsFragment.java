/*
 * Shows one service. The parcelled service from the arguments is set on the view model's
 * observable field, which the layout binds to, and its description is parsed as HTML into the
 * description text.
 */
package com.fendator.ui.views.home.services.serviceDetails;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.fendator.R;
import com.fendator.data.model.Service;

import account.ServiceDetailsViewModel;
import app.binding.FragmentServiceDetailsBinding;
import app.ui.base.BaseFragment;

import viewmodel.ViewModelFactory;

/**
 * Shows the service handed in by the services list: its image and name through the layout, and
 * its HTML description.
 */
public class ServiceDetailsFragment extends BaseFragment<FragmentServiceDetailsBinding, ServiceDetailsViewModel> {

    public ViewModelFactory viewModelFactory;

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_service_details;
    }

    @Override
    public final ServiceDetailsViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ServiceDetailsViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when the fragment was opened without arguments.
        Service service = requireArguments().getParcelable("service");
        // Setting the field updates the bound image and name.
        viewModel.service.set(service);
        // The description is set by hand because it needs HTML parsing before display.
        binding.descriptionText.setText(Html.fromHtml(service.getDescription()));
    }
}
