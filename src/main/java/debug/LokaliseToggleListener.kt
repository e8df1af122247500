/*
 * Asks for confirmation and then flips the boolean stored under KEY_SUPPORT_LOKALISE_SDK. Only the
 * positive button writes the inverse of showLokalise, then finishes the task stack and schedules a
 * delayed task.
 */
package debug

import android.support.v4.media.session.h_2
import android.view.View
import app.charge.PollingPreferences
import hmns.global.mobile.R
import hmns.global.mobile.pages.debug.DebugActivity
import util.TaskScheduler

class LokaliseToggleListener(
    val activity: DebugActivity,
    val showLokalise: Boolean
) : View.OnClickListener {

    override fun onClick(view: View?) {
        h_2.G(activity) {
            it.setMessage("Do you want to change the mode?")
            // The label names the action, so it reads Off while the flag is on.
            it.setPositiveButtonText((if (showLokalise) "Off" else "On") + " Lokalise") { _ ->
                with(PollingPreferences.getInstance(activity)) {
                    prefs.edit().putBoolean("KEY_SUPPORT_LOKALISE_SDK", !showLokalise).apply()
                }
                activity.finishAffinity()
                TaskScheduler.scheduleDelayedTask()
            }
            it.setNeutralButton(R.string.dev_action_cancel, DebugPopupAction.dismissFirst)
        }
    }
}
