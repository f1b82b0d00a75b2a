/*
 * Handles the update dialog's buttons. Kind 0 opens the app's store page, trying the market link
 * first and falling back to the web link when no activity can handle it; any other kind closes the
 * activity.
 */
package app.home;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.fendator.R;
import com.fendator.ui.views.home.Home;

public final class RateDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Home home;

    public RateDialogListener(Home home, int kind) {
        this.kind = kind;
        this.home = home;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                String packageName = home.getPackageName();
                try {
                    // The URL is a resource prefix with the package name appended.
                    home.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(home.getResources().getString(R.string.app_market_link) + packageName)));
                } catch (ActivityNotFoundException error) {
                    home.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(home.getResources().getString(R.string.app_google_play_store_link) + packageName)));
                }
                break;
            default:
                home.finish();
                break;
        }

    }
}
