package app.ui.helpers;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.fendator.R;
import com.fendator.ui.views.home.auth.login.Login;

/**
 * Click handler for the dialog button. The message is the dialog type key passed to
 * DialogHelper.showAlertDialog, and it must be non-null.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Activity activity;
    public final String message;
    // The dialog this button sits in, set by DialogHelper once it is built.
    public AlertDialog dialog;

    public DialogButtonListener(FragmentActivity fragmentActivity, String str) {
        this.message = str;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        // Dismisses its own dialog before acting. Keys other than the two below only close the
        // dialog.
        dialog.dismiss();
        String str = this.message;
        Activity activity2 = this.activity;
        if (str.equals("forget_pass_msg")) {
            activity2.startActivity(Login.newIntent(activity2));
            // Finishing the activity stops Back from returning to the screen that showed the
            // dialog.
            activity2.finish();
        } else if (str.equals("edit_profile")) {
            Navigation.findNavController(activity2, R.id.nav_host_fragment).navigate(R.id.updateProfileFragment, null, null);
        }
    }
}
