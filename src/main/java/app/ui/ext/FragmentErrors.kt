package app.ui.ext

import androidx.fragment.app.Fragment

/** Shows the error's popup; the action, when given, runs when the popup ends. */
fun Fragment.showError(error: Throwable?, onEnd: Function0<*>?) = com.bumptech.glide.c_2.i0(this, error, onEnd)
