/*
 * Stands in for play-services-maps' CameraUpdate (see SupportMapFragment): where a camera move
 * goes, either onto bounds or onto a point at a zoom level.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * The library's CameraUpdate exposes no fields, only an opaque wrapper.
 */
public final class CameraUpdate {
    public final LatLngBounds bounds;
    public final LatLng target;
    public final float zoom;

    CameraUpdate(LatLngBounds bounds, LatLng target, float zoom) {
        this.bounds = bounds;
        this.target = target;
        this.zoom = zoom;
    }
}
