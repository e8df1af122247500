package com.bumptech.glide

import android.app.Application
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.popup.AlertDialogHelper

/** The fragment's application (throws when the fragment is not attached). */
fun Fragment.requireApplication(): Application = requireActivity().application

/**
 * Shows the error popup of the fragment's screen: the error's message (or the generic one) and an OK
 * button that runs [onConfirm]. Nothing is shown for a fragment that is not attached.
 */
fun Fragment.showError(error: Throwable, onConfirm: () -> Any?) {
    android.support.v4.media.session.h_2.H(this) { dialog: AlertDialogHelper ->
        val message = error.message
        if (message.isNullOrBlank()) {
            dialog.setMessage(hmns.global.R.string.mk_btn_retry)
        } else {
            dialog.setMessage(message)
        }
        dialog.setNotCancelable()
        dialog.setPositiveButton(android.R.string.ok) { onConfirm() }
    }
}

/** Closes the dialogs the fragment shows (its child dialog fragments). */
fun Fragment.dismissErrors() {
    if (!isAdded) {
        return
    }
    childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
}
