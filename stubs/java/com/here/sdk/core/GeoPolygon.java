// Stand-in for the HERE SDK (Explore edition), which no registry serves: a closed area of positions; one made from a circle has
// 36 vertices on it (one every 10 degrees of bearing).
package com.here.sdk.core;

import java.util.ArrayList;
import java.util.List;

public final class GeoPolygon {
    public List<GeoCoordinates> vertices;

    public GeoPolygon(List<GeoCoordinates> vertices) {
        if (vertices == null || vertices.size() < 3) {
            throw new IllegalArgumentException("A polygon needs at least three vertices");
        }
        this.vertices = new ArrayList<>(vertices);
    }

    public GeoPolygon(GeoCircle circle) {
        List<GeoCoordinates> points = new ArrayList<>(36);
        for (int bearing = 0; bearing < 360; bearing += 10) {
            points.add(circle.center.withDestination(bearing, circle.radiusInMeters));
        }
        this.vertices = points;
    }
}
