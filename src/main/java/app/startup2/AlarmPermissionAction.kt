/*
 * Handles app-level steps around the exact alarm permission and digital key support, picked by an
 * index fixed at construction. For a non-empty string (the default index), it checks the exact
 * alarm permission. Without it, index 1 is handed to h_2.G, and its positive button runs index 0
 * to open the system settings page. With it, work built from SkinGuideSource on the MqttManager is
 * subscribed to. Indices 2 and 3 take a support code or an error and record whether the device
 * supports the digital key.
 */
package app.startup2

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.support.v4.media.session.h_2
import app.AppUtils
import app.evreza.EvreZaSupport
import app.evreza.ErrorAction
import app.mqtt.MqttManager
import app.popup.AlertDialogHelper
import guide.skin.SkinGuideSource
import hmns.global.mobile.application.MyApplication

internal class AlarmPermissionAction(private val application: MyApplication, alarmPolicy: Int) : (Any?) -> Unit {
    private val alarmPolicy: Int = alarmPolicy

    override fun invoke(obj: Any?) {
        when (this.alarmPolicy) {
            0 -> {
                val intent: Intent = Intent(
                    "android.settings.REQUEST_SCHEDULE_EXACT_ALARM",
                    Uri.parse("package:" + application.getApplicationContext().getPackageName())
                )
                // FLAG_ACTIVITY_NEW_TASK is required because the intent is
                // started from the application context, not from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                application.startActivity(intent)
            }

            1 -> {
                val alertDialogHelper = obj as AlertDialogHelper
                alertDialogHelper.setMessage(2131886192)
                val activityPermissionCheck = AlarmPermissionAction(application, 0)
                alertDialogHelper.setPositiveButton(
                    2131886457,
                    activityPermissionCheck
                )
                return
            }

            2 -> {
                // Only codes 2, 3 and 4 go on to EvreZaSupport.checkSupport. Code 1, null and
                // every other value mark the device as unsupported, with the same outcome under
                // two different log lines; for example, 0 or 5 log the second message and save
                // false.
                val num = obj as Int?
                if (num != null && num == 1) {
                    AppUtils.logError("digital key not support device")
                    // If appSetting is null, the save is skipped and only the log line remains.
                    application.appSetting?.saveDkSupportDevice(false)
                    return
                } else if (num == 2 || num == 3 || num == 4) {
                    EvreZaSupport.getInstance(application).checkSupport()
                    return
                } else {
                    AppUtils.logError("other than that, the case doesn't support digital keys.")
                    application.appSetting?.saveDkSupportDevice(false)
                    return
                }
            }

            3 -> {
                // Any error while getting the code also saves the device as unsupported; the
                // Throwable itself is not logged.
                val th = obj as Throwable
                application.appSetting?.saveDkSupportDevice(false)
            }

            else -> {
                // obj is a String or null. Null or an empty string leaves this branch with no
                // effect; otherwise only the fact that it is non-empty is used.
                val str: String? = obj as String?
                if (str != null && str.length != 0) {
                    val applicationContext: Context =
                        application.getApplicationContext()
                    var canScheduleExactAlarms: Boolean
                    // canScheduleExactAlarms exists only from Android 12 (API 31, S); on older
                    // versions the code treats the check as passed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val systemService: Any =
                            applicationContext.getSystemService("alarm")
                        canScheduleExactAlarms =
                            (systemService as AlarmManager).canScheduleExactAlarms()
                    } else {
                        canScheduleExactAlarms = true
                    }
                    // Without the exact alarm permission the user is asked to grant it first
                    if (!canScheduleExactAlarms) {
                        val currentActivity: Activity? = application.currentActivity
                        // With no current activity, the call returns without asking for the
                        // permission and without starting the SkinGuideSource work.
                        if (currentActivity != null) {
                            h_2.G(
                                currentActivity,
                                AlarmPermissionAction(application, 1)
                            )
                            return
                        }
                        return
                    }
                    val mqttManager2: MqttManager = MqttManager.getInstance(application)
                    val skinGuideSource: SkinGuideSource =
                        SkinGuideSource(
                            mqttManager2,
                            true
                        )
                    val completable = Ka.c_2(
                        0,
                        skinGuideSource
                    )
                    val errorConsumer = ConsumerCallback(0)
                    val completeAction = ErrorAction(14)
                    val disposable =
                        completable.j(completeAction, errorConsumer)
                    // The disposable is held in the application's compositeDisposable; ErrorAction
                    // index 14 and ConsumerCallback index 0 are the two handlers passed to j.
                    application.compositeDisposable.add(disposable)
                }
            }
        }
    }
}
