// Stand-in for the HERE SDK (Explore edition), which no registry serves: a pair of values (width, height).
package com.here.sdk.core;

public final class Size2D {
    public double width;
    public double height;

    public Size2D(double width, double height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Size2D && java.util.Objects.equals(((Size2D) o).width, width) && java.util.Objects.equals(((Size2D) o).height, height);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(width, height);
    }
}
