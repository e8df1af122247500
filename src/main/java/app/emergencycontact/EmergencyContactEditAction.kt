/*
 * Reacts to events from the emergency contact edit screen, picking its behaviour from the action
 * code given at construction: 0 saves the contacts, 1 shows the keyboard on the phone field, and 2
 * fills a dialog whose positive and neutral buttons are new instances with codes 0 and 1 on the
 * same fragment.
 */
package app.emergencycontact

import androidx.appcompat.widget.AppCompatEditText
import app.climate.ClimateRequestFactory
import app.popup.AlertDialogHelper
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.vehicleselect.emergency.EmergencyContactEditFragment
import kotlin.jvm.internal.Lambda

class EmergencyContactEditAction(
    val fragment: EmergencyContactEditFragment,
    val action: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override operator fun invoke(param: Any?) {
        when (action) {
            0 -> fragment.saveContacts(true)
            1 -> {
                val phoneEditText: AppCompatEditText = fragment.binding.phoneEditText
                ClimateRequestFactory.showKeyboard(phoneEditText, fragment.activity)
            }
            2 -> {
                // Raw string resource ids
                val popup = param as AlertDialogHelper
                popup.setMessage(2131887628)
                popup.setPositiveButton(2131886457, EmergencyContactEditAction(fragment, 0))
                popup.setNeutralButton(2131886423, EmergencyContactEditAction(fragment, 1))
            }
            else -> {
                // Every other code expects a non-null Throwable; a null param throws here before
                // c_2.i0 is reached.
                val throwable = (param as Throwable?)!!
                c_2.i0(fragment, throwable, null)
            }
        }
    }
}
