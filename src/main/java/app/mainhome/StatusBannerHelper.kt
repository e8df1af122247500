/*
 * Builds and compares the status banners for the main status screen. createBannerState takes
 * warning values from MixedFlags through getDefaultBannerContent and lamp alerts from MsgService.
 * It then picks a BannerType from the remote-service setting and the fail and alert flags.
 * isNotEqualsBanner tells callers whether a new banner differs in type or in any compared alert or
 * warning field. getInstance separately hands out the shared StartupFlow.
 */
package app.mainhome

import android.content.Context
import app.AppUtils
import app.alert.MsgService
import app.charge.MixedFlags
import app.mainstatus.BannerStatus
import app.mainstatus.BannerType
import app.mainstatus.StatusAlert
import app.mainstatus.WarnStatus
import app.settings.AppSettings

class StatusBannerHelper {

    companion object {

        /**
         * Both null counts as equal, and exactly one null as different. After that, only the type,
         * two lamp alerts and seven warnings are compared. A missing alertStatus or warnStatus
         * reads as null through the safe calls, so it equals one whose compared fields are all
         * null.
         */
        fun isNotEqualsBanner(oldBanner: BannerStatus?, newBanner: BannerStatus?): Boolean {
            AppUtils.logDebug("isNotEqualsBanner(oldBanner = $oldBanner, newBanner = $newBanner)")
            if (oldBanner == null && newBanner == null)
                return false
            if (oldBanner == null || newBanner == null)
                return true
            if (oldBanner.type != newBanner.type)
                return true
            if ((oldBanner.alertStatus?.hazardLampAlert != newBanner.alertStatus?.hazardLampAlert) ||
                (oldBanner.alertStatus?.tailLampAlert != newBanner.alertStatus?.tailLampAlert))
                return true
            if (oldBanner.warnStatus?.warnBreakOil != newBanner.warnStatus?.warnBreakOil)
                return true
            if (oldBanner.warnStatus?.warnEngineOil != newBanner.warnStatus?.warnEngineOil)
                return true
            if (oldBanner.warnStatus?.warnBatteryFuel != newBanner.warnStatus?.warnBatteryFuel)
                return true
            if (oldBanner.warnStatus?.warnGasolineFuel != newBanner.warnStatus?.warnGasolineFuel)
                return true
            if (oldBanner.warnStatus?.warnWasher != newBanner.warnStatus?.warnWasher)
                return true
            if (oldBanner.warnStatus?.warnLamp != newBanner.warnStatus?.warnLamp)
                return true
            if (oldBanner.warnStatus?.warnTire != newBanner.warnStatus?.warnTire)
                return true
            return false
        }

        /**
         * Returns a WarnStatus only when at least one flag is true, passing all seven positionally
         * in the order tested. If every flag is false or null, the result is null.
         */
        fun getDefaultBannerContent(): WarnStatus? {
            return if (MixedFlags.isOn == true ||
                MixedFlags.isOff == true ||
                MixedFlags.isLinked == true ||
                MixedFlags.isShared == true ||
                MixedFlags.isPinned == true ||
                MixedFlags.isHidden == true ||
                MixedFlags.isLocked == true) {

                WarnStatus(MixedFlags.isOn, MixedFlags.isOff, MixedFlags.isLinked, MixedFlags.isShared, MixedFlags.isPinned, MixedFlags.isHidden, MixedFlags.isLocked)
            } else {
                null
            }
        }

        fun createBannerState(
            appSetting: AppSettings,
            isFail: Boolean,
            isAlert: Boolean
        ): BannerStatus? {
            val warnStatus = getDefaultBannerContent()
            val isTailLampAlert: Boolean? = MsgService.sIsPreloaded
            val isHazardLampAlert: Boolean? = MsgService.sIsInitialized

            // An alert exists only when either lamp value is true.
            val statusAlert =
                if (isTailLampAlert == true || isHazardLampAlert == true)
                    StatusAlert().apply {
                        tailLampAlert = isTailLampAlert
                        hazardLampAlert = isHazardLampAlert
                    }
                else null

            // In alert mode, a banner is produced only on success with a lamp alert, and warnings
            // are left out.
            return if (isAlert) {
                if (isFail || statusAlert == null) null
                else BannerStatus(BannerType.AlertStatus, null, statusAlert)
            }
            else {
                // Order matters: a disabled service wins over a failure, and a failure wins over
                // warnings. Example: with the service enabled, no failure, warnings present and no
                // lamp alert, the result is SuccessStatus with those warnings. Adding a lamp alert
                // gives AlertStatus with both.
                when {
                    !appSetting.isRemoteServiceEnabled ->
                        BannerStatus(BannerType.DisableService, null, null)

                    appSetting.isRemoteServiceEnabled && isFail ->
                        BannerStatus(BannerType.FailStatus, null, null)

                    warnStatus != null || statusAlert != null -> BannerStatus(
                        if (statusAlert != null) BannerType.AlertStatus
                        else BannerType.SuccessStatus,
                        warnStatus, statusAlert
                    )

                    else -> null
                }
            }
        }

    }

    // Lazily creates the shared StartupFlow with double-checked locking
    fun getInstance(context: Context): StartupFlow {
        // If another caller set the instance while this one waited for the lock, the inner check
        // returns that instance.
        return StartupFlow.instance ?: synchronized(this) {
            StartupFlow.instance ?: StartupFlow(context).also { StartupFlow.instance = it }
        }
    }
}
