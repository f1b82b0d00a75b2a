/*
 * Stands in for play-services-maps' CameraUpdateFactory (see SupportMapFragment).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // The padding argument is ignored and the zoom is always 0, whereas the real update fits
        // the bounds inside that padding.
        return new CameraUpdate(bounds, bounds.getCenter(), 0);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(null, latLng, zoom);
    }
}
