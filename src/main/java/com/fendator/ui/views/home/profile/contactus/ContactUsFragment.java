/*
 * Hosts the contact-us form. The ContactViewModel comes from a fragment-scoped provider built with
 * the injected factory. After the base class has created the view, the repository's detail result
 * is observed, and each event goes to an ActionDispatcher bound to this fragment.
 */
package com.fendator.ui.views.home.profile.contactus;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.binding.AbstractContactFormBinding;
import app.contact.ContactViewModel;
import app.dispatch.ActionDispatcher;
import app.lifecycle.event.EventObserver;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import viewmodel.ViewModelFactory;

public class ContactUsFragment extends BaseFragment {

    public static final int DEFAULT_POSITION = 0;

    public ViewModelFactory viewModelFactory;

    public ContactViewModel viewModel;
    public AbstractContactFormBinding binding;

    @Override
    public final int getLayoutRes() {
        return com.fendator.R.layout.fragment_contact_us;
    }

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    @Override
    public final BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ContactViewModel.class);
        return viewModel;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (AbstractContactFormBinding) super.binding;
        // Uses the view's lifecycle owner, so the observer is removed when the view is destroyed
        // and a fresh one is added on each onViewCreated.
        viewModel.repository.detailResult.observe(getViewLifecycleOwner(), new EventObserver<>(new ActionDispatcher(11, this)));
    }
}
