/*
 * Shows one branch from the navigation arguments. Its name goes into a text view, and the branch
 * is handed to a callback that runs once the child Google map is ready. If no arguments object is
 * produced, nothing is filled in.
 */
package com.fendator.ui.views.home.map.branchDetails;

import app.binding.BranchDetailsBindingBase;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import com.fendator.R;
import com.google.android.gms.maps.SupportMapFragment;

import branchdetails.BranchDetailsFragmentArgs;
import branchdetails.BranchMapReadyCallback;
import branchdetails.BranchViewModel;

import viewmodel.ViewModelFactory;

public class BranchDetailsFragment extends BaseFragment {

  public static final int unsetValue = 0;

  public ViewModelFactory viewModelFactory;

  public BranchViewModel viewModel;

  @Override
  public final int getLayoutRes() {
    return R.layout.fragment_branch_details;
  }

  @Override
  public final int getBindingVariable() {
    return 2;
  }

  @Override
  public final BaseViewModel createViewModel() {
    viewModel = new ViewModelProvider(this, viewModelFactory).get(BranchViewModel.class);
    return this.viewModel;
  }

  public BranchDetailsBindingBase binding;

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The base class builds the binding; this narrows it to the details layout's type, so the
    // layout must produce that class.
    binding = (BranchDetailsBindingBase) super.binding;

    BranchDetailsFragmentArgs args = BranchDetailsFragmentArgs.fromBundle(requireArguments());

    if (args != null) {
      // The name and the map callback read the branch back from viewModel.arguments, so this call
      // must come first.
      viewModel.arguments.setBranch(args.getBranch());

      binding.tvBranchName.setText(viewModel.arguments.branch.getName());

      // This is searched in the child manager. Without a map fragment in this layout, only the
      // name is shown.
      SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);

      if (mapFragment != null) {
        mapFragment.getMapAsync(new BranchMapReadyCallback(viewModel.arguments.branch));
      }
    }
  }
}
