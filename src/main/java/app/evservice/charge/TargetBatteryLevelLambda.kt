package app.evservice.charge

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * The success of the target battery level command sent from [fragment] (kind 2, as the EV5
 * screen's EvServiceLambda 4): the screen closes and tells its caller the levels were sent.
 */
class TargetBatteryLevelLambda(val fragment: Fragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (kind == 2) {
            val activity = fragment.requireActivity()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
