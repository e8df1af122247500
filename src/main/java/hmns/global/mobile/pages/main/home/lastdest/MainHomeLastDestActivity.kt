/*
 * Hosts MainHomeLastDestFragment, and when the running activity gets a new intent, has it reload
 * the vehicle location.
 */
package hmns.global.mobile.pages.main.home.lastdest

import android.content.Intent
import hmns.global.mobile.common.BaseActivity

class MainHomeLastDestActivity : BaseActivity(MainHomeLastDestFragment()) {

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val fragment: MainHomeLastDestFragment = currentFragment as MainHomeLastDestFragment
        fragment.loadVehicleLocation()
    }
}
