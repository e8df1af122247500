/*
 * Parcelable holder for one contact being edited. Its LiveData fields carry the relationship type
 * (default 0), the name (default "") and two event streams that the edit screen observes.
 */
package hmns.global.ui.pages.emergencycontact

import app.base.OneShotEvent

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import app.emergencycontact2.EmergencyContactItemCreator

class UxEmergencyContactItemViewModel() : Parcelable {
    companion object {
        @JvmField
        val CREATOR: EmergencyContactItemCreator = EmergencyContactItemCreator()
    }

    val relationshipType: MutableLiveData<Int> = MutableLiveData<Int>(0)
    val name: MutableLiveData<String?> = MutableLiveData<String?>("")
    val pickContactEvent: MutableLiveData<OneShotEvent<Any>> = MutableLiveData<OneShotEvent<Any>>()
    val errorEvent: MutableLiveData<OneShotEvent<Any>> = MutableLiveData<OneShotEvent<Any>>()
    var displayName: String? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the relationship type and the name are written, in that order, so CREATOR has to read
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(relationshipType.value!!)
        parcel.writeString(name.value)
    }
}
