/*
 * Builds and shows a full-screen alert dialog whose icon and button text depend on a type key, and
 * builds styled TapTarget highlights. showAlertDialog inflates the alert layout and configures it
 * by key. It attaches a DialogButtonListener that is given the built dialog, so the button can
 * dismiss it and act on the key. It then stretches the window to the screen with a transparent
 * background and shows it. The latest dialog is also kept in a static field.
 */
package app.ui.helpers;

import android.graphics.Color;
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
     * The view's id and the given radius are copied onto the returned target unchanged.
     */
    public static TapTarget createTapTarget(View view, String title, int radius) {
        // Every style setting below is fixed; only the view, title and radius differ between
        // calls.
        TapTarget target = TapTarget.forView(view, title);
        target.outerCircleColor(R.color.white);
        target.outerCircleAlpha(0.8f);
        target.targetCircleColor(android.R.color.transparent);
        target.titleTextSize(20);
        target.descriptionTextSize(10);
        target.titleTextColor(R.color.color_12);
        target.descriptionTextColor(R.color.color_12);
        Typeface typeface = Typeface.SANS_SERIF;
        if (typeface != null) {
            target.textTypeface(typeface);
            target.dimColor(R.color.secondary_color);
            target.drawShadow(true);
            target.cancelable(true);
            target.tintTarget(true);
            target.transparentTarget(true);
            target.targetRadius(radius);
            target.id(view.getId());
            return target;
        }
        throw new IllegalArgumentException("Cannot use a null typeface");
    }

    /**
     * message is the text shown. type is a key that picks the icon and button text, and it must
     * be non-null. Unlisted keys keep the layout's defaults.
     */
    public static void showAlertDialog(FragmentActivity fragmentActivity, String message, String type) {
        // No-title theme, so no title bar appears above the inflated layout.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragmentActivity, android.R.style.Theme_Black_NoTitleBar);
        // Null parent, because the builder attaches the view through setView.
        View dialogView = fragmentActivity.getLayoutInflater().inflate(R.layout.alert_dialog, null);
        // GONE, so the title takes no space.
        dialogView.findViewById(R.id.tv_title).setVisibility(View.GONE);
        ((TextView) dialogView.findViewById(R.id.tv_message)).setText(message);
        // Error-style keys: edit_profile also relabels the button with the update-profile text.
        // branch_missed gets its own icon; the other two get a platform error icon tinted with the
        // checkbox color.
        if (type.equals("error_message") || type.equals("edit_profile") || type.equals("branch_missed")) {
            if (type.equals("edit_profile")) {
                ((TextView) dialogView.findViewById(R.id.btn_dismiss)).setText(fragmentActivity.getResources().getString(R.string.update_profile));
            }
            if (type.equals("branch_missed")) {
                ((ImageView) dialogView.findViewById(R.id.iv_alert)).setImageDrawable(fragmentActivity.getResources().getDrawable(R.drawable.ic_branch_error));
            } else {
                ((ImageView) dialogView.findViewById(R.id.iv_alert)).setImageDrawable(fragmentActivity.getResources().getDrawable(android.R.drawable.stat_notify_error));
                ((ImageView) dialogView.findViewById(R.id.iv_alert)).setColorFilter(fragmentActivity.getResources().getColor(R.color.checkbox), PorterDuff.Mode.MULTIPLY);
            }
        } else if (type.equals("addToCart")) {
            ((ImageView) dialogView.findViewById(R.id.iv_alert)).setImageDrawable(fragmentActivity.getResources().getDrawable(R.drawable.add_to_cart_sucessfully));
            ((TextView) dialogView.findViewById(R.id.btn_dismiss)).setText(fragmentActivity.getResources().getString(R.string.ok));
            // For addToCart the icon and OK label change and the message is forced visible.
            dialogView.findViewById(R.id.tv_message).setVisibility(View.VISIBLE);
        } else if (type.equals("success_message") || type.equals("back") || type.equals("forget_pass_msg")) {
            ((ImageView) dialogView.findViewById(R.id.iv_alert)).setImageDrawable(fragmentActivity.getResources().getDrawable(R.drawable.ic_success));
            ((TextView) dialogView.findViewById(R.id.btn_dismiss)).setText(fragmentActivity.getResources().getString(R.string.ok));
            // The success-style keys share the success icon and OK label and also force the
            // message visible.
            dialogView.findViewById(R.id.tv_message).setVisibility(View.VISIBLE);
        }
        // Built before the dialog exists; its dialog field is filled right after create().
        DialogButtonListener buttonListener = new DialogButtonListener(fragmentActivity, type);
        dialogView.findViewById(R.id.btn_dismiss).setOnClickListener(buttonListener);
        builder.setView(dialogView);
        dialog = builder.create();
        // Links the listener to this dialog, so its onClick dismisses this one even if the static
        // field later points at a newer dialog.
        buttonListener.dialog = dialog;
        // Window attributes are changed after create() and before show().
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // MATCH_PARENT for both sides, so the dialog window fills the screen.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(attributes);
        // Transparent window background, so only the inflated layout is drawn over the screen
        // behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
