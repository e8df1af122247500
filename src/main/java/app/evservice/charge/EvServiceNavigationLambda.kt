package app.evservice.charge

import app.support.util.CommonUtils
import hmns.global.mobile.pages.evservice.ChargeFinishNotificationSettingActivity
import hmns.global.mobile.pages.evservice.EvServiceEv5Fragment
import hmns.global.mobile.pages.evservice.MainRemoteEvSlowChargerCurrentAmountActivity
import hmns.global.mobile.pages.evservice.TargetBatteryLevelSettingActivity
import hmns.global.mobile.pages.evservice.V2LDischargeLimitationActivity
import hmns.global.mobile.pages.main.remote.schedule.MainRemoteScheduleChargeSettingActivity

/**
 * The rows of the EV5 service page, run once the vehicle status is fresh: each [kind] opens the
 * setting screen of its row (0 target battery level, 1 charge schedule, 2 discharge limit, 3 slow
 * charger current, 4 charge finish alarm). The discharge limit screen is handed the car's discharge support
 * (the page's V2X mode) under "v2l_type", which it requires.
 */
class EvServiceNavigationLambda(val fragment: EvServiceEv5Fragment, val kind: Int) : () -> Unit {

    override fun invoke() {
        val screen: Class<*> = when (kind) {
            0 -> TargetBatteryLevelSettingActivity::class.java
            1 -> MainRemoteScheduleChargeSettingActivity::class.java
            2 -> V2LDischargeLimitationActivity::class.java
            3 -> MainRemoteEvSlowChargerCurrentAmountActivity::class.java
            else -> ChargeFinishNotificationSettingActivity::class.java
        }
        if (kind == 2) {
            CommonUtils.startActivityWithParams(fragment.requireActivity(), screen, Pair("v2l_type", fragment.getV2xMode()))
        } else {
            CommonUtils.startActivityWithParams(fragment.requireActivity(), screen)
        }
    }
}
