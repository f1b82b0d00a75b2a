package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * Stands in for Firebase Dynamic Links' PendingDynamicLinkData (firebase-dynamic-links): the deep
 * link a dynamic link opened the app with. Only the members the app calls are kept.
 */
public final class PendingDynamicLinkData {

    private final Uri link;

    public PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
