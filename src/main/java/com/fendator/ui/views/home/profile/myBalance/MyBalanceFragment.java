/*
 * Shows the balance by loading the user. onViewCreated subscribes ActionDispatcher kind 12 to the
 * user answer and only then asks the repository for the user. A user sent back by Home replaces
 * the bound one without a new request.
 */
package com.fendator.ui.views.home.profile.myBalance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.dispatch.ActionDispatcher;
import app.lifecycle.event.EventObserver;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import viewmodel.UserViewModel;
import viewmodel.ViewModelFactory;

/**
 * Wallet balance. The user is loaded and the binding shows the user's cashback as the balance.
 */
public class MyBalanceFragment extends BaseFragment {

    public static final int INITIAL_VALUE = 0;

    public ViewModelFactory viewModelFactory;

    public UserViewModel viewModel;

    @Override
    public final int getLayoutRes() {
        return com.fendator.R.layout.fragment_my_balance;
    }

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Scoped to this fragment, so the same UserViewModel survives configuration changes; the
        // field is kept for onViewCreated and onActivityResult.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UserViewModel.class);
        return viewModel;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tied to the view lifecycle, so the observer goes when the view does and a recreated view
        // does not get a second one.
        viewModel.repository.userResult.observe(getViewLifecycleOwner(), new EventObserver<>(new ActionDispatcher(12, this)));
        viewModel.repository.loadUser();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Home hands the user it loaded to the open screens with request 20 and result 200.
        if (requestCode == 20 && resultCode == 200) {
            viewModel.userLiveData.set(data.getParcelableExtra("profile"));
        }
    }
}
