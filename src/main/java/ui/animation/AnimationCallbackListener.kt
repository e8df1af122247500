/*
 * Forwards animator events to one of several targets, where type picks the target's class and the
 * reaction. Start forwards only for types 1 and 2 and cancel only for types 1, 2 and 4, with other
 * types falling back to the adapter's empty handlers, while end has a branch for each type.
 */
package ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.appcompat.widget.ActionBarOverlayLayout
import androidx.transition.Transition
import androidx.transition.m
import androidx.appcompat.widget.n
import androidx.appcompat.widget.topAnimator
import app.support2.StyledAttributes
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.textfield.k_2
import com.google.android.material.transformation.ExpandableTransformationBehavior
import R.Disposer
import core.ViewAnimationCallback
import hmns.global.ui.pages.splash.UxSplashFragment
import motion.AnimatorCallbacks

/**
 * Animator listener shared by several owners; [type] selects how [target] is notified.
 */
class AnimationCallbackListener(
    @JvmField val type: Int,
    @JvmField val target: Any,
) : AnimatorListenerAdapter() {

    /**
     * Builds a type 2 listener around the callback.
     */
    constructor(callback: ViewAnimationCallback, view: View) : this(2, callback)

    override fun onAnimationCancel(animation: Animator?) {
        when (type) {
            1 -> (target as AnimatorCallbacks).onCancel()
            2 -> (target as ViewAnimationCallback).onCancel()
            4 -> {
                val actionBarOverlayLayout = target as ActionBarOverlayLayout
                // Type 4 clears the stored animator and n the same way on cancel and on end.
                actionBarOverlayLayout.topAnimator = null
                actionBarOverlayLayout.n = false
            }
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator?) {
        when (type) {
            // Types 0 and 3: the behaviour's running animation (a field private to the library) is
            // cleared by the behaviour's own end listener; here only the type is checked.
            0 -> target as HideBottomViewOnScrollBehavior<*>
            1 -> (target as AnimatorCallbacks).onEnd()
            2 -> (target as ViewAnimationCallback).onEnd()
            3 -> target as ExpandableTransformationBehavior
            4 -> {
                val actionBarOverlayLayout = target as ActionBarOverlayLayout
                actionBarOverlayLayout.topAnimator = null
                actionBarOverlayLayout.n = false
            }
            5 -> {
                val attributes = target as StyledAttributes
                // Clears the stored animator only if it is the one that ended, so one started
                // since is kept.
                if (attributes.animator === animation) {
                    attributes.animator = null
                }
            }
            6 -> {
                val delegate = target as k_2
                delegate.c.setChecked(delegate.j)
                delegate.p.start()
            }
            7 -> (target as UxSplashFragment).animationCompletion.onComplete()
            8 -> {
                Disposer.viewMap
                (target as View).clipBounds = null
            }
            else -> {
                (target as Transition).m()
                // Any unlisted type lands here: the target is treated as a Transition, and the
                // listener detaches itself so a reused animator does not call it again.
                animation!!.removeListener(this)
            }
        }
    }

    /**
     * Only types 1 and 2 learn of the start; type 1 also receives the animator.
     */
    override fun onAnimationStart(animation: Animator?) {
        when (type) {
            1 -> (target as AnimatorCallbacks).onStart(animation)
            2 -> (target as ViewAnimationCallback).onStart()
            else -> super.onAnimationStart(animation)
        }
    }
}
