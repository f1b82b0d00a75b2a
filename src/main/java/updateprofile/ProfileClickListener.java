/*
 * Handles two click actions on the profile update screen, chosen by mode: 0 sends the edited
 * profile to the server, and any other value opens the nationality spinner. The update reads the
 * form fields from the fragment binding and builds a parameter map. It then subscribes to
 * repository.updateProfile on the io scheduler, with results on the ui scheduler, and attaches
 * AuthCallback hooks plus a UserDataUpdater for success.
 */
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

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnTerminate;

import java.util.HashMap;

public final class ProfileClickListener implements android.view.View.OnClickListener {

  public final int mode;
  public final UpdateProfileFragment fragment;


  public ProfileClickListener(UpdateProfileFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public void onClick(android.view.View view) {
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
    // Set before sending, so ProfileResponseHandler shows the success dialog when the user data
    // reply arrives.
    fragment.isNormal = true;
    ProfileViewModel viewModel = fragment.viewModel;
    // The binding holds et_age as ageInput.
    String name = fragment.binding.nameInput.getText().toString();
    String email = fragment.binding.emailInput.getText().toString();
    String phone = fragment.binding.phoneInput.getText().toString();
    String age = fragment.binding.ageInput.getText().toString();
    int selectedId = fragment.binding.genderGroup.getCheckedRadioButtonId();
    // Any id other than the female button, including -1 when nothing is checked, sends male.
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
    // nationality must not be null here. The literal text "null" means no nationality was picked,
    // and it leaves the key out, so the server gets no nationality field.
    if (!nationality.equals("null")) {
      params.put("nationality", nationality);
    }
    // Build the update request with its callbacks and keep its subscription in the repository
    Single<ObjectResponse<User>> request = repository.repository.updateProfile(params);
    SchedulerProvider schedulers = repository.schedulers;
    Single<ObjectResponse<User>> scheduledRequest = request.subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    SingleDoOnSubscribe observedRequest = new SingleDoOnSubscribe<>(scheduledRequest, new AuthCallback(repository, 18));
    SingleDoOnTerminate chainedRequest = new SingleDoOnTerminate<>(observedRequest, new AuthCallback(repository, 12));
    Single finalRequest = new SingleDoFinally<>(chainedRequest, new AuthCallback(repository, 13));
    // Success goes to UserDataUpdater with the phone, email, name and nationality that were sent;
    // errors go to an AuthCallback with code 19.
    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new UserDataUpdater(repository, phone, email, name, nationality),
        new AuthCallback(repository, 19));
    finalRequest.subscribe(observer);
    // Stored in the view model's disposables, so the running request can be disposed along with
    // the others kept there.
    repository.disposables.add(observer);
  }

  private void openNationalitiesList() {
    fragment.binding.nationalityValueText.setVisibility(View.GONE);
    fragment.binding.nationalitySpinner.setVisibility(View.VISIBLE);
    // The value text is hidden and the spinner shown first, so performClick opens the visible
    // spinner list.
    fragment.binding.nationalitySpinner.performClick();
  }




}
