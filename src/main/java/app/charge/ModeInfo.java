/*
 * Mutable pair of mode and state, defaulting to 7 and 15, with equality, hashing and text all
 * based on both fields.
 */
package app.charge;

public final class ModeInfo {
    public int mode = 7;
    public int state = 15;

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ModeInfo) {
                if (this.mode != ((ModeInfo) object).mode) {
                    return false;
                }
                if (this.state != ((ModeInfo) object).state) return false;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With the defaults this gives 7 × 31 + 15 = 232. Objects that are equal under equals
        // always get the same hash.
        return this.mode * 31 + this.state;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Info(mode=");
        stringBuilder.append(this.mode);
        stringBuilder.append(", state=");
        stringBuilder.append(this.state);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
