/*
 * Routes each event to the edit fragment: modes 0 and 1 cast it to a C_2 of Date? and open the
 * time picker, other modes call onEditAction.
 */
package alertservice

import androidx.lifecycle.C_2
import hmns.global.ui.special.alertservice.UxTimeFenceAlertEditFragment
import java.util.Date

class TimeFenceAlertObserver(val fragment: UxTimeFenceAlertEditFragment, val mode: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?)
    {
        when (mode)
        {
            0       -> UxTimeFenceAlertEditFragment.showTimePicker(fragment, event as C_2<Date?>)
            1       -> UxTimeFenceAlertEditFragment.showTimePicker(fragment, event as C_2<Date?>)
            else    -> fragment.onEditAction()
        }
    }
}
