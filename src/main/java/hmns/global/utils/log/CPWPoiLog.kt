/*
 * Holds five strings and carries them through a Parcel in declaration order. CREATOR reads them
 * back in the same order and requires every one to be non-null.
 */
package hmns.global.utils.log

import android.os.Parcel
import android.os.Parcelable

data class CPWPoiLog(
    val presentSetupAddressBook: String,
    val presentSetupPreviousDest: String,
    val changedSetupAddressBook: String,
    val changedSetupPreviousDest: String,
    val usedFunctionInfo: String
) : Parcelable {
    /**
     * Blank means empty or whitespace only, and usedFunctionInfo is not checked. For example, four
     * "" setup fields with usedFunctionInfo "x" still print "empty CPWPoi". Otherwise only the two
     * address-book fields are shown.
     */
    override fun toString(): String = if (presentSetupAddressBook.isBlank() && presentSetupPreviousDest.isBlank()
        && changedSetupAddressBook.isBlank() && changedSetupPreviousDest.isBlank()
    ) {
        "empty CPWPoi"

    } else {
        "Lastest CPW Log = CPWLog(presentSetupAddressBook='$presentSetupAddressBook', changedSetupAddressBook='$changedSetupAddressBook')`"
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in CREATOR. All fields are strings, so a mismatch
     * silently swaps values instead of failing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(presentSetupAddressBook)
        writeString(presentSetupPreviousDest)
        writeString(changedSetupAddressBook)
        writeString(changedSetupPreviousDest)
        writeString(usedFunctionInfo)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CPWPoiLog> = object : Parcelable.Creator<CPWPoiLog> {
            override fun createFromParcel(parcel: Parcel): CPWPoiLog = CPWPoiLog(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<CPWPoiLog?> = arrayOfNulls(size)
        }
    }

}
