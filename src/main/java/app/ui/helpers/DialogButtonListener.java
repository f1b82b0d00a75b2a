package app.ui.helpers;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.fendator.R;
import com.fendator.ui.views.home.auth.login.Login;

/**
 * Click handler for the dialog button. type is the dialog type key passed to
 * DialogHelper.showAlertDialog, and it must be non-null.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Activity activity;
    public final String type;
    // The dialog this button sits in, set by DialogHelper once it is built.
    public AlertDialog dialog;

    public DialogButtonListener(FragmentActivity activity, String type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Dismisses its own dialog before acting. Keys other than the two below only close the
        // dialog.
        dialog.dismiss();
        if (type.equals("forget_pass_msg")) {
            activity.startActivity(Login.newIntent(activity));
            // Finishing the activity stops Back from returning to the screen that showed the
            // dialog.
            activity.finish();
        } else if (type.equals("edit_profile")) {
            Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.updateProfileFragment, null, null);
        }
    }
}
