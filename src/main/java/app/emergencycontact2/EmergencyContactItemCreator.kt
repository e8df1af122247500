/*
 * Rebuilds contact items from a parcel, restoring relationship type and name, and sizes arrays of
 * them.
 */
package app.emergencycontact2

import android.os.Parcel
import android.os.Parcelable
import hmns.global.ui.pages.emergencycontact.UxEmergencyContactItemViewModel

class EmergencyContactItemCreator: Parcelable.Creator<UxEmergencyContactItemViewModel> {
    override fun createFromParcel(parcel: Parcel): UxEmergencyContactItemViewModel? {
        return UxEmergencyContactItemViewModel().apply {
            // Reads must follow the order written: the relationship int first, then the name
            // string.
            relationshipType.j(parcel.readInt())
            name.j(parcel.readString())
        }
    }

    override fun newArray(size: Int): Array<UxEmergencyContactItemViewModel?> {
        return arrayOfNulls<UxEmergencyContactItemViewModel>(size)
    }
}
