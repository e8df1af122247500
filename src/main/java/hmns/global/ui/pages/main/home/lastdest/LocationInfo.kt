/*
 * Pairs a device Location with its address text and makes the pair Parcelable so LastDestInfo can
 * embed it. The write and read sides both handle the location first and the address second.
 */
package hmns.global.ui.pages.main.home.lastdest

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

class LocationInfo(
    val location: Location,
    val address: String
) : Parcelable {

    /**
     * Equality and hashCode both use the location and the address, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationInfo) return false

        if (location != other.location) return false
        if (address != other.address) return false

        return true
    }

    override fun hashCode(): Int {
        var result = location.hashCode()
        result = 31 * result + address.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads these two fields back in this order, so changing only one side breaks
     * reading.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(location, flags)
        dest.writeString(address)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationInfo> = object : Parcelable.Creator<LocationInfo> {
            override fun createFromParcel(source: Parcel): LocationInfo {
                // This class's class loader resolves the nested Location. A null location or
                // address in the parcel throws here because both properties are non-null.
                val location = source.readParcelable<Location>(LocationInfo::class.java.classLoader)!!
                val address = source.readString()!!
                return LocationInfo(location, address)
            }

            override fun newArray(size: Int): Array<LocationInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return "LocationInfo(location=$location, address=$address)"
    }

}
