package inputmethod

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.climate.ClimateRequestFactory

/** Opens and closes the soft keyboard for a text field; nothing happens without an activity. */
object KeyboardHelper {
    @JvmStatic
    fun showKeyboard(view: View, activity: Activity?) {
        ClimateRequestFactory.showKeyboard(view, activity)
    }

    /** Closes the keyboard that [view] opened and takes the focus off it. */
    @JvmStatic
    fun hideKeyboard(view: View, activity: Activity?) {
        if (activity == null) return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }
}
