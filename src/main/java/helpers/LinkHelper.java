/*
 * Hands a URL to whichever activity handles ACTION_VIEW for it.
 */
package helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web link outside the app (browser or the app that handles it).
 */
public final class LinkHelper {

    private LinkHelper() {
    }

    public static void open(Activity activity, String url) {
        // startActivity throws ActivityNotFoundException when nothing can handle the URI.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
