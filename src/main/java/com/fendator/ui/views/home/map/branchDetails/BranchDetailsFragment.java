package com.fendator.ui.views.home.map.branchDetails;

import binding.BranchDetailsBinding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import base.BaseViewModel;

import com.fendator.R;
import com.google.android.gms.maps.SupportMapFragment;

import branchdetails.BranchDetailsFragmentArgs;
import branchdetails.BranchMapReadyCallback;
import branchdetails.BranchViewModel;

import factory.ViewModelFactory;

public class BranchDetailsFragment extends BaseFragment {

  public static final int unsetValue = 0;

  public ViewModelFactory viewModelFactory;

  public BranchViewModel viewModel;

  @Override
  public final int GetLayoutId() {
    return R.layout.fragment_branch_details;
  }

  @Override
  public final int getBindingVariable() {
    return 2;
  }

  @Override
  public final BaseViewModel onCreateViewModel() {
    viewModel = new ViewModelProvider(this, viewModelFactory).get(BranchViewModel.class);
    return (BaseViewModel) this.viewModel;
  }

  public BranchDetailsBinding binding;

  @Override
  public final void J(@Nullable Bundle savedInstanceState) {
    super.J(savedInstanceState);
  }

  @Override
  public final void W(View view, Bundle savedInstanceState) {
    super.W(view, savedInstanceState);

    binding = (BranchDetailsBinding) viewDataBinding;

    BranchDetailsFragmentArgs args = BranchDetailsFragmentArgs.fromBundle(a0());

    // Without arguments, the branch name and map stay untouched.
    if (args != null) {
      viewModel.arguments.setBranch(args.getBranch());

      // This reads back the branch stored on the line above, so the two lines must stay in this
      // order.
      binding.tvBranchName.setText(viewModel.arguments.branch.getName());

      int mapId = R.id.map;

      SupportMapFragment mapFragment = (SupportMapFragment) m().D(mapId);

      // If no fragment is found under the map id, no map callback is registered.
      if (mapFragment != null) {
        mapFragment.h0(new BranchMapReadyCallback());
      }
    }
  }
}
