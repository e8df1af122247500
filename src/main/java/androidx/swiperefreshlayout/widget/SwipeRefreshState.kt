package androidx.swiperefreshlayout.widget

import android.widget.ImageView

// The refresh layout's state that its own animation listeners work with, which the library keeps
// package-private, under the names app.animation.AnimationEndHandler reads them by: e whether it
// is refreshing, A the spinner drawable, F whether the refresh listener is to be told, o the
// spinner's top offset, u the spinner view, g() the reset after the spinner went away.

val SwipeRefreshLayout.e: Boolean
    get() = mRefreshing

val SwipeRefreshLayout.A: CircularProgressDrawable
    get() = mProgress

val SwipeRefreshLayout.F: Boolean
    get() = mNotify

var SwipeRefreshLayout.o: Int
    get() = mCurrentTargetOffsetTop
    set(value) {
        mCurrentTargetOffsetTop = value
    }

val SwipeRefreshLayout.u: ImageView
    get() = mCircleView

fun SwipeRefreshLayout.g() = reset()

/** The refresh listener the app set (setOnRefreshListener). */
val SwipeRefreshLayout.refreshListener: SwipeRefreshLayout.OnRefreshListener?
    get() = mListener

/** Scales the spinner down out of sight (150 ms), telling no listener at its end. */
fun SwipeRefreshLayout.scaleDownSpinner() = startScaleDownAnimation(null)
