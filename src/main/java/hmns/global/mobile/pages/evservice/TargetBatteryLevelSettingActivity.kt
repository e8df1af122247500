/*
 * Chooses which target battery level screen to host. The EV5 fragment is used when the stored app
 * mode is "EV5" and the vehicle type is "EV"; every other case gets the standard fragment.
 */
package hmns.global.mobile.pages.evservice

import android.content.SharedPreferences
import android.os.Bundle
import app.dispatch.ServiceBundle
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.common.BaseActivity

class TargetBatteryLevelSettingActivity : BaseActivity(null) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application context must be MyApplication and appSetting() must return non-null, or
        // onCreate throws.
        val appSetting = ServiceBundle.of(applicationContext as MyApplication).appSetting()!!
        if (((appSetting.preferences as SharedPreferences).getString("app_mode", "") == "EV5") && (appSetting.getVehicleType() == "EV")) {
            initFragmentFromClass(
                TargetBatteryLevelSettingEv5Fragment::class.java,
                savedInstanceState == null || false,
                null
            )
        } else {
            val second = Bundle()
            // Only the standard fragment receives the caller's charge target payload, copied from
            // the intent extra into its arguments; a missing extra puts null under the key.
            second.putSerializable("EXTRA_SERIALIZABLE_CHARGE_TARGET", intent.getSerializableExtra("EXTRA_SERIALIZABLE_CHARGE_TARGET"))
            initFragmentFromClass(
                TargetBatteryLevelSettingFragment::class.java,
                savedInstanceState == null || false,
                second
            )
        }
    }
}
