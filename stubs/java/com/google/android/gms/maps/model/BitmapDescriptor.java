/*
 * Stands in for play-services-maps' BitmapDescriptor (see com.google.android.gms.maps.SupportMapFragment):
 * the drawable resource a marker is drawn with.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    /**
     * This field is public only here; the real class exposes no resource id.
     */
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
