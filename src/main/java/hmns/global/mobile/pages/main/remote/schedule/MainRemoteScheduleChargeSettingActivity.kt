/*
 * Picks which charge-schedule fragment this activity shows, based on the stored vehicleType and
 * the app_mode preference. The choice is made again on each onCreate.
 */
package hmns.global.mobile.pages.main.remote.schedule

import android.os.Bundle
import app.dispatch.ServiceBundle
import app.settings.AppSettings
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.common.BaseActivity

class MainRemoteScheduleChargeSettingActivity : BaseActivity(null) {

    /**
     * True only when the app_mode preference is exactly "EV5" and vehicleType is "EV". A missing
     * preference reads as an empty string and gives false.
     */
    private val AppSettings.isEV5Mode: Boolean
        get() = preferences.getString("app_mode", "") == "EV5" && vehicleType == "EV"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appSetting = ServiceBundle.getInstance(applicationContext as MyApplication).appSetting()

        // True on a fresh start and false when the activity is rebuilt from saved state. It is
        // passed to initFragmentFromClass along with the chosen class.
        val create = savedInstanceState == null
        // EV5 vehicles get their own screen, every other vehicle uses the common one
        if (appSetting.vehicleType == "EV" && appSetting.isEV5Mode) {
            initFragmentFromClass(MainRemoteScheduleChargeSettingEv5Fragment::class.java, create, null)
        } else {
            initFragmentFromClass(MainRemoteScheduleChargeSettingFragment::class.java, create, null)
        }
    }
}
