package light

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Tail lamp and hazard lights of the last status, null when not reported. */
object LightState {
    @JvmField var tailLampOn: Boolean? = null
    @JvmField var hazardOn: Boolean? = null

    /** A light is left on. */
    val showAlert: Boolean
        get() = tailLampOn == true || hazardOn == true

    /** Shows [message] in an alert with an OK button and returns it (the caller dismisses it later). */
    @JvmStatic
    fun showAlert(context: Context, message: String): AlertDialog =
        AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
}
