/*
 * Acts as a one-argument callback chosen by type: types 0 to 2 ignore the argument and pass the
 * activity to c_2.M, while any other type fills an AlertDialogHelper with the battery optimization
 * message and a confirm button.
 */
package app.charge

import androidx.fragment.app.FragmentActivity
import app.popup.AlertDialogHelper
import app.route.DialogActionLambda
import com.bumptech.glide.c_2

public class DialogActionHandler2(
    val activity: FragmentActivity,
    val type: Int
) : Function1<Any?, Any?> {

    override fun invoke(any: Any?): Any? {
        when (type) {
            0, 1, 2 -> {
                c_2.M(activity)
            }
            else -> {
                // The argument must be an AlertDialogHelper here, or the cast throws
                // ClassCastException.
                val popup = any as AlertDialogHelper
                popup.setMessage(activity.getString(R.string.dialog_battery_opt))
                popup.setPositiveButton(R.string.confirm, DialogActionLambda.buttonAction)
            }
        }
        return Unit
    }
}
