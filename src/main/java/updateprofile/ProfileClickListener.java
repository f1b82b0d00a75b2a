package updateprofile;

import android.view.View;

import app.auth.AuthCallback;
import app.auth.AuthViewModel;
import app.auth.UserDataUpdater;
import app.config.SchedulerProvider;

import com.fendator.R;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.User;
import com.fendator.ui.views.home.profile.updateProfile.UpdateProfileFragment;

import he.p_2;

import java.util.HashMap;

import ue.d_2;
import ue.g_2;

public final class ProfileClickListener implements android.view.View.OnClickListener {

  public final int mode;
  public final UpdateProfileFragment fragment;


  public ProfileClickListener(UpdateProfileFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public void onClick(android.view.View view) {
    // Mode 0 saves the form; every other mode opens the nationality list.
    switch (mode) {
      case 0: {
        applyChanges();
        break;
      }
      default: {
        openNationalitiesList();
        break;
      }
    }
  }

  private void applyChanges() {
    // Read by ProfileResponseHandler to decide whether to show the success dialog.
    fragment.isNormal = true;
    ProfileViewModel viewModel = fragment.viewModel;
    String name = fragment.binding.nameInput.getText().toString();
    String email = fragment.binding.emailInput.getText().toString();
    String phone = fragment.binding.phoneInput.getText().toString();
    String age = fragment.binding.ageInput.getText().toString();
    int selectedId = fragment.binding.genderGroup.getCheckedRadioButtonId();
    // Any checked id other than female, including none checked, sends "male".
    String gender = selectedId == R.id.female ? "female" : "male";
    final String nationality = fragment.selectedNationalityId;

    String nationalId = fragment.binding.nationalIdInput.getText().toString();
    AuthViewModel repository = viewModel.repository;
    HashMap<String, String> params = new HashMap<>();
    params.put("phone", phone);
    params.put("email", email);
    params.put("name", name);
    params.put("gender", gender);
    params.put("national_id", nationalId);
    params.put("age", age);
    // The literal text "null" stands for no chosen nationality, and the key is then left out of
    // the request.
    if (!nationality.equals("null")) {
      params.put("nationality", nationality);
    }
    // Build the update request with its callbacks and keep its subscription in the repository
    p_2<ObjectResponse<User>> request = repository.api.updateProfile(params);
    SchedulerProvider schedulers = repository.schedulers;
    g_2 scheduledRequest = request.g(schedulers.io()).e(schedulers.ui());
    d_2 observedRequest = new d_2<>(scheduledRequest, new AuthCallback(repository, 18));
    ue.a_2 chainedRequest = new ue.a_2<>(observedRequest, new AuthCallback(repository, 12));
    p_2 finalRequest = new ue.b_2<>(chainedRequest, new AuthCallback(repository, 13));
    // The updater receives the same phone, email, name and nationality that were sent.
    pe.d_2 observer = new pe.d_2<>(new UserDataUpdater(repository, phone, email, name, nationality),
        new AuthCallback(repository, 19));
    finalRequest.b(observer);
    repository.disposables.b(observer);
  }

  private void openNationalitiesList() {
    // The input is made visible before performClick so the click reaches it at once.
    fragment.binding.nationalityLayout.setVisibility(View.GONE);
    fragment.binding.nationalityInput.setVisibility(View.VISIBLE);
    fragment.binding.nationalityInput.performClick();
  }




}
