/*
 * Runs one of several valet-screen actions on the given fragment, with kind choosing which. Kind 1
 * and the default case fill in an AlertDialogHelper passed as the argument and wire its buttons to
 * new instances of this class. The default confirm button leads to kind 5, which passes kind 4 as
 * the callback of a remote command request; kind 1's OK button leads to kind 0. Kind 2 expects a
 * Throwable, and the remaining kinds ignore the argument.
 */
package app.valet

import alerts.ActionLambda
import app.AppUtils
import app.charge.RemoteCommandController
import app.popup.AlertDialogHelper
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import hmns.global.mobile.R
import hmns.global.mobile.pages.main.home.valet.MainHomeValetFragment

class ValetDialogAction(
    val fragment: MainHomeValetFragment,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (this.kind) {
            0 -> {
                fragment.activity?.finish()
            }

            1 -> {
                // This cast throws ClassCastException if the argument is not an AlertDialogHelper;
                // the Throwable cast in kind 2 behaves the same way.
                val dialogHelper = arg as AlertDialogHelper
                dialogHelper.setMessage(R.string.mobile_push_are_active)
                dialogHelper.setPositiveButton(R.string.mobile_ok, ValetDialogAction(this.fragment, 0))
            }

            2 -> {
                val throwable = arg as Throwable
                c_2.i0(this.fragment, throwable, ActionLambda(26, this.fragment))
                AppUtils.logInfoException("Valet Status Load Failed.", throwable)
            }

            3 -> {
                this.fragment.activity?.finish()
                this.fragment.dialog = null
            }

            4 -> {
                // Unlike kinds 0 and 3, requireActivity throws IllegalStateException when the
                // fragment is not attached.
                this.fragment.requireActivity().finish()
            }

            5 -> {
                val context = this.fragment.context
                if (context != null) {
                    val dialog = d_2.g0(this.fragment)
                    RemoteCommandController.instance.requestWithDialog(
                        context,
                        ValetDialogAction(this.fragment, 4),
                        dialog,
                        false
                    )
                }
            }

            else -> {
                val dialogHelper = arg as AlertDialogHelper
                dialogHelper.setMessage(R.string.ValetParkingInfo_00012)
                dialogHelper.setPositiveButton(R.string.mobile_confirm, ValetDialogAction(this.fragment, 5))
                dialogHelper.setNeutralButton(R.string.mobile_no, DialogDismissHandler.instance)
            }
        }
    }
}
