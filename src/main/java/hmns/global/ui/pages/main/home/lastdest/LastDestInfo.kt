/*
 * Holds the last trip the home screen can show: an active flag plus optional departure and
 * destination locations, with value equality and Parcelable support. writeToParcel and CREATOR are
 * a pair that must write and read the same fields in the same order, and each location nests
 * LocationInfo's own parcel format.
 */
package hmns.global.ui.pages.main.home.lastdest

import android.os.Parcel
import android.os.Parcelable

class LastDestInfo(
    val active: Boolean,
    val departureInfo: LocationInfo?,
    val destinationInfo: LocationInfo?
) : Parcelable {

    /**
     * Empty state: inactive, with neither location set.
     */
    constructor() : this(false, null, null)

    /**
     * Two instances are equal when the flag and both locations match; a null location matches only
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastDestInfo) return false

        if (active != other.active) return false
        if (departureInfo != other.departureInfo) return false
        if (destinationInfo != other.destinationInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals, so equal instances hash alike; an inactive
        // instance with no locations hashes to 0.
        var result = if (active) 1 else 0
        result = 31 * result + (departureInfo?.hashCode() ?: 0)
        result = 31 * result + (destinationInfo?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout: active as 1 or 0, then for each location either 0, or 1 followed by its fields. An
     * active instance with only a destination writes 1, 0, 1, then the destination.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (active) 1 else 0)
        if (departureInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            departureInfo.writeToParcel(dest, flags)
        }
        if (destinationInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            destinationInfo.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LastDestInfo> = object : Parcelable.Creator<LastDestInfo> {
            override fun createFromParcel(source: Parcel): LastDestInfo {
                // Any nonzero int reads as true.
                val active = source.readInt() != 0
                // Each optional location is preceded by a presence flag
                val departureInfo = if (source.readInt() == 0) null else LocationInfo.CREATOR.createFromParcel(source)
                val destinationInfo = if (source.readInt() == 0) null else LocationInfo.CREATOR.createFromParcel(source)
                return LastDestInfo(active, departureInfo, destinationInfo)
            }

            override fun newArray(size: Int): Array<LastDestInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return "LastDestInfo(active=$active, departureInfo=$departureInfo, destinationInfo=$destinationInfo)"
    }

    /** Whether the last trip can be shown, under the name the home tab checks it by. */
    val isAvailable: Boolean get() = active
}
