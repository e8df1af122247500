/*
 * Bundles four small functions that share one captured string, chosen by index. Index 0 pairs a
 * vehicle with what d_2.k0 returns for it and the string. Indexes 1 and 3 fill a dialog with the
 * string as its message and a close button, each with a different click handler. Index 2 joins the
 * string and a name as a path.
 */
package app.vehicle

import app.charge.DialogActionHandler
import app.mainmap.CallbackLambda
import app.popup.AlertDialogHelper
import app.vehicle.model.UserVehicle2
import com.bumptech.glide.d_2
import java.io.File
import kotlin.jvm.internal.Lambda

// Merged lambda bodies; index selects which one runs.
class ChoiceLambda(val value: String, val index: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                val vehicle = p1 as UserVehicle2
                val uxItem = d_2.k0(vehicle, value)
                Pair(vehicle, uxItem)
            }
            1 -> {
                val dialog = p1 as AlertDialogHelper
                dialog.setMessage(value)
                dialog.setPositiveButton(R.string.close, DialogActionHandler.closeClick)
                Unit
            }
            2 -> {
                val name = p1 as String
                "$value${File.separator}$name"
            }
            else -> {
                val dialog = p1 as AlertDialogHelper
                dialog.setMessage(value)
                dialog.setPositiveButton(R.string.close, CallbackLambda.dialogClick)
                Unit
            }
        }
    }
}
