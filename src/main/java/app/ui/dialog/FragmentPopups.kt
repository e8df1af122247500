package app.ui.dialog

import androidx.fragment.app.Fragment
import app.popup.AlertDialogHelper

/** A short toast of the string resource over the fragment's screen. */
fun Fragment.showToast(messageRes: Int) = android.support.v4.media.session.h_2.I(this, messageRes)

/** Shows a popup the builder fills (nothing while the fragment is detached). */
fun Fragment.showPopup(builder: (AlertDialogHelper) -> Any?) = android.support.v4.media.session.h_2.H(this, builder)
