package util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.climate.ClimateRequestFactory

/** Focuses the view and shows the soft keyboard for it; nothing happens without an activity. */
fun View.showSoftKeyboard(activity: Activity?) = ClimateRequestFactory.showKeyboard(this, activity)

/** Hides the soft keyboard shown for the view's window; nothing happens without an activity. */
fun View.hideSoftKeyboard(activity: Activity?) {
    if (activity == null) return
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(windowToken, 0)
}
