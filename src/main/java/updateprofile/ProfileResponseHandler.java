/*
 * Receives one-shot events for the profile update screen and applies them to the fragment: a user
 * data reply in mode 0, a nationalities list in other modes. The nationalities reply fills the
 * view model list and the spinner, then asks the repository to load the user. User data is
 * therefore handled only after the nationality titles are in place.
 */
package updateprofile;

import app.lifecycle.event.EventObserver;
import app.ui.form.NationalityClickListener;
import app.ui.helpers.DialogHelper;

import com.fendator.R;
import com.fendator.data.model.Nationality;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.User;
import com.fendator.ui.views.home.profile.updateProfile.UpdateProfileFragment;

import java.util.ArrayList;
import java.util.List;

public final class ProfileResponseHandler implements EventObserver.EventHandler {

    public final int mode;
    public final UpdateProfileFragment fragment;

    public ProfileResponseHandler(UpdateProfileFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // Mode 0 handles the user data response, any other mode the nationalities list
    @SuppressWarnings("unchecked")
    @Override
    public void handleEvent(Object object) {
        switch (mode) {
            case 0: {
                userDataCallback((ObjectResponse<User>) object);
                break;
            }

            default: {
                nationalitiesCallback((ObjectResponse<List<Nationality>>) object);
                break;
            }
        }
    }

    private void userDataCallback(ObjectResponse<User> userResponse) {
        if (userResponse.getData() != null) {
            fragment.setUserData(userResponse.getData());
            // ProfileClickListener sets isNormal before an update, so a reply that arrives while
            // it is false shows no success dialog.
            if (fragment.isNormal) {
                DialogHelper.showAlertDialog(fragment.requireActivity(), fragment.getString(R.string.profile_updated), "success_message");
            }
        } else {
            // A reply without data is treated as a failure and shows the server message.
            DialogHelper.showAlertDialog(fragment.requireActivity(), userResponse.getMessage(), "error_message");
        }
    }

    private void nationalitiesCallback(ObjectResponse<List<Nationality>> nationalitiesResponse) {
        // An empty or missing list (an error reply) changes nothing and does not trigger the user
        // load.
        if (nationalitiesResponse.getData() != null && nationalitiesResponse.getData().size() > 0) {
            fragment.viewModel.nationalities.clear();
            fragment.viewModel.nationalities.addAll(nationalitiesResponse.getData());
            ArrayList<Nationality> nationalities = fragment.viewModel.nationalities;
            // Titles are filled in list order, so spinner index i names nationalities.get(i). With
            // 3 nationalities, titles has length 3, and indexes 0 to 2 line up with the list
            // passed to NationalityClickListener.
            String[] titles = new String[nationalities.size()];
            int i = 0;
            for (Nationality nationality : nationalities) {
                titles[i] = nationality.getTitle();
                i++;
            }
            fragment.binding.nationalitySpinner.setItems(titles);
            fragment.binding.nationalitySpinner.setOnItemClickListener(new NationalityClickListener(fragment, 7, nationalities));
            fragment.viewModel.repository.loadUser();
        }
    }
}
