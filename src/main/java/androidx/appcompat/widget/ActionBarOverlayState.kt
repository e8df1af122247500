package androidx.appcompat.widget

import android.view.ViewPropertyAnimator

// The overlay layout's action bar hide/show state, which the library keeps package-private; the
// end and cancel of the bar's animation clear it (ui.animation.AnimationCallbackListener type 4).

/** The running animation of the action bar's top offset (null when none runs). */
var ActionBarOverlayLayout.topAnimator: ViewPropertyAnimator?
    get() = mCurrentActionBarTopAnimator
    set(value) {
        mCurrentActionBarTopAnimator = value
    }

/** Whether the bar is animating because of a fling. */
var ActionBarOverlayLayout.n: Boolean
    get() = mAnimatingForFling
    set(value) {
        mAnimatingForFling = value
    }
