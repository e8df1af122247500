/*
 * Validates and confirms a vehicle memo, with the id picking the step. Ids 1 and 3 fill an alert
 * with a message and a close button whose callback, id 0 or 2, shows the keyboard again. Any id
 * other than 0 to 3 checks the memo, then either confirms it or raises one of those alerts through
 * h_2.H.
 */
package app.peldeza

import android.support.v4.media.session.h_2
import app.popup.AlertDialogHelper
import app.util.StringUtils2
import hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementEditMemoFragment
import java.util.regex.Pattern

class VehicleMemoCallback(internal val fragment: UxVehicleCarDataManagementEditMemoFragment, id:Int) :
    Function1<Any, Unit> {
    private val id = id
    override fun invoke(p1: Any) {

        when (id){
            0->{
                fragment.showKeyboard()
            }
            1->{
                val dialog = p1 as AlertDialogHelper
                dialog.setMessage(R.string.ux_label_vehicle_service_alert32)
                dialog.setPositiveButton(R.string.ux_label_close, VehicleMemoCallback(fragment,0))
            }
            2->{
                fragment.showKeyboard()
            }
            3->{
                val dialog = p1 as AlertDialogHelper
                dialog.setMessage(R.string.ux_label_vehicle_service_alert33)
                dialog.setPositiveButton(R.string.ux_label_close, VehicleMemoCallback(fragment,2))
            }
            else->{
                // A memo may only hold letters, digits, underscores, commas, spaces and hyphens
                val pattern = Pattern.compile("^[a-zA-Z0-9_, \\-]+$")

                val viewModel = fragment.viewModel
                // A null memo is replaced by an empty string before the blank check.
                var obj: Any? = viewModel.memoText.d()
                if (obj == null) {
                    obj = ""
                }

                val memo = obj as String
                if (StringUtils2.isBlank(memo)) {
                    h_2.H(fragment, VehicleMemoCallback(fragment, 1))
                    return
                }

                // For example "Tyres 4, front" matches and is confirmed with the entry's id, while
                // "Tyres.4" fails on the full stop and leads to the id 3 alert.
                if (pattern.matcher(memo).matches()) {
                    val obj2 = viewModel.itemId.d()!!
                    fragment.onMemoConfirmed(obj2 as String, memo)
                } else {
                    h_2.H(fragment, VehicleMemoCallback(fragment, 3))
                }
            }
        }
    }
}
