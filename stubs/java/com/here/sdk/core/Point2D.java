// Stand-in for the HERE SDK (Explore edition), which no registry serves: a pair of values (x, y).
package com.here.sdk.core;

public final class Point2D {
    public double x;
    public double y;

    public Point2D(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Point2D && java.util.Objects.equals(((Point2D) o).x, x) && java.util.Objects.equals(((Point2D) o).y, y);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(x, y);
    }
}
