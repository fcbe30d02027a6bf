// Stand-in for the Baidu map SDK (not served by any registry here): only the members the app calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The state of a {@link MapView}: its centre, zoom and overlays. Changes redraw the view. */
public final class BaiduMap {
    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private LatLng center;
    private float zoom = 12f;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        if (update.target != null) {
            center = update.target;
        }
        zoom = update.zoom;
        view.invalidate();
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = new Overlay(options);
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    LatLng center() {
        return center;
    }

    float zoom() {
        return zoom;
    }

    List<Overlay> overlays() {
        return Collections.unmodifiableList(overlays);
    }
}
