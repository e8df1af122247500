package androidx.recyclerview.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.base.FastScroller

/**
 * The app's animator listeners on its lists: kind 1 ends a FastScroller's fade. A fade that was
 * cancelled (a new one took over) changes nothing; one that ended at 0 leaves the bars hidden,
 * otherwise they are shown and the list is redrawn.
 */
class w_2(@JvmField val target: Any, @JvmField val kind: Int) : AnimatorListenerAdapter() {
    private var canceled = false

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            1 -> {
                val scroller = target as FastScroller
                if (canceled) {
                    canceled = false
                    return
                }
                if (scroller.fadeAnimator.animatedValue as Float == 0.0f) {
                    scroller.animationState = 0
                    scroller.setState(0)
                } else {
                    scroller.animationState = 2
                    scroller.recyclerView?.invalidate()
                }
            }
            else -> throw IllegalStateException("unknown animator listener kind $kind")
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        canceled = true
    }
}
