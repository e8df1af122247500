/*
 * Parcels one notice image as its original file name and its URL, written and read as two strings
 * in that order.
 */
package hmns.global.ui.special.notice

import android.os.Parcel
import android.os.Parcelable

data class UxNoticeUrlImgs(
    val orgFileName: String,
    @JvmField val url: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgFileName)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<UxNoticeUrlImgs> {
        // Reads the fields in the order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): UxNoticeUrlImgs {
            // Both values are strings, so reading them in the wrong order would swap name and url
            // without error; a null read throws at !!.
            return UxNoticeUrlImgs(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UxNoticeUrlImgs?> {
            return arrayOfNulls(size)
        }
    }
}
