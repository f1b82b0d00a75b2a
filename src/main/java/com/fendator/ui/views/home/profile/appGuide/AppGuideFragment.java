/*
 * Lists the app guide topics as cards. After the base class creates the view, each card gets a
 * GuideClickListener carrying this fragment and that card's index. The guide view model comes from
 * a fragment-scoped provider and is disposed whenever the view is torn down.
 */
package com.fendator.ui.views.home.profile.appGuide;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.binding.CardsBinding;
import viewmodel.ViewModelFactory;
import app.guide.GuideClickListener;
import app.guide.GuideViewModel;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

public class AppGuideFragment extends BaseFragment {

    public ViewModelFactory viewModelFactory;

    public GuideViewModel viewModel;
    public CardsBinding binding;

    @Override
    public final void onDestroyView() {
        // Runs on every view teardown, before the base class handles its own onDestroyView.
        viewModel.dispose();
        super.onDestroyView();
    }

    @Override
    public final int getLayoutRes() {
        return com.fendator.R.layout.fragment_guide_app;
    }

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Scoped to this fragment, so the same GuideViewModel is returned each time the fragment
        // asks for it.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GuideViewModel.class);
        return viewModel;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reads the binding the base class created in super.onViewCreated, so the listeners below
        // depend on that call coming first.
        binding = (CardsBinding) super.binding;
        viewModel.hasSession();
        // Indexes follow the cards' order in the layout: all app 0, home 1, how to pay 2, account
        // info 3, schedule info 4. Reordering cards means keeping these pairs.
        binding.allAppCard.setOnClickListener(new GuideClickListener(this, 0) );
        binding.homeCard.setOnClickListener(new GuideClickListener(this, 1) );
        binding.howToPayCard.setOnClickListener(new GuideClickListener(this, 2) );
        binding.accountInfoCard.setOnClickListener(new GuideClickListener(this, 3) );
        binding.scheduleInfoCard.setOnClickListener(new GuideClickListener(this, 4) );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
