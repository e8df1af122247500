/*
 * Packs a notice's title, body text, display date and image list into a Parcel and reads them
 * back, with the image list written as its size and then each image's fields.
 */
package hmns.global.ui.special.notice

import android.os.Parcel
import android.os.Parcelable

data class UxNoticeDetail(
    val title: String,
    val content: String,
    val displayDate: String,
    val img: List<UxNoticeUrlImgs>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(displayDate)
        parcel.writeInt(img.size)
        for (i in img) i.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<UxNoticeDetail> {
        // Reads the fields in the order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): UxNoticeDetail {
            val title = parcel.readString()!!
            val content = parcel.readString()!!
            // readString returns a nullable value, so each !! throws if the parcel holds null
            // where a string was expected.
            val displayDate = parcel.readString()!!
            val size = parcel.readInt()
            val img = ArrayList<UxNoticeUrlImgs>(size)
            // Reads exactly size images; an empty list writes 0 and leaves img empty.
            repeat(size) { img.add(UxNoticeUrlImgs.CREATOR.createFromParcel(parcel)) }
            return UxNoticeDetail(title, content, displayDate, img)
        }

        override fun newArray(size: Int): Array<UxNoticeDetail?> {
            return arrayOfNulls(size)
        }
    }
}
