package com.fendator.ui.views.home.offers;

import app.binding.BlogListBinding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.k_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.lifecycle.event.EventObserver;
import app.paging.ItemListener;
import app.ui.adapters.DepartmentAdapter;
import app.ui.adapters.DepartmentAdapter.OnDepartmentSelectedListener;
import app.ui.adapters.OfferAdapter;
import app.ui.adapters.OfferAdapter.OfferAdapterListener;
import app.ui.base.BaseFragment;
import base.BaseViewModel;

import com.fendator.R;
import com.fendator.data.model.Department;
import com.fendator.ui.views.home.Home;

import java.util.List;

import offers.DepartmentViewModel;
import offers.DepartmentsCallback;
import offers.OfferCallback;
import offers.OffersFragmentArgs;

import factory.ViewModelFactory;

public class OffersFragment extends BaseFragment
    implements OfferAdapterListener, OnDepartmentSelectedListener {

  public static final int unsetValue = 0;

  public ViewModelFactory viewModelFactory;

  public DepartmentViewModel viewModel;

  /**
   * This stays null unless the "departments" source supplies a department.
   */
  public Department selectedDepartment = null;
  @Override
  public final int GetLayoutId() {
    return R.layout.fragment_offers;
  }

  @Override
  public final int getBindingVariable() {
    return 2;
  }

  @Override
  public final BaseViewModel onCreateViewModel() {
    viewModel = new ViewModelProvider(this, viewModelFactory).get(DepartmentViewModel.class);
    return (BaseViewModel) this.viewModel;
  }

  public BlogListBinding binding;
  public OfferAdapter offersAdapter;

  public DepartmentAdapter departmentsAdapter;

  @Override
  public final void W(View view, Bundle savedInstanceState) {
    super.W(view, savedInstanceState);

    binding = (BlogListBinding) viewDataBinding;

    offersAdapter = new OfferAdapter();
    offersAdapter.fragment = this;

    binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(l()));
    binding.secondRecyclerView.setAdapter(offersAdapter);

    // The host activity must be Home, or this cast throws.
    k_2<Department> departmentObservableList = ((Home) l()).createViewModel().departments;
    departmentsAdapter = new DepartmentAdapter(departmentObservableList);
    departmentsAdapter.listener = this;

    // The departments are shown in a grid of three columns.
    binding.recyclerView.setLayoutManager(new GridLayoutManager(l(), 3));
    binding.recyclerView.setAdapter(departmentsAdapter);

    OffersFragmentArgs args = OffersFragmentArgs.fromBundle(a0());
    if (args != null) {
      this.sourceType = args.getSourceType();
      // Both a real null and the literal "null" mean no source. Returning here skips the switch,
      // but S still loads offers with -1.
      if (this.sourceType == null || this.sourceType.equals("null")) {
        return;
      }

      switch (this.sourceType) {
        // A gift code hides the department grid and is applied rather than loaded here. S still
        // calls loadOffers with -1 afterwards.
        case "giftcode": {
          this.sourceCode = args.getSourceCode();
          binding.recyclerView.setVisibility(View.GONE);
          viewModel.codeAction.applyCode(this.sourceCode);
        } break;
        case "promocode": {
          this.sourceCode = args.getSourceCode();
          binding.recyclerView.setVisibility(View.GONE);
          viewModel.loadOffers(-1, this.sourceCode);
        } break;
        case "departments": {
          selectedDepartment = args.getDepartment();

          if (selectedDepartment != null) {
            int departmentId = selectedDepartment.getId();
            List<Department> departments = departmentsAdapter.departments;

            // Highlight the department passed in the arguments.
            for (int position = 0; position < departments.size(); position++) {
              if (departments.get(position).getId() == departmentId) {
                departmentsAdapter.selectedPosition = position;
                departmentsAdapter.notifyDataSetChanged();
                // Returning here leaves W. Nothing follows the switch, so it acts like a break.
                return;
              }
            }
          }
        } break;
      }
    }
  }

  /**
   * The string "null" is the default, not a real null, and is passed to loadOffers as is when the
   * arguments set no code.
   */
  public String sourceType = "null";
  public String sourceCode = "null";

  @Override
  public final void J(@Nullable Bundle savedInstanceState) {
    super.J(savedInstanceState);
  }

  @Override
  public final void R() {
    super.R();
  }

  @Override
  public final void S() {
    super.S();

    // A "departments" source loads by the given department's id, or -3 when none was given. Every
    // other source loads with -1.
    if (this.sourceType != null && this.sourceType.equals("departments")) {
      if (selectedDepartment != null) {
        viewModel.loadOffers(selectedDepartment.getId(), this.sourceCode);
      } else {
        viewModel.loadOffers(-3, this.sourceCode);
      }
    } else {
      viewModel.loadOffers(-1, this.sourceCode);
    }

    // offersState and codeMessage are bound to the fragment itself, and the other observers to
    // v().
    viewModel.offers.e(v(), new DepartmentsCallback(this, 0));
    offersAdapter.setItemListener(new ItemListener(binding.secondRecyclerView, new OfferCallback(this, 0)));
    viewModel.offersState.e(this, new DepartmentsCallback(this, 1));
    viewModel.codeAction.codeResult.e(v(), new EventObserver<>(new OfferCallback(this, 1)));
    viewModel.codeAction.codeMessage.e(this, new EventObserver<>(new OfferCallback(this, 2)));
  }

  @Override
  public final void onDepartmentSelected(Department selectedDepartment) {
    // A picked department reuses the code taken from the arguments.
    viewModel.loadOffers(selectedDepartment.getId(), this.sourceCode);
  }
}
