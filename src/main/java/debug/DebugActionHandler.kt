/*
 * Performs one of several debug-screen actions, chosen by id, each tied to the DebugActivity given
 * at construction. Ids 0, 1 and 3 build dialog content handlers for a services list or an error
 * and pass them with the activity to h_2.G. Id 2 opens a string URI in an outside viewer. Ids 5
 * and above 6 fill a confirm dialog whose positive button is a new handler with id 4 or 6. That
 * handler flips the network or map logging flag, saves it to preferences and updates the
 * activity's mode text.
 */
package debug

import android.content.Context
import android.content.Intent
import android.net.Uri
import config.AppConfig
import hmns.global.mobile.R
import hmns.global.mobile.pages.debug.DebugActivity
import log.LogManager
import log.MapLogger
import app.popup.AlertDialogHelper
import prefs.Preferences
import util.CommonUtils
import kotlin.jvm.internal.Lambda

class DebugActionHandler(val activity: DebugActivity, val id: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (id) {
            0 -> {
                val list = o as List<*>
                // ChargeStationHandler with id 0 writes this list into the dialog as its services
                // message.
                val handler = ChargeStationHandler(list, 0)
                android.support.v4.media.session.h_2.G(activity, handler)
                Unit
            }
            1 -> {
                val error = o as Throwable
                // Ids 1 and 3 differ only in the ErrorPopupAction id, which picks the dialog's OK
                // action.
                android.support.v4.media.session.h_2.G(activity, ErrorPopupAction(activity, error, 0))
                Unit
            }
            2 -> {
                val str = o as String?
                val context: Context = activity
                // A null string gives no URI, and then nothing happens.
                val uri: Uri? = if (str != null) Uri.parse(str) else null
                if (uri != null) {
                    val intent = Intent("android.intent.action.VIEW", uri)
                    // The flag lets the viewer start in a task of its own.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        // A null result means no app handles the URI, so nothing is started. Any
                        // exception raised while starting is logged and swallowed.
                        if (intent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        LogManager.logError("startExternalActivity Exception", e)
                    }
                }
                Unit
            }
            3 -> {
                val error = o as Throwable
                android.support.v4.media.session.h_2.G(activity, ErrorPopupAction(activity, error, 1))
                Unit
            }
            4 -> {
                val preferences = Preferences.getInstance(activity)
                // The negated current flag is saved before the flag is flipped, so the stored and
                // in-memory values end up equal: false saves true, the flag becomes true and the
                // label reads "on".
                val z = !AppConfig.saveNetworkLog
                CommonUtils.putBoolean(preferences.sharedPreferences, "SAVE_NETWORK_LOG_TO_LOCAL", z)
                AppConfig.saveNetworkLog = !AppConfig.saveNetworkLog
                val isOn = AppConfig.saveNetworkLog
                activity.networkLogMode.j(if (isOn) "on" else "off")
                Unit
            }
            5 -> {
                val alertDialogHelper = o as AlertDialogHelper
                alertDialogHelper.setMessage("Do you want to change the mode?")
                // The button reads "Off" while logging is on, and its handler with id 4 does the
                // toggle.
                alertDialogHelper.setPositiveButtonText(if (AppConfig.saveNetworkLog) "Off" else "On", DebugActionHandler(activity, 4))
                alertDialogHelper.setNeutralButton(R.string.text_alert_btn_cancel, PopupButtonActions.networkLogCancel)
                Unit
            }
            6 -> {
                val preferences = Preferences.getInstance(activity)
                val z = !AppConfig.saveMapLog
                CommonUtils.putBoolean(preferences.sharedPreferences, "SAVE_MAP_LOG_TO_LOCAL", z)
                // Unlike id 4, this branch also pushes the new value into MapLogger.enabled.
                val isOn = !AppConfig.saveMapLog
                MapLogger.enabled = isOn
                AppConfig.saveMapLog = isOn
                activity.mapLogMode.j(if (isOn) "on" else "off")
                Unit
            }
            else -> {
                val alertDialogHelper2 = o as AlertDialogHelper
                alertDialogHelper2.setMessage("Do you want to change the mode?")
                alertDialogHelper2.setPositiveButtonText(if (AppConfig.saveMapLog) "Off" else "On", DebugActionHandler(activity, 6))
                alertDialogHelper2.setNeutralButton(R.string.text_alert_btn_cancel, PopupButtonActions.mapLogCancel)
                Unit
            }
        }
    }
}
