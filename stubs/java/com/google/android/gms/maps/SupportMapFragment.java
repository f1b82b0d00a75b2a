/*
 * Stands in for play-services-maps' SupportMapFragment (com.google.android.gms.maps), which needs
 * Google Play services to draw a map and to call back: these machines have none. This one shows a
 * plain placeholder instead of map tiles (with a marker's info window in it once opened) and calls
 * back with a GoogleMap that keeps the markers and camera it is given.
 */
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private GoogleMap map;
    private final List<OnMapReadyCallback> pending = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout placeholder = new FrameLayout(inflater.getContext());
        placeholder.setBackgroundColor(Color.LTGRAY);
        map = new GoogleMap(placeholder);
        for (OnMapReadyCallback callback : pending) {
            callback.onMapReady(map);
        }
        pending.clear();
        return placeholder;
    }

    /** Calls back with the map; before the map's view exists, once it does. */
    public void getMapAsync(OnMapReadyCallback callback) {
        // This stub has no main-thread check, and a ready map calls back at once on the caller's
        // thread; the real method requires the main thread and always runs the callback there.
        if (map != null) {
            callback.onMapReady(map);
        } else {
            pending.add(callback);
        }
    }
}
