/*
 * Edits the profile. onViewCreated wires the save button and the nationality field to
 * ProfileClickListener kinds 0 and 1. It sends the user answer to ProfileResponseHandler kind 0
 * and the nationality answer to kind 1, then starts the chain by loading the nationalities. Users
 * from the repository and users handed over by Home pass through the same kind 0 handler, and
 * setUserData puts a user into the form. isNormal and selectedNationalityId are the state those
 * helpers share with this fragment.
 */
package com.fendator.ui.views.home.profile.updateProfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.binding.ProfileFormBinding;
import app.lifecycle.event.EventObserver;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.User;

import updateprofile.ProfileClickListener;
import updateprofile.ProfileResponseHandler;
import updateprofile.ProfileViewModel;

import viewmodel.ViewModelFactory;

/**
 * Profile form. It loads the nationalities, then the user, fills the form, and saves it through
 * ProfileClickListener.
 */
public class UpdateProfileFragment extends BaseFragment {

    public ViewModelFactory viewModelFactory;

    public ProfileViewModel viewModel;
    public ProfileFormBinding binding;
    /**
     * Set when the form is saved, so the next user answer shows the "profile updated" dialog.
     */
    public boolean isNormal = false;
    /**
     * Id of the picked nationality; the text "null" while none is known.
     */
    public String selectedNationalityId = "null";

    @Override
    public final int getLayoutRes() {
        return com.fendator.R.layout.fragment_update_profile;
    }

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Fragment-scoped, so the form's view model lives across configuration changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ProfileViewModel.class);
        return viewModel;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (ProfileFormBinding) super.binding;
        binding.submitButton.setOnClickListener(new ProfileClickListener(this, 0));
        binding.nationalityValueText.setOnClickListener(new ProfileClickListener(this, 1));
        viewModel.repository.userResult.observe(getViewLifecycleOwner(), new EventObserver<>(new ProfileResponseHandler(this, 0)));
        viewModel.repository.nationalityResult.observe(getViewLifecycleOwner(), new EventObserver<>(new ProfileResponseHandler(this, 1)));
        // The user is asked for once the nationalities have arrived (ProfileResponseHandler 1).
        viewModel.repository.loadNationalities();
    }

    /**
     * Fills the form from the user, so a save sends back every value the user did not change. The
     * binding holds et_age as ageInput.
     */
    public final void setUserData(User user) {
        // Each field is overwritten, so a second user answer replaces any edits typed since the
        // first.
        binding.nameInput.setText(user.getName());
        binding.emailInput.setText(user.getEmail());
        binding.phoneInput.setText(user.getPhone());
        binding.nationalIdInput.setText(user.getNationalId());
        binding.ageInput.setText(user.getAge());
        // The compare is exact: only "female" checks female, while "Female", null or any other
        // value checks male.
        binding.genderGroup.check("female".equals(user.getGender()) ? com.fendator.R.id.female : com.fendator.R.id.male);
        // With no nationality, the label and selectedNationalityId keep their earlier values,
        // which is the text "null" on a fresh fragment.
        if (user.getNationality() != null) {
            binding.nationalityValueText.setText(user.getNationality().getTitle());
            // The id is kept as text, e.g. id 3 becomes "3", replacing the "null" marker.
            selectedNationalityId = String.valueOf(user.getNationality().getId());
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Home takes every user answer first and hands the user to the open screens with request
        // 20 and result 200; it goes to the same handler as an answer seen here.
        if (requestCode == 20 && resultCode == 200) {
            // The parcelled user is wrapped in a new ObjectResponse so it has the shape of a
            // repository answer; handleEvent is called directly, without EventObserver.
            ObjectResponse<User> response = new ObjectResponse<>();
            response.setData(data.getParcelableExtra("profile"));
            new ProfileResponseHandler(this, 0).handleEvent(response);
        }
    }
}
