/*
 * Routes taps on a contact row's add text and edit button to the list view model's edit event,
 * wrapping the row's bound contact.
 */
package app.emergencycontact2

import android.view.View
import app.base.OneShotEvent

class EmergencyContactClickHandler(val holder: EmergencyContactViewHolder, val kind: Int): (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            0 -> holder.viewModel.editEvent.j(OneShotEvent(holder.binding.contactItem!!))
            else -> holder.viewModel.editEvent.j(OneShotEvent(holder.binding.contactItem!!))
        }
    }
}
