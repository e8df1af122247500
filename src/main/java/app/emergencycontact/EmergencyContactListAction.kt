/*
 * Handles the emergency contact list's load result or its error, chosen by the action code given
 * at construction. Code 0 turns the received strings into item view models and posts them to the
 * fragment's contactsLiveData; every other code passes the Throwable to c_2.i0 with a
 * FragmentActionHandler.
 */
package app.emergencycontact

import app.ui.listeners.FragmentActionHandler
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.vehicleselect.emergency.EmergencyContactFragment
import hmns.global.ui.pages.emergencycontact.UxEmergencyContactItemViewModel
import kotlin.jvm.internal.Lambda

class EmergencyContactListAction(
    val fragment: EmergencyContactFragment,
    val action: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override operator fun invoke(param: Any?) {
        when (action) {
            0 -> {
                val contacts = (param as List<String>?)!!
                fragment.viewModel.contactsLiveData.j(
                    contacts.mapIndexed { index, contact ->
                        UxEmergencyContactItemViewModel().apply {
                            // The list position becomes the relationship type: for ["A", "B"], A
                            // gets 0 and B gets 1.
                            relationshipType.j(index)
                            name.j(contact)
                        }
                    }
                )
            }
            else -> {
                val throwable = (param as Throwable?)!!
                c_2.i0(fragment, throwable, FragmentActionHandler(20, fragment))
            }
        }
    }
}
