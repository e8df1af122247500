/*
 * One callback type for the app settings screen; its fixed caseIndex picks the action run on each
 * invoke. Case 0 sets the view model's busy flag from the value, and case 1 clears it. Case 2
 * opens the system details page for this app, and case 3 fills a popup whose Continue button is a
 * new case-2 callback. Case 4 opens the notification settings screen with the given PushSetting.
 * Any other index hands the value, as a Throwable, to c_2.i0.
 */
package app.settings.callbacks

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.popup.AlertDialogHelper
import app.support.util.CommonUtils
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.main.more.appsetting.AppSettingFragment
import hmns.global.mobile.pages.main.more.appsetting.notification.NotificationSettingActivity
import hmns.global.server.model.setting.PushSetting

class AppSettingCallback(val fragment: AppSettingFragment, val caseIndex: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val isBusy = value as Boolean
                fragment.viewModel.busy.value = isBusy
            }
            1 -> {
                fragment.viewModel.busy.value = false
            }
            2 -> {
                // A detached fragment has no context, and then nothing is opened.
                fragment.context?.let {
                    val intent = Intent().apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // The package-scheme URI points the settings page at this app's own
                        // package.
                        data = Uri.fromParts("package", it.packageName, null)
                    }
                    it.startActivity(intent)
                }
            }
            3 -> {
                val popup = value as AlertDialogHelper
                val message = fragment.resources.getString(R.string.toast_unlink_innbox)
                popup.setMessage(message)
                popup.setPositiveButton(R.string.text_continue, AppSettingCallback(fragment, 2))
                popup.setNeutralButton(R.string.txt_close, PopupConfig.DISMISS_LISTENER_0)
            }
            4 -> {
                val setting = value as PushSetting
                val args = arrayOf(Pair("EXTRA_SERIALIZATION_PUSH_SETTING", setting))
                CommonUtils.startActivityWithParams(fragment.requireActivity(), NotificationSettingActivity::class.java, *args)
            }
            else -> {
                val error = value as Throwable
                c_2.i0(fragment, error, null)
            }
        }
    }
    
}
