/*
 * Immutable holder for four per-wheel lamp flags. equals compares them field by field, and
 * hashCode combines them with base 31 in the order frontLeft, frontRight, rearLeft, rearRight.
 * Unlike OpenPerSeatStatus it is not Serializable.
 */
package app.mainstatus;

public final class TirePressureLampStatus {
    public final boolean frontLeft;
    public final boolean frontRight;
    public final boolean rearLeft;
    public final boolean rearRight;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TirePressureLampStatus)) {
            return false;
        }
        TirePressureLampStatus tirePressureLampStatus = (TirePressureLampStatus) obj;
        // All four flags must match for two instances to be equal.
        return this.frontLeft == tirePressureLampStatus.frontLeft && this.frontRight == tirePressureLampStatus.frontRight && this.rearLeft == tirePressureLampStatus.rearLeft && this.rearRight == tirePressureLampStatus.rearRight;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: only frontRight set gives 31*31 = 961, only rearLeft gives 31, and none set
        // gives 0. Swapping two flags changes the hash, so the order must stay fixed.
        int result = this.frontLeft ? 1 : 0;
        result = (result * 31) + (this.frontRight ? 1 : 0);
        result = (result * 31) + (this.rearLeft ? 1 : 0);
        return (result * 31) + (this.rearRight ? 1 : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "UxMainStatusTirePressureLamp(frontLeft=" + this.frontLeft + ", frontRight=" + this.frontRight + ", rearLeft=" + this.rearLeft + ", rearRight=" + this.rearRight + ")";
    }

    public TirePressureLampStatus(boolean frontLeft, boolean frontRight, boolean rearLeft, boolean rearRight) {
        this.frontLeft = frontLeft;
        this.frontRight = frontRight;
        this.rearLeft = rearLeft;
        this.rearRight = rearRight;
    }
}
