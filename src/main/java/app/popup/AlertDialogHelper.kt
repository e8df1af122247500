package app.popup

import android.content.Context
import android.view.View
import android.content.DialogInterface
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class AlertDialogHelper(context: Context) {
    val builder = Builder(context)

    /** The builder under the short name the dash cam screens read it by. */
    val a: Builder get() = builder

    /** The dialog builder; i() shows the dialog and returns it. */
    class Builder(context: Context) : MaterialAlertDialogBuilder(context) {
        fun i(): androidx.appcompat.app.AlertDialog = show()
    }

    fun setPositiveButton(@StringRes textId: Int, onClicked: (dialog: DialogInterface) -> Any?) {
        builder.setPositiveButton(textId, DialogClickListener(onClicked))
    }

    fun setPositiveButtonText(buttonText: String, onClicked: (dialog: DialogInterface) -> Any?) {
        builder.setPositiveButton(buttonText, DialogClickListener(onClicked))
    }

    fun setNeutralButton(@StringRes textId: Int, onClicked: (dialog: DialogInterface) -> Any?) {
        builder.setNeutralButton(textId, DialogClickListener(onClicked))
    }

    fun setNegativeButton(@StringRes textId: Int, onClicked: (dialog: DialogInterface) -> Any?) {
        builder.setNegativeButton(textId, DialogClickListener(onClicked))
    }

    fun setNotCancelable() {
        builder.setCancelable(false)
    }

    fun setCustomView(view: View) {
        builder.setView(view)
    }

    /** setCustomView under the name the notice popups call it by. */
    fun setView(view: View) = setCustomView(view)

    fun setMessage(message: CharSequence) {
        builder.setMessage(message)
    }

    fun setMessage(@StringRes messageId: Int) {
        builder.setMessage(messageId)
    }

    fun setTitle(title: CharSequence) {
        builder.setTitle(title)
    }

    fun setTitle(@StringRes titleId: Int) {
        builder.setTitle(titleId)
    }

    /** Shows the dialog and returns it, so a caller can keep it and dismiss it later. */
    fun show(): androidx.appcompat.app.AlertDialog = builder.show()

    /** The same calls under the names the popup builders of the dashboard use. */
    fun message(message: CharSequence) = setMessage(message)

    fun setMessageResource(@StringRes messageId: Int) = setMessage(messageId)

    fun setMessageRes(@StringRes messageId: Int) = setMessage(messageId)

    fun positiveButton(@StringRes textId: Int, onClicked: (dialog: DialogInterface) -> Any?) = setPositiveButton(textId, onClicked)

    fun negativeButton(@StringRes textId: Int, onClicked: (dialog: DialogInterface) -> Any?) = setNegativeButton(textId, onClicked)

    /** The dialog's extra options, as the log-file screen sets them. */
    val options = Options()

    inner class Options {
        /** Adds a Cancel button that runs [onClicked]. */
        fun setCancelButton(onClicked: (dialog: DialogInterface) -> Any?) {
            setNegativeButton(android.R.string.cancel, onClicked)
        }
    }
}
