/*
 * Records one network exchange and carries it through a Parcel. message is a var, so changing it
 * after construction also changes equals and hashCode.
 */
package hmns.global.utils.log

import android.os.Parcel
import android.os.Parcelable
import app.LogDirection
import java.util.Date

data class NetworkLog(
    val url: String,
    val method: String?,

    var message: String,
    val type: LogDirection,

    val time: Date,

    ) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(url)
        // method is the only nullable field, so it is read back without !!.
        writeString(method)
        writeString(message)
        // The enum is sent by name and rebuilt with valueOf. A name the reading side lacks throws
        // IllegalArgumentException.
        writeString(type.name)
        writeSerializable(time)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NetworkLog> = object : Parcelable.Creator<NetworkLog> {
            override fun createFromParcel(parcel: Parcel): NetworkLog = NetworkLog(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                LogDirection.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Date
            )

            override fun newArray(size: Int): Array<NetworkLog?> = arrayOfNulls(size)
        }
    }

}
