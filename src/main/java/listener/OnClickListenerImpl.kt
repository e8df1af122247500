package listener

import android.view.View
import android.widget.CompoundButton
import app.emergencycontact2.EmergencyContactEditViewModel

/**
 * A binding's click listener pointed at its current view model ([value]); [kind] picks the work.
 * 2: the emergency contact screen's check box turns the view model's enabled state on and off.
 */
class OnClickListenerImpl(private val kind: Int) : View.OnClickListener {
    @JvmField
    var value: Any? = null

    override fun onClick(view: View) {
        when (kind) {
            2 -> (value as EmergencyContactEditViewModel).enabled.value = (view as CompoundButton).isChecked
        }
    }
}
