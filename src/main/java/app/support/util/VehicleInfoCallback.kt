/*
 * Provides the vehicle info screen callbacks, chosen by type. Type 1 builds the call popup, whose
 * call button is a type 0 instance. Type 0 reads the customer phone number, requests the call
 * permission and passes the number to ActionDispatcher type 18. Type 2 posts loaded account info
 * to the view model, and any other type logs a profile load failure. Every branch returns Unit.
 */
package app.support.util

import android.content.DialogInterface
import app.AppUtils
import app.actions.ActionDispatcher
import app.charge.AppHelper
import app.charge.PermissionKind
import app.charge.UnitThunk
import app.popup.AlertDialogHelper
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import hmns.global.ui.pages.vehicleselect.UxVehicleAccountInfo

class VehicleInfoCallback(val fragment: VehicleInfoFragment, val type: Int) : (Any) -> Any {
    override fun invoke(response: Any): Any {
        when (type) {
            0 -> {
                val dialog = (response as DialogInterface)

                // The whole step is skipped when the fragment has no context.
                fragment.context?.let { context ->
                    val identifier2 = context.resources.getIdentifier("customer_telephone_number", "string", context.packageName)
                    val callNumber = if (identifier2 != 0) context.getString(identifier2) else ""
                    AppHelper.requestPermissions(fragment, arrayOf(PermissionKind.CallPhone), ActionDispatcher(18, fragment, callNumber), UnitThunk.VARIANT_0)
                }
            }
            1 -> {
                val helper = response as AlertDialogHelper
                helper.setMessage(R.string.vi_calldefault)
                helper.setPositiveButton(R.string.common_call, VehicleInfoCallback(fragment, 0))
                // Cancel uses a handler that adds no action.
                helper.setNeutralButton(R.string.common_cancel, PopupAction.ACTION_1)
            }
            2 -> {
                val userAccountInfo = (response as UxVehicleAccountInfo)
                fragment.getViewModel().v.setValue(userAccountInfo)
            }
            else -> {
                response as Throwable
                AppUtils.logInfoException("Vehicle Profile Load Failed.", response)
                c_2.i0(fragment, response, null)
            }
        }

        return Unit
    }
}
