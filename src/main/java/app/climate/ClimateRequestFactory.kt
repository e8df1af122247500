package app.climate

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shared view helpers and state: the image URIs the picker and camera hand back, the time of the
 * last accepted click, click wiring and the soft keyboard.
 */
object ClimateRequestFactory {
    /** The URI the image picker returned last. */
    @JvmField
    var pickedImageUri: Uri? = null

    /** The URI the camera was asked to write to last. */
    @JvmField
    var cameraImageUri: Uri? = null

    /** elapsedRealtime of the last click a debounced listener accepted. */
    @JvmField
    var lastClickTime: Long = 0L

    /** Focuses [view] and opens the soft keyboard for it; nothing happens without an activity. */
    @JvmStatic
    fun showKeyboard(view: View, activity: Activity?) {
        if (activity == null) return
        view.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Runs [action] with the clicked view on every click of [view]. */
    @JvmStatic
    fun setOnClickAction(view: View, action: (View) -> Any?) {
        view.setOnClickListener { action(it) }
    }

    /** Runs [action] with the clicked view on every click of [view]. */
    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Any?) {
        view.setOnClickListener { action(it) }
    }

    /** [value], else [defaultValue], else 0. */
    @JvmStatic
    fun toInt(value: Int?, defaultValue: Int?): Int = value ?: defaultValue ?: 0
}
