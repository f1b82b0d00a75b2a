/*
 * Shows the terms page. Once the view exists, it casts the base binding to the title layout's
 * binding and sends each page answer from the repository to ActionDispatcher kind 14.
 */
package com.fendator.ui.views.home.profile.terms;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.binding.TitleBaseBinding;
import app.dispatch.ActionDispatcher;
import app.lifecycle.event.EventObserver;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import terms.TermsViewModel;

import viewmodel.ViewModelFactory;

/**
 * Terms page. The page's HTML description is shown once it arrives.
 */
public class TermsFragment extends BaseFragment {

    public ViewModelFactory viewModelFactory;

    public TermsViewModel viewModel;
    public TitleBaseBinding binding;

    @Override
    public final int getLayoutRes() {
        return com.fendator.R.layout.fragment_terms;
    }

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    @Override
    public final BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(TermsViewModel.class);
        return viewModel;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (TitleBaseBinding) super.binding;
        // Tied to the view lifecycle owner, so the handler only runs while the view exists;
        // LiveData holds the last answer and gives it to the observer when it is attached.
        viewModel.repository.pageResult.observe(getViewLifecycleOwner(), new EventObserver<>(new ActionDispatcher(14, this)));
    }
}
