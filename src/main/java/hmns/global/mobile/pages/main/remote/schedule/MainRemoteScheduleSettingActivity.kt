/*
 * Hosts the schedule settings screen and chooses its fragment from the vehicle type in the app
 * settings. "EV" gets the EV fragment and "PE" gets the PHEV fragment. Any other value is logged,
 * and the activity finishes without adding content.
 */
package hmns.global.mobile.pages.main.remote.schedule

import android.os.Bundle
import androidx.fragment.app.Fragment
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.common.BaseActivity
import logging.AppUtils
import app.dispatch.ServiceBundle

/**
 * 원격 제어 예약 설정 Activity
 */
class MainRemoteScheduleSettingActivity : BaseActivity(null) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ServiceBundle
            .getInstance(applicationContext as MyApplication)
            .appSetting().vehicleType.let {
                val fragment : Class<out Fragment>

                when(it) {
                    "EV" ->{
                        fragment = MainRemoteScheduleSettingEvFragment::class.java
                        // The second argument is true only on first creation, not when the
                        // activity is recreated from saved state.
                        initFragmentFromClass(fragment, savedInstanceState == null, null)
                    }

                    "PE" ->{
                        fragment = MainRemoteScheduleSettingPhevFragment::class.java
                        initFragmentFromClass(fragment, savedInstanceState == null, null)
                    }

                    else -> {
                        AppUtils.logDebug("Vehicle Type is Invalid.")
                        finish()
                    }
                }
            }
    }
}
