package hmns.global.ui.pages.zalvono

import android.os.Parcel
import android.os.Parcelable

/**
 * Car info metadata of a recorded video: the file name and seven per-second value series of the
 * car (speed, RPM and the other recorded signals, in the camera's order).
 */
data class UxZalvoNoCarInfoMetaData(
    var name: String? = "",
    var firstValues: List<Int>? = listOf(),
    var secondValues: List<Int>? = listOf(),
    var thirdValues: List<Int>? = listOf(),
    var fourthValues: List<Int>? = listOf(),
    var fifthValues: List<Int>? = listOf(),
    var sixthValues: List<Int>? = listOf(),
    var seventhValues: List<Int>? = listOf()
) : Parcelable {

    override fun describeContents(): Int = 0

    /** The name, then each series as a flag (0 = null, 1 = present), its size and its values. */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(name)
        for (values in listOf(firstValues, secondValues, thirdValues, fourthValues, fifthValues, sixthValues, seventhValues)) {
            if (values == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(values.size)
                values.forEach { out.writeInt(it) }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UxZalvoNoCarInfoMetaData> {
        override fun createFromParcel(parcel: Parcel): UxZalvoNoCarInfoMetaData =
            UxZalvoNoCarInfoMetaData(
                parcel.readString(),
                readIntList(parcel),
                readIntList(parcel),
                readIntList(parcel),
                readIntList(parcel),
                readIntList(parcel),
                readIntList(parcel),
                readIntList(parcel)
            )

        override fun newArray(size: Int): Array<UxZalvoNoCarInfoMetaData?> = arrayOfNulls(size)

        private fun readIntList(parcel: Parcel): List<Int>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            return List(size) { parcel.readInt() }
        }
    }
}
