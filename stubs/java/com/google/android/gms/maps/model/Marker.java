/*
 * Stands in for play-services-maps' Marker (see com.google.android.gms.maps.SupportMapFragment).
 */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap map;
    private final MarkerOptions options;
    private Object tag;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    /**
     * The real Marker has no icon getter, so only this stub has this method.
     */
    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    /** What a tap on the marker does on a real map. */
    public void showInfoWindow() {
        map.showInfoWindow(this);
    }
}
