/*
 * Immutable, serializable set of four per-seat open flags. equals compares all four, and hashCode
 * combines them with base 31 in the order frontLeft, frontRight, rearLeft, rearRight.
 */
package app.mainstatus;

import java.io.Serializable;

public final class OpenPerSeatStatus implements Serializable {
    public final boolean frontLeft;
    public final boolean frontRight;
    public final boolean rearLeft;
    public final boolean rearRight;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenPerSeatStatus)) {
            return false;
        }
        OpenPerSeatStatus openPerSeatStatus = (OpenPerSeatStatus) obj;
        // All four flags must match. Keep this check and hashCode over the same fields.
        return this.frontLeft == openPerSeatStatus.frontLeft && this.frontRight == openPerSeatStatus.frontRight && this.rearLeft == openPerSeatStatus.rearLeft && this.rearRight == openPerSeatStatus.rearRight;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: all four true gives ((1*31+1)*31+1)*31+1 = 30784, only rearRight gives 1, and
        // only frontLeft gives 29791. Reordering these lines changes every hash value.
        int result = this.frontLeft ? 1 : 0;
        result = (result * 31) + (this.frontRight ? 1 : 0);
        result = (result * 31) + (this.rearLeft ? 1 : 0);
        return (result * 31) + (this.rearRight ? 1 : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "UxMainStatusOpenPerSeat(frontLeft=" + this.frontLeft + ", frontRight=" + this.frontRight + ", rearLeft=" + this.rearLeft + ", rearRight=" + this.rearRight + ")";
    }

    public OpenPerSeatStatus(boolean frontLeft, boolean frontRight, boolean rearLeft, boolean rearRight) {
        this.frontLeft = frontLeft;
        this.frontRight = frontRight;
        this.rearLeft = rearLeft;
        this.rearRight = rearRight;
    }
}
