package light

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.support.util.CommonUtils

/**
 * Tail lamp and hazard lights of the last status, null when not reported; kept in the flags the emergency lamps
 * screen and the status banner read (CommonUtils.sIsPreloaded the tail lamp, sIsInitialized the hazard lights).
 */
object LightState {
    var tailLampOn: Boolean?
        get() = CommonUtils.sIsPreloaded
        set(value) { CommonUtils.sIsPreloaded = value }
    var hazardOn: Boolean?
        get() = CommonUtils.sIsInitialized
        set(value) { CommonUtils.sIsInitialized = value }

    /** A light is left on. */
    val showAlert: Boolean
        get() = tailLampOn == true || hazardOn == true

    /** Shows [message] in an alert with an OK button and returns it (the caller dismisses it later). */
    @JvmStatic
    fun showAlert(context: Context, message: String): AlertDialog =
        AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
}
