/*
 * Lists offers filtered by department, promo code or gift code, as chosen by the source type in
 * the navigation arguments. onViewCreated builds two lists: a vertical offer list and a
 * three-column department grid backed by the host activity's department list. It then reads the
 * arguments into sourceType, sourceCode and selectedDepartment. onResume turns those fields into a
 * loadOffers call and attaches the view model observers. A tap in the grid loads that department's
 * offers with the current source code.
 */
package com.fendator.ui.views.home.offers;

import app.binding.FragmentOffersBinding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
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
import app.ui.base.BaseViewModel;

import com.fendator.R;
import com.fendator.data.model.Department;
import com.fendator.ui.views.home.Home;

import java.util.List;

import offers.DepartmentViewModel;
import offers.DepartmentsCallback;
import offers.OfferCallback;
import offers.OffersFragmentArgs;

import viewmodel.ViewModelFactory;

public class OffersFragment extends BaseFragment
    implements OfferAdapterListener, OnDepartmentSelectedListener {

  public static final int unsetValue = 0;

  public ViewModelFactory viewModelFactory;

  public DepartmentViewModel viewModel;

  /**
   * This is set only from the arguments. Null means no department was passed, which onResume turns
   * into loadOffers(-3, ...).
   */
  public Department selectedDepartment = null;
  @Override
  public final int getLayoutRes() {
    return R.layout.fragment_offers;
  }

  @Override
  public final int getBindingVariable() {
    return 2;
  }

  @Override
  public final BaseViewModel createViewModel() {
    viewModel = new ViewModelProvider(this, viewModelFactory).get(DepartmentViewModel.class);
    return this.viewModel;
  }

  public FragmentOffersBinding binding;
  public OfferAdapter offersAdapter;

  public DepartmentAdapter departmentsAdapter;

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    binding = (FragmentOffersBinding) super.binding;

    offersAdapter = new OfferAdapter();
    offersAdapter.fragment = this;

    binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
    binding.secondRecyclerView.setAdapter(offersAdapter);

    // The grid shows the host activity's department list. This fragment must therefore sit in a
    // Home activity, or the cast fails with ClassCastException.
    ObservableArrayList<Department> departmentObservableList = ((Home) requireActivity()).createViewModel().departments;
    departmentsAdapter = new DepartmentAdapter(departmentObservableList);
    departmentsAdapter.listener = this;

    binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
    binding.recyclerView.setAdapter(departmentsAdapter);

    OffersFragmentArgs args = OffersFragmentArgs.fromBundle(requireArguments());
    if (args != null) {
      this.sourceType = args.getSourceType();
      // Both a real null and the literal "null" mean no source. Returning here skips the switch,
      // but onResume still loads offers with -1.
      if (this.sourceType == null || this.sourceType.equals("null")) {
        return;
      }

      switch (this.sourceType) {
        // A gift code hides the department grid and is applied rather than loaded here. onResume
        // still calls loadOffers with -1 afterwards.
        case "giftcode": {
          this.sourceCode = args.getSourceCode();
          binding.recyclerView.setVisibility(View.GONE);
          viewModel.codeAction.applyGiftCode(this.sourceCode);
        } break;
        // onResume makes the same loadOffers(-1, code) call again, because sourceType is not
        // "departments".
        case "promocode": {
          this.sourceCode = args.getSourceCode();
          binding.recyclerView.setVisibility(View.GONE);
          viewModel.loadOffers(-1, this.sourceCode);
        } break;
        case "departments": {
          selectedDepartment = args.getDepartment();

          if (selectedDepartment != null) {
            int departmentId = selectedDepartment.getId();
            // If no department with that id is in the list yet, for example while the list is
            // still empty, nothing is highlighted and the switch ends.
            List<Department> departments = departmentsAdapter.departments;

            // Highlight the department passed in the arguments.
            for (int position = 0; position < departments.size(); position++) {
              if (departments.get(position).getId() == departmentId) {
                departmentsAdapter.selectedPosition = position;
                departmentsAdapter.notifyDataSetChanged();
                // Returning here leaves onViewCreated. Nothing follows the switch, so it acts like
                // a break.
                return;
              }
            }
          }
        } break;
      }
    }
  }

  /**
   * The string "null" is the default, and onViewCreated treats it the same as a real null.
   * sourceCode keeps "null" unless the gift or promo code case sets it, and that value is still
   * passed to every loadOffers call.
   */
  public String sourceType = "null";
  public String sourceCode = "null";

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public final void onPause() {
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();

    // Example: "departments" with a department of id 5 loads (5, code), and "departments" without
    // one loads (-3, code). Any other type, including "null", loads (-1, code).
    if (this.sourceType != null && this.sourceType.equals("departments")) {
      if (selectedDepartment != null) {
        viewModel.loadOffers(selectedDepartment.getId(), this.sourceCode);
      } else {
        viewModel.loadOffers(-3, this.sourceCode);
      }
    } else {
      viewModel.loadOffers(-1, this.sourceCode);
    }

    // All observers are bound to the view, so those of an earlier view go with it.
    viewModel.offers.observe(getViewLifecycleOwner(), new DepartmentsCallback(this, 0));
    offersAdapter.registerAdapterDataObserver(new ItemListener(binding.secondRecyclerView, new OfferCallback(this, 0)));
    viewModel.offersState.observe(getViewLifecycleOwner(), new DepartmentsCallback(this, 1));
    viewModel.codeAction.giftCode.observe(getViewLifecycleOwner(), new EventObserver<>(new OfferCallback(this, 1)));
    viewModel.codeAction.coupon.observe(getViewLifecycleOwner(), new EventObserver<>(new OfferCallback(this, 2)));
  }

  @Override
  public final void onDepartmentSelected(Department selectedDepartment) {
    // This uses the tapped department's id directly. The parameter shadows the field, so
    // selectedDepartment keeps its value from the arguments, and the next onResume loads that
    // department again.
    viewModel.loadOffers(selectedDepartment.getId(), this.sourceCode);
  }
}
