package app.emergencycontact2

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.base.OneShotEvent
import hmns.global.ui.pages.emergencycontact.UxEmergencyContactItemViewModel

class EmergencyContactViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the item picked for editing. Both row click handlers set it, wrapped in OneShotEvent.
     */
    val editEvent = C_2<OneShotEvent<UxEmergencyContactItemViewModel?>?>()

    /** The contact rows, one per relationship type (its position), as the list and edit screens get them. */
    val contactsLiveData = C_2<List<UxEmergencyContactItemViewModel>>()

    /** The contact rows under the name the list screen shows them by (each new list replaces the shown one). */
    val nameData: C_2<List<UxEmergencyContactItemViewModel>> get() = contactsLiveData

    /** The contact rows under the name the list screen hands them to the edit screen by. */
    val contactList: C_2<List<UxEmergencyContactItemViewModel>> get() = contactsLiveData

    /** Makes one row per loaded number, in order, and an empty one after them (a contact to add), and posts them. */
    fun setContactNumbers(numbers: List<String>) {
        val items = ArrayList<UxEmergencyContactItemViewModel>()
        (numbers + "").forEachIndexed { index, number ->
            items.add(UxEmergencyContactItemViewModel().apply {
                relationshipType.value = index
                name.value = number
            })
        }
        contactsLiveData.j(items)
    }

}
