package j3

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard of the activity and takes the focus off the focused view. */
fun hideKeyboard(source: Any?, activity: Activity) {
    val focused = activity.currentFocus ?: return
    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(focused.windowToken, 0)
    focused.clearFocus()
}
