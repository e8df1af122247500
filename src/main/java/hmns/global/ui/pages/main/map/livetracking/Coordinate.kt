/*
 * Holds one position with its coordinate system type, latitude, longitude, altitude and heading,
 * and packs it into a Parcel to pass between Android components.
 */
package hmns.global.ui.pages.main.map.livetracking

import android.os.Parcel
import android.os.Parcelable

/**
 * type : 좌표계 종류
 * lat : 위도
 * lon : 경도
 * alt : 높이(고도)
 * heading : 진행 방향(방위값)
 */
data class Coordinate(val type: Int, val lat: Double, val lon: Double, val alt: Double, val heading: Double) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; a different order would swap
     * values, such as lat with lon.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        parcel.writeDouble(alt)
        parcel.writeDouble(heading)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it as the class's static creator when rebuilding from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Coordinate> {
        override fun createFromParcel(parcel: Parcel): Coordinate {
            return Coordinate(parcel)
        }

        override fun newArray(size: Int): Array<Coordinate?> {
            return arrayOfNulls(size)
        }
    }
}
