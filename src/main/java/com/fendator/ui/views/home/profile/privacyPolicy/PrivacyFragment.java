/*
 * Shows the privacy policy. The adapter is built over the view model's pages list. Each page
 * answer from the repository replaces that list's contents with the single page it carries and
 * then refreshes the adapter.
 */
package com.fendator.ui.views.home.profile.privacyPolicy;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.PrivacyListBindingBase;
import app.lifecycle.event.EventObserver;
import app.ui.adapters.PrivacyAdapter;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Page;

import privacy.PrivacyViewModel;

import viewmodel.ViewModelFactory;

/**
 * Privacy policy, listed as question (page title) and answer (page text).
 */
public class PrivacyFragment extends BaseFragment {

    public ViewModelFactory viewModelFactory;

    public PrivacyViewModel viewModel;
    public PrivacyListBindingBase binding;

    public PrivacyAdapter adapter;

    @Override
    public final int getLayoutRes() {
        return com.fendator.R.layout.fragment_privacy_policy;
    }

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    @Override
    public final BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PrivacyViewModel.class);
        return viewModel;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (PrivacyListBindingBase) super.binding;
        adapter = new PrivacyAdapter(viewModel.pages);
        binding.rvPrivacy.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rvPrivacy.setAdapter(adapter);
        // Observed on the view lifecycle, so the answer handler stops with the view.
        viewModel.repository.pageResult.observe(getViewLifecycleOwner(), new EventObserver<ObjectResponse<Page>>(response -> {
            // An answer without data leaves the shown page as it is.
            if (response.getData() != null) {
                // Clearing first keeps at most one page in the list, so a second answer replaces
                // the page instead of adding a row.
                viewModel.pages.clear();
                viewModel.pages.add(response.getData());
                // The whole list is redrawn since its only entry may have changed.
                adapter.notifyDataSetChanged();
            }
        }));
    }
}
