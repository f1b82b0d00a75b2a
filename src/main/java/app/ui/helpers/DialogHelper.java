package app.ui.helpers;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.fendator.R;
import com.getkeepsafe.taptargetview.TapTarget;

public final class DialogHelper {
    /**
     * Holds only the most recently shown dialog. Showing another replaces this reference; each
     * dialog's DialogButtonListener keeps and dismisses its own.
     */
    public static AlertDialog dialog;

    /**
     * The view's id and the given int are copied onto the returned object unchanged.
     */
    public static TapTarget createSnackbar(View view, String str, int i) {
        TapTarget snackbar = TapTarget.forView(view, str);
        snackbar.outerCircleColor(R.color.white);
        snackbar.outerCircleAlpha(0.8f);
        snackbar.targetCircleColor(17170445);
        snackbar.titleTextSize(20);
        snackbar.descriptionTextSize(10);
        snackbar.titleTextColor(R.color.color_12);
        snackbar.descriptionTextColor(R.color.color_12);
        Typeface typeface = Typeface.SANS_SERIF;
        if (typeface != null) {
            snackbar.textTypeface(typeface);
            snackbar.dimColor(R.color.secondary_color);
            snackbar.drawShadow(true);
            snackbar.cancelable(true);
            snackbar.tintTarget(true);
            snackbar.transparentTarget(true);
            snackbar.targetRadius(i);
            snackbar.id(view.getId());
            return snackbar;
        }
        throw new IllegalArgumentException("Cannot use a null typeface");
    }

    /**
     * str is the text shown. str2 is a type key that picks the icon and button text, and it must
     * be non-null. Unlisted keys keep the layout's defaults.
     */
    public static void showAlertDialog(FragmentActivity fragmentActivity, String str, String str2) {
        String str3 = str2;
        AlertDialog.Builder builder = new AlertDialog.Builder(fragmentActivity, 16973833);
        View inflate = fragmentActivity.getLayoutInflater().inflate(R.layout.alert_dialog, null);
        // 8 is View.GONE, so the title takes no space.
        inflate.findViewById(R.id.tv_title).setVisibility(8);
        ((TextView) inflate.findViewById(R.id.tv_message)).setText(str);
        // Error-style keys: only edit_profile relabels the button, and only branch_missed gets its
        // own icon without the tint.
        if (str3.equals("error_message") || str3.equals("edit_profile") || str3.equals("branch_missed")) {
            if (str3.equals("edit_profile")) {
                ((TextView) inflate.findViewById(R.id.btn_dismiss)).setText(fragmentActivity.getResources().getString(R.string.update_profile));
            }
            if (str3.equals("branch_missed")) {
                ((ImageView) inflate.findViewById(R.id.iv_alert)).setImageDrawable(fragmentActivity.getResources().getDrawable(R.drawable.ic_branch_error));
            } else {
                ((ImageView) inflate.findViewById(R.id.iv_alert)).setImageDrawable(fragmentActivity.getResources().getDrawable(android.R.drawable.stat_notify_error));
                ((ImageView) inflate.findViewById(R.id.iv_alert)).setColorFilter(fragmentActivity.getResources().getColor(R.color.checkbox), PorterDuff.Mode.MULTIPLY);
            }
        } else if (str3.equals("addToCart")) {
            ((ImageView) inflate.findViewById(R.id.iv_alert)).setImageDrawable(fragmentActivity.getResources().getDrawable(R.drawable.add_to_cart_sucessfully));
            ((TextView) inflate.findViewById(R.id.btn_dismiss)).setText(fragmentActivity.getResources().getString(R.string.ok));
            inflate.findViewById(R.id.tv_message).setVisibility(View.VISIBLE);
        } else if (str3.equals("success_message") || str3.equals("back") || str3.equals("forget_pass_msg")) {
            ((ImageView) inflate.findViewById(R.id.iv_alert)).setImageDrawable(fragmentActivity.getResources().getDrawable(R.drawable.ic_success));
            ((TextView) inflate.findViewById(R.id.btn_dismiss)).setText(fragmentActivity.getResources().getString(R.string.ok));
            inflate.findViewById(R.id.tv_message).setVisibility(View.VISIBLE);
        }
        // Passing the same key lets the button click match the dialog type, for example reopening
        // Login for forget_pass_msg.
        DialogButtonListener buttonListener = new DialogButtonListener(fragmentActivity, str3);
        inflate.findViewById(R.id.btn_dismiss).setOnClickListener(buttonListener);
        builder.setView(inflate);
        dialog = builder.create();
        buttonListener.dialog = dialog;
        // The window exists only after create(), so its attributes can be read and changed only
        // after that call.
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // -1 is MATCH_PARENT for both sides, so the dialog window fills the screen.
        attributes.width = -1;
        attributes.height = -1;
        dialog.getWindow().setAttributes(attributes);
        // A fully transparent background lets only the inflated layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }
}
