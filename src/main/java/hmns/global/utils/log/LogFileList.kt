/*
 * Wraps a list of Serializable items for Parcel transfer: it writes a count and then each element,
 * and CREATOR reads them back the same way.
 */
package hmns.global.utils.log

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class LogFileList(
    val fileList: List<Serializable>

) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // The count prefix tells createFromParcel how many objects to read. For example, three
        // items are written as the int 3 followed by three serialized objects.
        writeInt(fileList.size)

        for (serializable in fileList) {
            writeSerializable(serializable)

        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogFileList> = object : Parcelable.Creator<LogFileList> {
            override fun createFromParcel(parcel: Parcel): LogFileList {
                val size = parcel.readInt()
                val fileList = ArrayList<Serializable>(size)
                repeat(size) {
                    // If readSerializable returns null, the cast throws.
                    fileList.add(parcel.readSerializable() as Serializable)
                }
                return LogFileList(fileList)
            }

            override fun newArray(size: Int): Array<LogFileList?> = arrayOfNulls(size)
        }
    }

}
