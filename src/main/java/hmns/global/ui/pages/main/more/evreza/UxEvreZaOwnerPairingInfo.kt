/*
 * Carries owner pairing state and flattens it into a Parcel by hand. The nullable screen type is
 * written as a 0/1 flag followed by its enum name. The tech item is written by name and restored
 * with valueOf. writeToParcel and CREATOR must keep the same field order, so any added field means
 * changing both.
 */
package hmns.global.ui.pages.main.more.evreza

import app.evreza.more.ScreenType
import app.evreza.more.TechItem

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is a var, so all holders of one instance see each change; equals and hashCode follow
 * all five values.
 */
data class UxEvreZaOwnerPairingInfo(
        var evreZaDtopScreenType: ScreenType? = null,
        var evreZaTechDTOPItem: TechItem = TechItem.UNKNOWN,
        var evreZaCommTech: String? = "",
        var pairingPassword: String = "",
        var graphicsIdentifier: String = ""
) : Parcelable {

    /** The fields under the names the owner pairing step sets them by. */
    var commTech: String?
        get() = evreZaCommTech
        set(value) { evreZaCommTech = value }
    /**
     * These aliases have no backing field of their own, so parcelling, equals and toString see
     * only the constructor properties.
     */
    var techItem: TechItem
        get() = evreZaTechDTOPItem
        set(value) { evreZaTechDTOPItem = value }
    var screenType: ScreenType?
        get() = evreZaDtopScreenType
        set(value) { evreZaDtopScreenType = value }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null screen type writes only 0; a set one writes 1 and then its name, so the reader
        // knows whether a string follows.
        if (evreZaDtopScreenType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(evreZaDtopScreenType?.name)
        }
        out.writeString(evreZaTechDTOPItem.name)
        // This may be null; writeString accepts null and the reader uses a plain readString, so a
        // null survives the round trip.
        out.writeString(evreZaCommTech)
        out.writeString(pairingPassword)
        out.writeString(graphicsIdentifier)
    }

    companion object {
        // reads the fields in the order written by writeToParcel
        @JvmField
        val CREATOR: Parcelable.Creator<UxEvreZaOwnerPairingInfo> =
            object : Parcelable.Creator<UxEvreZaOwnerPairingInfo> {
                override fun createFromParcel(parcel: Parcel): UxEvreZaOwnerPairingInfo {
                    // valueOf throws IllegalArgumentException for a name that is not a constant.
                    // The last two strings are read with !!, which their non-null types keep true.
                    return UxEvreZaOwnerPairingInfo(
                        if (parcel.readInt() == 0) null else ScreenType.valueOf(parcel.readString()!!),
                        TechItem.valueOf(parcel.readString()!!),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<UxEvreZaOwnerPairingInfo?> =
                    arrayOfNulls(size)
            }
    }
}
