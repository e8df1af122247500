// Stand-in for the HERE SDK (Explore edition), which no registry serves: a line through positions, with its length.
package com.here.sdk.core;

import java.util.ArrayList;
import java.util.List;

public final class GeoPolyline {
    public List<GeoCoordinates> vertices;

    public GeoPolyline(List<GeoCoordinates> vertices) {
        if (vertices == null || vertices.size() < 2) {
            throw new IllegalArgumentException("A polyline needs at least two vertices");
        }
        this.vertices = new ArrayList<>(vertices);
    }

    /** The length in metres along the vertices. */
    public double length() {
        double total = 0;
        for (int i = 1; i < vertices.size(); i++) {
            total += vertices.get(i - 1).distanceTo(vertices.get(i));
        }
        return total;
    }
}
