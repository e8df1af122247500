package common

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import app.support.util.CommonUtils

/** The app's confirm dialog with [title], the [subTitle] message and [action] run on its button. */
fun Context.createDialog(title: String?, subTitle: String?, action: Function0<Unit>?): AlertDialog =
    with(CommonUtils) { this@createDialog.createDialog(title, subTitle, action) }

/** Moves the focus to this view and opens the soft keyboard for it (nothing without an activity). */
fun View.focus(activity: Activity?) {
    if (activity == null) return
    requestFocus()
    val keyboard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    keyboard?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
