/*
 * Immutable record of one trip's eight figures (distance, driving time, maximum and average speed,
 * and the time spent idling, speeding, braking hard and accelerating rapidly), stored as doubles
 * with value equality, matching hashing and a text form. The static floorToOne rounds a value down
 * but lifts any value in (0, 1] to 1. Every field is set once by the constructor and never
 * changed.
 */
package app.calendar3;

public final class UxTripDetail {

    /**
     * Values above 0 and up to 1 return 1, so a small positive value never floors to 0. For
     * example, 0.3 gives 1, 2.7 gives 2, 0 gives 0 and -0.5 gives -1; NaN fails the range test and
     * comes back as NaN.
     */
    public static double floorToOne(double d) {
        return (0 < d && d <= 1) ? 1 : Math.floor(d);
    }

    public final double tripDist;
    public final double tripDrvTime;
    public final double tripMaxSpeed;
    public final double tripAvgSpeed;
    public final double tripIdleTime;
    public final double tripExcessiveSpeedTime;
    public final double tripHardBreakingTime;
    public final double tripRapidAccelerationTime;

    /**
     * Arguments are stored as given in the same order as the fields, with no range or NaN checks.
     */
    public UxTripDetail(double tripDist, double tripDrvTime, double tripMaxSpeed, double tripAvgSpeed, double tripIdleTime, double tripExcessiveSpeedTime, double tripHardBreakingTime, double tripRapidAccelerationTime) {
        this.tripDist = tripDist;
        this.tripDrvTime = tripDrvTime;
        this.tripMaxSpeed = tripMaxSpeed;
        this.tripAvgSpeed = tripAvgSpeed;
        this.tripIdleTime = tripIdleTime;
        this.tripExcessiveSpeedTime = tripExcessiveSpeedTime;
        this.tripHardBreakingTime = tripHardBreakingTime;
        this.tripRapidAccelerationTime = tripRapidAccelerationTime;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof UxTripDetail)) {
            return false;
        } else {
            UxTripDetail other = (UxTripDetail) obj;
            // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0.
            // This matches Double.hashCode and keeps equal objects hashing alike.
            if (Double.compare(this.tripDist, other.tripDist) != 0) {
                return false;
            } else if (Double.compare(this.tripDrvTime, other.tripDrvTime) != 0) {
                return false;
            } else if (Double.compare(this.tripMaxSpeed, other.tripMaxSpeed) != 0) {
                return false;
            } else if (Double.compare(this.tripAvgSpeed, other.tripAvgSpeed) != 0) {
                return false;
            } else if (Double.compare(this.tripIdleTime, other.tripIdleTime) != 0) {
                return false;
            } else if (Double.compare(this.tripExcessiveSpeedTime, other.tripExcessiveSpeedTime) != 0) {
                return false;
            } else if (Double.compare(this.tripHardBreakingTime, other.tripHardBreakingTime) != 0) {
                return false;
            } else {
                // The fields are compared in declaration order, and the first difference ends the
                // check.
                return Double.compare(this.tripRapidAccelerationTime, other.tripRapidAccelerationTime) == 0;
            }
        }
    }

    public int hashCode() {
        // Folds the eight field hashes with the multiplier 31 in declaration order; int overflow
        // simply wraps around.
        int result = Double.hashCode(this.tripDist);
        result = result * 31 + Double.hashCode(this.tripDrvTime);
        result = result * 31 + Double.hashCode(this.tripMaxSpeed);
        result = result * 31 + Double.hashCode(this.tripAvgSpeed);
        result = result * 31 + Double.hashCode(this.tripIdleTime);
        result = result * 31 + Double.hashCode(this.tripExcessiveSpeedTime);
        result = result * 31 + Double.hashCode(this.tripHardBreakingTime);
        result = result * 31 + Double.hashCode(this.tripRapidAccelerationTime);
        return result;
    }

    public String toString() {
        return "UxTripDetail(tripDist=" + this.tripDist + ", tripDrvTime=" + this.tripDrvTime + ", tripMaxSpeed=" + this.tripMaxSpeed + ", tripAvgSpeed=" + this.tripAvgSpeed + ", tripIdleTime=" + this.tripIdleTime + ", tripExcessiveSpeedTime=" + this.tripExcessiveSpeedTime + ", tripHardBreakingTime=" + this.tripHardBreakingTime + ", tripRapidAccelerationTime=" + this.tripRapidAccelerationTime + ")";
    }
}
