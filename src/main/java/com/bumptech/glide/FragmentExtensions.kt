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

/** The loading dialog over the fragment's screen; the caller dismisses it (d_2.g0). */
fun Fragment.e0(): androidx.appcompat.app.AlertDialog = d_2.g0(this)

/** The loading dialog over the fragment's screen; the caller dismisses it (d_2.g0). */
fun g0(fragment: Fragment): androidx.appcompat.app.AlertDialog = d_2.g0(fragment)

/** The fragment's view model of the class (made on first use). */
fun <T : androidx.lifecycle.ViewModel> Fragment.p(cls: Class<T>): T = cls.cast(e_2.p(this, cls))!!

/** A lazy view model of the fragment from the store and factory producers (e_2.q). */
@Suppress("UNCHECKED_CAST")
fun <VM : androidx.lifecycle.ViewModel> Fragment.q(
    cls: kotlin.reflect.KClass<VM>,
    storeProducer: Function0<*>,
    factoryProducer: Function0<*>?,
): Lazy<VM> = e_2.q(this, cls, storeProducer, factoryProducer) as Lazy<VM>

/** Shows the error popup for the error; [onConfirm] runs on its OK button when given. */
fun Fragment.i0(error: Throwable?, onConfirm: (() -> Any?)?) =
    showError(error ?: IllegalStateException(), onConfirm ?: {})
