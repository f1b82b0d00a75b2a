/*
 * Stands in for play-services-maps' BitmapDescriptorFactory (see com.google.android.gms.maps.SupportMapFragment).
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
