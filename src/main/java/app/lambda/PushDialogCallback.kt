/*
 * One callback type covering many push-dialog outcomes, chosen by variant. Most variants only call
 * finishDialog(false); others launch a screen, rebuild a follow-up alert in the AlertDialogHelper
 * passed in, or start a remote command. Variant 5 is the error path: it reads its argument as a
 * Throwable and picks a follow-up by error code, and variants 2 and 4 build those follow-ups,
 * whose OK buttons lead to variants 1 and 3, which close the dialog. Any value without a branch,
 * such as the 29 used by PushPopupBuilder, opens MainActivity on tab 0.
 */
package app.lambda

import android.content.Intent
import app.actions.ActivityTracker
import app.charge.RemoteCommandController
import app.net.error.ServiceException
import app.popup.AlertDialogHelper
import app.support.util.CommonUtils
import hmns.global.mobile.R as CR
import hmns.global.mobile.common.BaseActivity
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.mobile.pages.main.home.lastdest.MainHomeLastDestActivity
import hmns.global.mobile.pages.main.home.valet.MainHomeValetActivity
import hmns.global.mobile.pages.main.more.fourscreen.FourScreenActivity
import hmns.global.mobile.push.PushDialogFragment

class PushDialogCallback(val target: PushDialogFragment, val variant: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (variant) {
            0 -> {
                this.target.finishDialog(false)
            }
            1 -> {
                this.target.finishDialog(false)
            }
            2 -> {
                // The argument must be an AlertDialogHelper here or the cast throws
                // ClassCastException; the same holds for variant 4.
                val alertDialog: AlertDialogHelper = p0 as AlertDialogHelper
                alertDialog.setMessage(CR.string.common_fcmuuid_changed_24hour)
                alertDialog.setPositiveButton(CR.string.common_ok, PushDialogCallback(this.target, 1))
            }
            3 -> {
                this.target.finishDialog(false)
            }
            4 -> {
                val alertDialog: AlertDialogHelper = p0 as AlertDialogHelper
                alertDialog.setMessage(CR.string.common_push_already_processed_24hour)
                alertDialog.setPositiveButton(CR.string.common_ok, PushDialogCallback(this.target, 3))
            }
            5 -> {
                val function = PushDialogCallback(this.target, 2)
                // The throwable is checked for "expired.auth" first, then
                // "auth.already.processed"; an error with neither code goes to c_2.i0 together
                // with a PushDialogAction that closes the dialog.
                val throwable: Throwable = p0 as Throwable
                val defaultCode: Int = ServiceException.DEFAULT_CODE
                if (CommonUtils.hasErrorCode("expired.auth", throwable)) {
                    android.support.v4.media.session.h_2.H(this.target, function)
                } else {
                    if (CommonUtils.hasErrorCode("auth.already.processed", throwable)) {
                        android.support.v4.media.session.h_2.H(this.target, PushDialogCallback(this.target, 4))
                    } else {
                        com.bumptech.glide.c_2.i0(this.target, throwable, PushDialogAction(this.target, 0))
                    }
                }
            }
            6 -> {
                this.target.finishDialog(false)
            }
            7 -> {
                this.target.finishDialog(false)
            }
            8 -> {
                // CLEAR_TOP with SINGLE_TOP brings an existing instance forward and clears the
                // activities above it rather than stacking a new one.
                val intent2: Intent = Intent(this.target.requireContext(), FourScreenActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                this.target.startActivity(intent2)
                this.target.finishDialog(true)
            }
            9 -> {
                this.target.finishDialog(false)
            }
            10 -> {
                // Unlike variant 8, this intent carries no NEW_TASK flag.
                val intent: Intent = Intent(this.target.requireContext(), MainHomeLastDestActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                this.target.startActivity(intent)
                this.target.finishDialog(true)
            }
            11 -> {
                this.target.finishDialog(false)
            }
            12 -> {
                com.bumptech.glide.c_2.K(this.target)
            }
            13 -> {
                this.target.finishDialog(false)
            }
            14 -> {
                // Variants 14 and 24 both refresh through startMainActivity yet finish with false,
                // while the launching variants 8, 10, 27 and the default finish with true.
                this.target.startMainActivity(null, "action.vehicle.svm.REFRESH")
                this.target.finishDialog(false)
            }
            15 -> {
                this.target.finishDialog(false)
            }
            16 -> {
                this.target.finishDialog(false)
            }
            17 -> {
                // With MainActivity running, the dialog is not finished here; the code subscribes
                // through the host BaseActivity with the fragment's compositeDisposable, and does
                // nothing if the host is not a BaseActivity. Otherwise the dialog closes.
                if (ActivityTracker.isRunningActivity2(MainActivity::class.java)) {
                    val activity = this.target.activity
                    val baseActivity2: BaseActivity? = if (activity is BaseActivity) activity else null
                    if (baseActivity2 != null) {
                        val compositeDisposable = this.target.compositeDisposable
                        BaseActivity.DEFAULT_FLAGS
                        baseActivity2.subscribeWithDisposable(compositeDisposable, null)
                    }
                } else {
                    this.target.finishDialog(false)
                }
            }
            18 -> {
                this.target.finishDialog(false)
            }
            19 -> {
                this.target.finishDialog(false)
            }
            20 -> {
                // context is read instead of requireContext so that a detached fragment closes the
                // dialog rather than throwing IllegalStateException.
                val requireContext2 = this.target.context
                if (requireContext2 != null) {
                    val warning_dialog = com.bumptech.glide.d_2.g0(this.target)
                    // The command gets the context, the warning dialog from d_2.g0, a
                    // LambdaCallback on the same context and fragment, and PushDialogCallback 19,
                    // which only closes the dialog.
                    RemoteCommandController.pollingTimer.commandExecutor().execute(
                        requireContext2,
                        warning_dialog,
                        LambdaCallback(0, requireContext2, this.target),
                        PushDialogCallback(this.target, 19)
                    )
                } else {
                    this.target.finishDialog(false)
                }
            }
            21 -> {
                this.target.finishDialog(false)
            }
            22 -> {
                this.target.finishDialog(false)
            }
            23 -> {
                this.target.finishDialog(false)
            }
            24 -> {
                this.target.startMainActivity(null, "action.vehicle.svm.REFRESH")
                this.target.finishDialog(false)
            }
            25 -> {
                this.target.finishDialog(false)
            }
            26 -> {
                this.target.finishDialog(false)
            }
            27 -> {
                // The valet screen opens only while MainActivity is running, but
                // finishDialog(true) runs either way.
                if (ActivityTracker.isRunningActivity2(MainActivity::class.java)) {
                    val intent3: Intent = Intent(this.target.requireContext(), MainHomeValetActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    this.target.startActivity(intent3)
                }
                this.target.finishDialog(true)
            }
            28 -> {
                this.target.finishDialog(false)
            }
            else -> {
                // Example: PushPopupBuilder variant 5 wires OK to variant 29, which has no branch,
                // so tapping OK lands here and opens the first tab.
                val intent: Intent = Intent(this.target.requireContext(), MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("EXTRA_INT_TAB_INDEX", 0)
                this.target.startActivity(intent)
                this.target.finishDialog(true)
            }
        }
    }
}
