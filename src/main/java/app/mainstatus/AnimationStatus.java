/*
 * Immutable snapshot of seven open/closed flags: four doors, hood, sunroof and trunk. equals
 * compares all seven, hashCode folds them in a fixed order, and toString prints them in that same
 * order. Any change to the field set must touch all three methods and the constructor.
 */
package app.mainstatus;

import app.zalvono.callbacks.MessageFormatter;

public final class AnimationStatus {
    public final boolean doorFrontLeft;
    public final boolean doorFrontRight;
    public final boolean doorBackLeft;
    public final boolean doorBackRight;
    public final boolean hood;
    public final boolean sunroof;
    public final boolean trunk;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationStatus)) {
            return false;
        }
        AnimationStatus animationStatus = (AnimationStatus) obj;
        // All seven flags must match. A flag removed from this check must also be removed from
        // hashCode, or equal objects could hash differently.
        return this.doorFrontLeft == animationStatus.doorFrontLeft && this.doorFrontRight == animationStatus.doorFrontRight && this.doorBackLeft == animationStatus.doorBackLeft && this.doorBackRight == animationStatus.doorBackRight && this.hood == animationStatus.hood && this.sunroof == animationStatus.sunroof && this.trunk == animationStatus.trunk;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Polynomial hash with base 31 in field order. Only trunk set gives 1. Only doorBackRight
        // set gives 31^3 = 29791. Only doorFrontLeft set gives 31^6 = 887503681, which still fits
        // in an int.
        int result = this.doorFrontLeft ? 1 : 0;
        result = (result * 31) + (this.doorFrontRight ? 1 : 0);
        result = (result * 31) + (this.doorBackLeft ? 1 : 0);
        result = (result * 31) + (this.doorBackRight ? 1 : 0);
        result = (result * 31) + (this.hood ? 1 : 0);
        result = (result * 31) + (this.sunroof ? 1 : 0);
        return (result * 31) + (this.trunk ? 1 : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        // The builder, the trunk flag and the closing text are passed to appendFlagAndClose
        // instead of being appended here, so trunk is the last field written.
        return MessageFormatter.appendFlagAndClose(new StringBuilder("UxMainStatusAnimation(doorFrontLeft=").append(this.doorFrontLeft).append(", doorFrontRight=")
                .append(this.doorFrontRight).append(", doorBackLeft=").append(this.doorBackLeft).append(", doorBackRight=").append(this.doorBackRight).append(", hood=")
                .append(this.hood).append(", sunroof=").append(this.sunroof).append(", trunk="), this.trunk, ")");
    }

    public AnimationStatus(boolean doorFrontLeft, boolean doorFrontRight, boolean doorBackLeft, boolean doorBackRight, boolean hood, boolean sunroof, boolean trunk) {
        this.doorFrontLeft = doorFrontLeft;
        this.doorFrontRight = doorFrontRight;
        this.doorBackLeft = doorBackLeft;
        this.doorBackRight = doorBackRight;
        this.hood = hood;
        this.sunroof = sunroof;
        this.trunk = trunk;
    }
}
