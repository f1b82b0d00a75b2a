/*
 * Stands in for play-services-maps' GoogleMap (see SupportMapFragment): draws nothing, keeps the
 * markers added and the last camera move, and shows an opened marker's info window in the map's
 * placeholder view, where a tap on it reaches the info-window click listener.
 */
package com.google.android.gms.maps;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    /**
     * These fields are public only in this stub so that the markers and the camera can be read
     * back; the real GoogleMap exposes neither of them.
     */
    public final List<Marker> markers = new ArrayList<>();
    public CameraUpdate camera;
    private final ViewGroup placeholder;
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener onInfoWindowClickListener;

    GoogleMap(ViewGroup placeholder) {
        this.placeholder = placeholder;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    /** Marker.showInfoWindow(): the adapter's window (or its contents) replaces the one shown. */
    public void showInfoWindow(Marker marker) {
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        // With no adapter, or when both adapter methods return null, the placeholder is just
        // cleared. The real map would draw its default window with the marker's title and snippet.
        // It would also frame the contents view from getInfoContents, which this stub shows bare.
        placeholder.removeAllViews();
        if (window != null) {
            window.setOnClickListener(view -> {
                if (onInfoWindowClickListener != null) {
                    onInfoWindowClickListener.onInfoWindowClick(marker);
                }
            });
            placeholder.addView(window);
        }
    }
}
