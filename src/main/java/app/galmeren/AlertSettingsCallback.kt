/*
 * Routes the result of a notification setting load to the notification settings fragment, picking
 * the branch from the type fixed at construction. Type 0 takes loaded alert settings, fills in
 * idle defaults and opens the GalmeRen settings screen with them, and type 2 populates the
 * fragment from a push setting. Types 1, 3 and all others take a throwable and pass it to c_2.i0
 * with a FinishOrRefreshAction that finishes the activity (1, 3) or reapplies the push setting
 * (others).
 */
package app.galmeren

import app.AppUtils
import app.support.util.CommonUtils
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.main.more.appsetting.notification.GalmeRenSettingActivity
import hmns.global.mobile.pages.main.more.appsetting.notification.NotificationSettingFragment
import hmns.global.server.model.alert.AlertIdleSetting
import hmns.global.server.model.alert.AlertModeSetting
import hmns.global.server.model.alert.AlertSettings
import hmns.global.server.model.setting.PushSetting

internal class AlertSettingsCallback(private val fragment: NotificationSettingFragment,
                                     private val type: Int) : Function1<Any, Unit> {

    /**
     * The argument is cast to whatever the chosen branch expects, so a value of the wrong class
     * throws ClassCastException.
     */
    override operator fun invoke(o: Any) {
        val notificationSettingFragment = fragment
        when (type) {
            0 -> {
                (o as AlertSettings).apply {
                    // Add the idle alert mode (type 4) when the list has none
                    if (alertList.firstOrNull { 4 == it.type } == null) {
                        alertList.apply {
                            add(AlertModeSetting.idle().apply {
                                // An appended idle mode keeps its own interval unless it is 0,
                                // which becomes 15; a list holding only types 1 and 2 thus gains
                                // an enabled type 4 entry.
                                if (interval == 0) interval = 15
                                enable = 1
                            })
                        }
                    }
                    if (idle == null) {
                        idle = AlertIdleSetting().apply {
                            idleTime = 15
                            maxNotiCount = 3
                        }
                    }
                    // Defaults are filled in before launching, so the started activity always
                    // receives an idle mode and an idle block.
                    CommonUtils.startActivityWithParams(notificationSettingFragment.requireActivity(),
                            GalmeRenSettingActivity::class.java,
                            arrayOf(Pair("SERIALIZABLE_ALERT_SETTING", this)))
                }
            }
            1 -> {
                AppUtils.logInfoException("fetchGalmeRenSetting load failed.", o as Throwable?)
                c_2.i0(notificationSettingFragment, o, FinishOrRefreshAction(notificationSettingFragment, 0))
            }
            2 -> notificationSettingFragment.populateItems(o as PushSetting)
            3 -> c_2.i0(notificationSettingFragment, o as Throwable?,
                    FinishOrRefreshAction(notificationSettingFragment, 1))
            else -> c_2.i0(notificationSettingFragment, o as Throwable?, FinishOrRefreshAction(notificationSettingFragment, 2))
        }
    }
}
