/*
 * Doctor list with a department filter. onViewCreated builds a vertical paged doctor list and a
 * horizontal department grid whose data comes from the Home activity's view model. onResume asks
 * the view model for the doctors of all departments and attaches observers for the doctor data and
 * the load status. It also registers an ItemListener on the doctor adapter that reacts to data
 * changes through an ActionDispatcher. Picking a department reloads the list for that department's
 * id.
 */
package com.fendator.ui.views.home.doctors;

import app.binding.ListEmptyBinding;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendator.data.model.Department;
import com.fendator.ui.views.home.Home;

import app.ui.adapters.DepartmentAdapter;
import app.ui.adapters.PagedDoctorAdapter;

import app.ui.base.BaseFragment;

import app.dispatch.ActionDispatcher;

import doctors.DoctorsFragmentObserver;
import doctors.DoctorsViewModel;

import app.paging.ItemListener;
import viewmodel.ViewModelFactory;

public class DoctorsFragment extends BaseFragment<ListEmptyBinding, DoctorsViewModel> implements PagedDoctorAdapter.DoctorAdapterListener, DepartmentAdapter.OnDepartmentSelectedListener {

    public DoctorsViewModel doctorsViewModel;
    public ListEmptyBinding doctorsBinding;
    public ViewModelFactory viewModelFactory;
    public PagedDoctorAdapter doctorsAdapter;
    public DepartmentAdapter departmentsAdapter;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onResume() {
        super.onResume();
        // -3 loads the doctors of all departments
        doctorsViewModel.loadDoctors(-3);
        // doctorsViewModel is assigned only in createViewModel, and the view lifecycle owner
        // exists only after onViewCreated. Both have happened by the time onResume runs.
        doctorsViewModel.doctorsLiveData.observe(getViewLifecycleOwner(), new DoctorsFragmentObserver(this, 0));

        // This uses doctorsBinding and doctorsAdapter, both set in onViewCreated, so that must have
        // run first.
        doctorsAdapter.registerAdapterDataObserver(new ItemListener(doctorsBinding.doctorsList, new ActionDispatcher(5, this)));

        // This observer is bound to the view too, so it goes with the view. It follows the loading
        // status of the source.
        doctorsViewModel.statusLiveData.observe(getViewLifecycleOwner(), new DoctorsFragmentObserver(this, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        doctorsBinding = binding;

        doctorsAdapter = new PagedDoctorAdapter();
        // The adapter keeps this fragment, which implements DoctorAdapterListener, as its
        // back-reference.
        doctorsAdapter.fragment = this;
        doctorsBinding.doctorsList.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));
        doctorsBinding.doctorsList.setAdapter(doctorsAdapter);

        // The cast assumes the host activity is Home; any other host throws ClassCastException.
        // The department grid shows the ObservableArrayList held by the view model that Home
        // returns, not a copy made here.
        Home home = (Home) getActivity();
        ObservableArrayList<Department> departments = home.createViewModel().departments;

        departmentsAdapter = new DepartmentAdapter(departments);
        departmentsAdapter.listener = this;
        // In a horizontal GridLayoutManager the span count is the number of rows. Departments
        // therefore fill three rows and scroll sideways: seven departments, for example, take
        // columns of 3, 3 and 1.
        doctorsBinding.departmentsList.setLayoutManager(new GridLayoutManager(getActivity(), 3,
                RecyclerView.HORIZONTAL, false));
        doctorsBinding.departmentsList.setAdapter(departmentsAdapter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDepartmentSelected(Department department) {
        // This replaces the -3 all-departments load from onResume with the selected department's
        // id.
        doctorsViewModel.loadDoctors(department.getId());
    }

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    @Override
    public final int getLayoutRes() {
        return com.fendator.R.layout.fragment_doctors;
    }

    @Override
    public final DoctorsViewModel createViewModel() {
        doctorsViewModel = new ViewModelProvider(this, viewModelFactory).get(DoctorsViewModel.class);
        return doctorsViewModel;
    }
}
