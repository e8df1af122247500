/*
 * Reacts to an animation ending, either on a swipe-refresh layout or on a video player fragment's
 * loading container. Start and repeat events do nothing for every kind.
 */
package app.animation

import android.view.View
import android.view.animation.Animation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import hmns.global.ui.pages.zalvono.UxZalvoNoVideoPlayerFragment
import androidx.swiperefreshlayout.widget.A
import androidx.swiperefreshlayout.widget.F
import androidx.swiperefreshlayout.widget.e
import androidx.swiperefreshlayout.widget.g
import androidx.swiperefreshlayout.widget.o
import androidx.swiperefreshlayout.widget.refreshListener
import androidx.swiperefreshlayout.widget.scaleDownSpinner
import androidx.swiperefreshlayout.widget.u

/**
 * One listener serves three targets chosen by kind: 0 and 1 need a SwipeRefreshLayout, any other
 * kind needs UxZalvoNoVideoPlayerFragment. A mismatched target throws ClassCastException on the
 * first cast.
 */
class AnimationEndHandler(
    val kind: Int,
    val target: Any,
) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        when (kind) {
            0 -> {
                val layout = target as SwipeRefreshLayout
                // When layout.e is set, A gets alpha 255 and start(), onRefresh runs only if F is
                // also set and refreshListener is non-null, and o takes u.top. When e is clear,
                // g() runs instead.
                if (layout.e) {
                    layout.A.alpha = 255
                    layout.A.start()
                    if (layout.F) {
                        layout.refreshListener?.onRefresh()
                    }
                    layout.o = layout.u.top
                } else {
                    layout.g()
                }
            }
            1 -> {
                val layout = target as SwipeRefreshLayout
                // The spinner scales down over 150 ms, with no listener told at its end.
                layout.scaleDownSpinner()
            }
            else -> {
                val fragment = target as UxZalvoNoVideoPlayerFragment
                // GONE rather than INVISIBLE, so the loading container no longer takes up layout
                // space once the animation ends.
                fragment.binding.loadingContainer.visibility = View.GONE
            }
        }
    }

    private fun resetAnimation() = Unit

    private fun clearAnimationState() = Unit

    override fun onAnimationRepeat(animation: Animation) {
        when (kind) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }

    override fun onAnimationStart(animation: Animation) {
        when (kind) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }

    private fun finishAnimation() = Unit

    private fun restoreAnimation() = Unit
}
