package com.fendator.ui.views.home.profile.contactus;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.binding.FragmentContactUsBinding;
import app.contact.ContactViewModel;
import app.di.ViewModelFactory;
import app.dispatch.ActionDispatcher;
import app.lifecycle.event.EventObserver;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

/**
 * Contact-us screen. It creates its view model and routes form submission results to an action
 * handler.
 */
public class ContactUsFragment extends BaseFragment {

    public ViewModelFactory viewModelFactory;

    public ContactViewModel viewModel;
    public FragmentContactUsBinding binding;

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
    public final void W(View view, Bundle savedInstanceState) {
        super.W(view, savedInstanceState);

        binding = (FragmentContactUsBinding) viewDataBinding;
        // Submission results go through EventObserver to ActionDispatcher case 11, this screen's
        // own action number.
        viewModel.form.submitted.observe(v(), new EventObserver<>(new ActionDispatcher(11, this)));
    }
}
