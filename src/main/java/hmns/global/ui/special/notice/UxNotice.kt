/*
 * Carries one date and its list of notice items across a Parcel. The list is flattened to a count
 * followed by each item's own fields, so it can be rebuilt in the same order.
 */
package hmns.global.ui.special.notice

import android.os.Parcel
import android.os.Parcelable

data class UxNotice(
    val date: String,
    val noticeList: List<UxNoticeItem>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        // The count tells createFromParcel how many items follow; two items give date, 2, then
        // each item's fields.
        parcel.writeInt(noticeList.size)
        for (i in noticeList) i.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<UxNotice> {
        // Reads the fields in the order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): UxNotice {
            val date = parcel.readString()!!
            val size = parcel.readInt()
            val noticeList = ArrayList<UxNoticeItem>(size)
            repeat(size) { noticeList.add(UxNoticeItem.CREATOR.createFromParcel(parcel)) }
            return UxNotice(date, noticeList)
        }

        override fun newArray(size: Int): Array<UxNotice?> {
            return arrayOfNulls(size)
        }
    }
}
