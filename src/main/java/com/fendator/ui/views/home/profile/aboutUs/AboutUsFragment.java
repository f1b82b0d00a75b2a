/*
 * Shows the about-us page. The ContentViewModel comes from a provider scoped to this fragment and
 * built with the injected factory. Once the base class has created the view, the content page
 * result is observed, and each event is handed to an ActionDispatcher bound to this fragment.
 */
package com.fendator.ui.views.home.profile.aboutUs;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.binding.FragmentAboutUsBinding;
import app.content.ContentViewModel;
import app.dispatch.ActionDispatcher;
import app.lifecycle.event.EventObserver;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import viewmodel.ViewModelFactory;

public class AboutUsFragment extends BaseFragment {

    public ViewModelFactory viewModelFactory;

    public ContentViewModel viewModel;
    public FragmentAboutUsBinding binding;

    @Override
    public final int getLayoutRes() {
        return com.fendator.R.layout.fragment_about_us;
    }

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    @Override
    public final BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ContentViewModel.class);
        return viewModel;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (FragmentAboutUsBinding) super.binding;

        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again when the view is recreated.
        viewModel.content.pageResult.observe(getViewLifecycleOwner(), new EventObserver<>(new ActionDispatcher(9, this)));
    }
}
