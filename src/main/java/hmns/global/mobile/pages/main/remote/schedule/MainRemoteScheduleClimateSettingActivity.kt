/*
 * Hosts the climate-schedule screen. It uses the EV5 fragment only when vehicleType is "EV" and
 * the app_mode preference is "EV5", and the common fragment in every other case, including EV
 * vehicles in any other mode.
 */
package hmns.global.mobile.pages.main.remote.schedule

import android.os.Bundle
import app.dispatch.ServiceBundle
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.common.BaseActivity

class MainRemoteScheduleClimateSettingActivity : BaseActivity(null) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appSetting = ServiceBundle.getInstance(applicationContext as MyApplication).appSetting()

        // True only on a fresh start and false when the activity is restored from saved state. It
        // is handed to initFragmentFromClass.
        val create = savedInstanceState == null

        if (appSetting.vehicleType == "EV") {
            (appSetting.preferences.getString("app_mode", "") == "EV5" && appSetting.vehicleType == "EV").let {
                if (it) {
                    initFragmentFromClass(MainRemoteScheduleClimateSettingEv5Fragment::class.java, create, null)
                } else {
                    initFragmentFromClass(MainRemoteScheduleClimateSettingFragment::class.java, create, null)
                }
            }
        } else {
            initFragmentFromClass(MainRemoteScheduleClimateSettingFragment::class.java, create, null)
        }
    }

}
