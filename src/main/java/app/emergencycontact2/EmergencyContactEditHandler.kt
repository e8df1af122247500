/*
 * Dispatches edit-screen callbacks by kind: pick a contact, gate saving on the typed number,
 * cancel, or save for any other kind.
 */
package app.emergencycontact2

import hmns.global.ui.pages.emergencycontact.UxEmergencyContactEditFragment

class EmergencyContactEditHandler(val fragment: UxEmergencyContactEditFragment, val kind: Int): (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                fragment.onPickContact()
            }
            1 -> {
                // Kind 1 must receive the number text; another type throws here.
                val phone = it as String
                // The button is only enabled once the number has exactly ten characters
                fragment.getBinding().saveButton.setEnabled(phone.length == 10)
            }
            2 -> fragment.onEditCancelled()
            else -> fragment.onContactSaved()
        }
    }
}
