/*
 * Bundles one received trace point, with its time, coordinate, address and travel time, into a
 * Parcel.
 */
package hmns.global.ui.pages.main.map.livetracking

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * time : 정보 수신 시각
 * coord : 좌표
 * address : 좌표에 대응되는 주소
 * travelTimeInMs : ms
 */
data class VehicleTraceLocationInfo(val time: Date, val coord: Coordinate, val address: String?, val travelTimeInMs: Int) : Parcelable {
    /**
     * Fields come back in write order; the coordinate is read in place through Coordinate.CREATOR
     * because writeToParcel writes its fields inline with no class tag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date,
        Coordinate.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The date goes in as a Serializable; time is non-null, so the matching cast on read gets
        // a Date.
        parcel.writeSerializable(time)
        coord.writeToParcel(parcel, flags)
        parcel.writeString(address)
        parcel.writeInt(travelTimeInMs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleTraceLocationInfo> {
        override fun createFromParcel(parcel: Parcel): VehicleTraceLocationInfo {
            return VehicleTraceLocationInfo(parcel)
        }

        override fun newArray(size: Int): Array<VehicleTraceLocationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
