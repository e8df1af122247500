// Stand-in for the HERE SDK (Explore edition), which no registry serves: the map objects shown on a map view. A scene loads at once
// (nothing is fetched or rendered here) and tells its callback on the main thread.
package com.here.sdk.mapview;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MapScene {
    public interface LoadSceneCallback {
        void onLoadScene(MapError mapError);
    }

    private final List<MapMarker> markers = new ArrayList<>();
    private final List<MapPolygon> polygons = new ArrayList<>();
    private final List<MapPolyline> polylines = new ArrayList<>();
    private MapScheme scheme;

    public void loadScene(MapScheme scheme, LoadSceneCallback callback) {
        this.scheme = scheme;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onLoadScene(null));
        }
    }

    public MapScheme getScheme() {
        return scheme;
    }

    public void addMapMarker(MapMarker marker) {
        if (!markers.contains(marker)) {
            markers.add(marker);
        }
    }

    public void removeMapMarker(MapMarker marker) {
        markers.remove(marker);
    }

    public void addMapPolygon(MapPolygon polygon) {
        if (!polygons.contains(polygon)) {
            polygons.add(polygon);
        }
    }

    public void removeMapPolygon(MapPolygon polygon) {
        polygons.remove(polygon);
    }

    public void addMapPolyline(MapPolyline polyline) {
        if (!polylines.contains(polyline)) {
            polylines.add(polyline);
        }
    }

    public void removeMapPolyline(MapPolyline polyline) {
        polylines.remove(polyline);
    }

    public List<MapMarker> getMapMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public List<MapPolygon> getMapPolygons() {
        return Collections.unmodifiableList(polygons);
    }

    public List<MapPolyline> getMapPolylines() {
        return Collections.unmodifiableList(polylines);
    }
}
