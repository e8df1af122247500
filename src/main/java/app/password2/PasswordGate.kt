/*
 * Decides what happens before a connection step goes on. If the stored timestamp is under 3
 * seconds old, the step is continued at once through connectionStep.Y(). Otherwise, unless a
 * fragment tagged "password_dialog" already exists, the Boolean from an ErrorWrapper over the
 * loaded device status picks one of two paths. One path hands a PasswordAuthCallback to d_2.d0;
 * the other shows a PasswordDialogFragment. Both paths receive the same connectionStep and
 * biometric flag.
 */
package app.password2

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.auth.PasswordAuthCallback
import app.charge.AppHelper
import app.error.ErrorWrapper
import app.livetracking.PushRequestFunction
import app.viewmodel6.DeviceViewModel
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.pages.password.PasswordDialogFragment

class PasswordGate {

    fun showPasswordDialog(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        connectionStep: e_2,
        biometricEnabled: Boolean = true
    ) {
        val now = AppHelper.lastTimestamp
        // Whole seconds, truncated: 2999 ms ago gives 2 and skips the dialog, 3000 ms gives 3 and
        // goes on; a timestamp in the future gives a negative count, which also skips.
        val elapsedSeconds = if (now != 0L) {
            ((System.currentTimeMillis() - now) / 1000).toInt()
        } else {
            // A zero timestamp counts as 4 seconds, past the 3-second window, so with no stored
            // time the checks below always run.
            4
        }

        // Less than 3 seconds since the stored timestamp: continue without the dialog
        if (elapsedSeconds < 3) {
            connectionStep.Y()
            return
        }

        // Prevent duplicate dialog
        if (fragmentManager.findFragmentByTag("password_dialog") != null) return

        val app = activity.applicationContext as MyApplication
        val viewModel = DeviceViewModel(app)
        val currentStatus = viewModel.loadDeviceStatus()

        // The as Boolean cast throws ClassCastException if execute returns anything else.
        val shouldUsePush = ErrorWrapper(
            3,
            currentStatus,
            PushRequestFunction(3),
            null
        ).execute() as Boolean

        if (shouldUsePush) {
            val authCallback = PasswordAuthCallback(
                viewModel,
                connectionStep,
                false,
                activity,
                fragmentManager,
                biometricEnabled
            )

            d_2.d0(activity, authCallback)
        } else {
            // Prevent showing the dialog twice
            if (!fragmentManager.isStateSaved &&
                fragmentManager.findFragmentByTag("password_dialog") == null) {

                val dialog = PasswordDialogFragment(connectionStep, biometricEnabled)
                // show commits a fragment transaction, which throws IllegalStateException once the
                // manager's state is saved, hence the isStateSaved check.
                dialog.show(fragmentManager, "password_dialog")
            }
        }
    }

    /** [showPasswordDialog] under the name the schedule screens call before they save. */
    fun startActivityLauncher(activity: FragmentActivity, fragmentManager: FragmentManager, connectionStep: e_2) =
        showPasswordDialog(activity, fragmentManager, connectionStep)
}
