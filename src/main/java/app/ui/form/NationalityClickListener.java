/*
 * Stores the id of the nationality picked in a spinner into whichever form screen created the
 * listener, choosing the target by kind.
 */
package app.ui.form;

import com.fendator.data.model.Nationality;
import com.fendator.ui.views.home.auth.signUp.SignUp;
import com.fendator.ui.views.home.profile.updateProfile.UpdateProfileFragment;

import java.util.ArrayList;

import jrizani.jrspinner.JRSpinner;

/**
 * Takes the nationality picked in a list. Kind 1 is the sign-up form, kind 7 the profile form; both
 * keep the id of the picked nationality, which is what the requests send as "nationality".
 */
public final class NationalityClickListener implements JRSpinner.OnItemClickListener {
    public final Object target;
    public final int kind;
    public final ArrayList<Nationality> nationalities;

    public NationalityClickListener(Object target, int kind, ArrayList<Nationality> nationalities) {
        this.target = target;
        this.kind = kind;
        this.nationalities = nationalities;
    }

    @Override
    public void onItemClick(int position) {
        // The id becomes a String because both forms hold it as text; position indexes straight
        // into nationalities, so the list must be in the spinner's row order.
        String id = String.valueOf(nationalities.get(position).getId());
        switch (kind) {
            case 1:
                ((SignUp) target).signUpViewModel.nationalityId.set(id);
                return;
            // Every kind other than 1, not only 7, casts target to UpdateProfileFragment.
            default:
                ((UpdateProfileFragment) target).selectedNationalityId = id;
                return;
        }
    }
}
