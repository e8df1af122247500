/*
 * Picks the EV service screen from app settings and hosts it. The EV5 fragment is used only for EV
 * vehicles in EV5 app mode; every other case uses the standard EV service fragment.
 */
package hmns.global.mobile.pages.evservice

import android.content.SharedPreferences
import android.os.Bundle
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.common.BaseActivity
import app.dispatch.ServiceBundle
import app.settings.AppSettings

class EvServiceActivity : BaseActivity(null) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appSetting = ServiceBundle.getInstance(applicationContext as MyApplication).appSetting as AppSettings
        // A missing "app_mode" preference reads as "", which selects EvServiceFragment. For
        // example, vehicleType "EV" with app_mode "EV5" gives the EV5 screen.
        val intent = if (appSetting.vehicleType == "EV" &&
            (appSetting.preferences as SharedPreferences).getString("app_mode", "") == "EV5" &&
            appSetting.vehicleType == "EV"
        ) {
            EvServiceEv5Fragment::class.java
        } else {
            EvServiceFragment::class.java
        }

        initFragmentFromClass(
            intent,
            savedInstanceState == null,
            null
        )
    }
}
