/*
 * Runs the follow-up after a failed load on the notification settings fragment: types 0 and 1
 * finish the host activity, and any other type reapplies the fragment's stored push setting.
 */
package app.galmeren

import android.app.Activity
import hmns.global.mobile.pages.main.more.appsetting.notification.NotificationSettingFragment

internal class FinishOrRefreshAction(private val fragment: NotificationSettingFragment,
                                     private val type: Int) : Function0<Unit> {

    override operator fun invoke() {
        when (type) {
            0 -> {
                // When the fragment is no longer attached there is no activity, and the action
                // returns without doing anything.
                val it: Activity = fragment.activity ?: return
                it.finish()
            }
            1 -> {
                val it: Activity = fragment.activity ?: return
                it.finish()
            }
            else -> fragment.applyPushSetting(fragment.pushSetting!!)
        }
    }
}
