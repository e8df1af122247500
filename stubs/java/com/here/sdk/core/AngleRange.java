// Stand-in for the HERE SDK (Explore edition), which no registry serves: a pair of values (minimumInDegrees, maximumInDegrees).
package com.here.sdk.core;

public final class AngleRange {
    public double minimumInDegrees;
    public double maximumInDegrees;

    public AngleRange(double minimumInDegrees, double maximumInDegrees) {
        this.minimumInDegrees = minimumInDegrees;
        this.maximumInDegrees = maximumInDegrees;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AngleRange && java.util.Objects.equals(((AngleRange) o).minimumInDegrees, minimumInDegrees) && java.util.Objects.equals(((AngleRange) o).maximumInDegrees, maximumInDegrees);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(minimumInDegrees, maximumInDegrees);
    }
}
