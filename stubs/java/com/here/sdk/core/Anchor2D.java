// Stand-in for the HERE SDK (Explore edition), which no registry serves: a pair of values (horizontal, vertical).
package com.here.sdk.core;

public final class Anchor2D {
    public double horizontal;
    public double vertical;

    public Anchor2D() {
        this(0.5, 0.5);
    }

    public Anchor2D(double horizontal, double vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Anchor2D && java.util.Objects.equals(((Anchor2D) o).horizontal, horizontal) && java.util.Objects.equals(((Anchor2D) o).vertical, vertical);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(horizontal, vertical);
    }
}
