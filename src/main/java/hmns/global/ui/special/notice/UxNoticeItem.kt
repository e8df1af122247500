/*
 * Parcels one notice entry: its seq number, sort time, display time and title.
 */
package hmns.global.ui.special.notice

import android.os.Parcel
import android.os.Parcelable

data class UxNoticeItem(
    val seq: Int,
    val sortTime: Long,
    val displayTime: String,
    val title: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(seq)
        parcel.writeLong(sortTime)
        parcel.writeString(displayTime)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UxNoticeItem> {
        // Reads the fields in the order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): UxNoticeItem {
            // Arguments are positional, so they must follow writeToParcel's int, long, string,
            // string order; swapping the two strings would silently swap displayTime and title,
            // and a null string throws at !!.
            return UxNoticeItem(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UxNoticeItem?> {
            return arrayOfNulls(size)
        }
    }
}
