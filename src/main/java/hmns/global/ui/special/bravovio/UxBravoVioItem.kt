/*
 * Parcelable value that holds a title and a content string, with equality and hashing based on
 * both fields.
 */
package hmns.global.ui.special.bravovio

import android.os.Parcel
import android.os.Parcelable

class UxBravoVioItem(val title: String, val content: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // The write order here, title then content, must match the read order in createFromParcel,
        // or the two fields swap on restore.
        writeString(title)
        writeString(content)
    }

    override fun toString(): String = "UxBravoVioItem(title=$title, content=$content)"

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is UxBravoVioItem -> false
        title != other.title -> false
        content != other.content -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Combines both field hashes as 31 * title hash + content hash, so items that are equal by
        // equals always hash alike.
        result = 31 * result + content.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UxBravoVioItem> {
            override fun createFromParcel(parcel: Parcel): UxBravoVioItem =
                UxBravoVioItem(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<UxBravoVioItem?> = arrayOfNulls(size)
        }
    }
}
