package listeners

import androidx.lifecycle.Observer
import app.AppUtils
import hmns.global.mobile.pages.evservice.EvServiceEv5Fragment

/**
 * The charging screen's listener of vehicle status updates (kind 8): each new status reloads the
 * charge schedule it shows; a missing status is only logged, and nothing happens once the screen is
 * gone.
 */
class ChargeStatusListener(@JvmField val kind: Int, private val fragment: EvServiceEv5Fragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value as Long? == null) {
            AppUtils.logVerbose("EvServiceEv5Fragment Vehicle Status is null.")
        } else if (fragment.isAdded) {
            fragment.loadScheduleData()
        }
    }
}
