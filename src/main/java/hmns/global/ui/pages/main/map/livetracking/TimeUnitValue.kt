/*
 * Pairs an integer unit with a Long value and writes both to a Parcel so it can travel inside
 * VehicleTraceShareInfo.
 */
package hmns.global.ui.pages.main.map.livetracking

import android.os.Parcel
import android.os.Parcelable

data class TimeUnitValue(val unit: Int, val value: Long) : Parcelable {
    /**
     * Reads unit then value, the order writeToParcel writes them in.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(unit)
        parcel.writeLong(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeUnitValue> {
        override fun createFromParcel(parcel: Parcel): TimeUnitValue {
            return TimeUnitValue(parcel)
        }

        override fun newArray(size: Int): Array<TimeUnitValue?> {
            return arrayOfNulls(size)
        }
    }
}
