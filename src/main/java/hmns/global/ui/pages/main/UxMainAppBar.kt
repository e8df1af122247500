/*
 * Implements the main screen's toolbar, which switches between a transparent, non-interactive
 * state and a coloured, interactive one based on the scroll offset passed to updateForScroll.
 * isInteractive controls touch handling, title visibility and whether the Lottie animation or the
 * static icon may appear. After each switch, showAnimation is reassigned to itself so its setter
 * reapplies those visibility rules. UxMainAppBarBehavior supplies the scroll offsets, and the icon
 * setters show an icon only when they are given a callback.
 */
package hmns.global.ui.pages.main

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.support.v4.media.session.h_2
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.AppUtils
import com.airbnb.lottie.LottieAnimationView
import extensions.setThrottledClickListener
import hmns.global.R
import res.ColorResolver

@SuppressLint("ClickableViewAccessibility")
class UxMainAppBar @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    Toolbar(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Starts false, so the bar begins collapsed until updateForScroll sees an offset at or past
     * its threshold.
     */
    private var isInteractive: Boolean = false

    private lateinit var titleView: TextView
    private lateinit var animationView: LottieAnimationView
    private lateinit var notificationIcon: AppCompatImageView
    private lateinit var changeVehicleIcon: AppCompatImageView
    private lateinit var refreshIcon: AppCompatImageView
    private lateinit var staticIcon: AppCompatImageView

    init {
        // Inflates into this toolbar itself, so the findViewById calls below search its own
        // children.
        LayoutInflater.from(context).inflate(2131558887, this)

        titleView = findViewById(R.id.main_app_bar_title)
        animationView = findViewById(R.id.main_app_bar_animation)
        notificationIcon = findViewById(R.id.main_app_bar_notifications)
        changeVehicleIcon = findViewById(R.id.main_app_bar_change_vehicle)
        refreshIcon = findViewById(R.id.main_app_bar_refresh)
        staticIcon = findViewById(R.id.main_app_bar_static_icon)

        // Only an ACTION_UP while interactive calls performClick and consumes the event; every
        // other event returns false, so the collapsed bar does not take touches.
        setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP && isInteractive) {
                view?.performClick()
                true
            } else {
                false
            }
        }
    }


    /**
     * The flag is stored even while collapsed, so reassigning it after the bar becomes interactive
     * can start the animation.
     */
    var showAnimation: Boolean = false
        set(value) {
            field = value
            if (isInteractive) {
                if (value) {
                    staticIcon.isVisible = false
                    animationView.isVisible = true
                    // Skips playAnimation when it is already running, so repeated true assignments
                    // do not restart it.
                    if (!animationView.isAnimating) {
                        animationView.playAnimation()
                    }
                } else {
                    staticIcon.isVisible = true
                    animationView.isVisible = false
                    // Resetting to frame DEFAULT_STATE (0) makes the next playback start from the
                    // beginning.
                    animationView.frame = DEFAULT_STATE
                    if (animationView.isAnimating) {
                        animationView.cancelAnimation()
                    }
                }
            } else {
                // While collapsed, both the static icon and the animation are hidden whatever the
                // value is.
                staticIcon.isVisible = false
                animationView.isVisible = false
                animationView.frame = DEFAULT_STATE
                if (animationView.isAnimating) {
                    animationView.cancelAnimation()
                }
            }
        }

    fun setTitleText(text: String?) {
        titleView.text = text
    }

    fun setBoldTitle(isBold: Boolean) {
        AppUtils.logDebug("setBoldTitle($isBold)")
        titleView.setTypeface(titleView.typeface, if (isBold) Typeface.BOLD else Typeface.NORMAL)
    }

    fun setUnreadPush(hasPush: Boolean) {
        val icon = if (hasPush) 2131231485 else 2131231484
        notificationIcon.setImageResource(icon)
    }

    fun setEvCar(isEvCar: Boolean) {
        val animRes = if (isEvCar) 2131820544 else 2131820545
        animationView.setAnimation(animRes)
    }

    fun setChangeVehicleIconClick(callback: (() -> Unit)?) {
        // A null callback hides the icon; the click listener is still set and then invokes
        // nothing.
        changeVehicleIcon.isVisible = callback != null
        changeVehicleIcon.setThrottledClickListener { callback?.invoke() }
    }

    fun setNotificationIconClick(callback: (() -> Unit)?) {
        notificationIcon.isVisible = callback != null
        notificationIcon.setThrottledClickListener { callback?.invoke() }
    }

    fun setRefreshIconClick(callback: (() -> Unit)?) {
        refreshIcon.isVisible = callback != null
        refreshIcon.setThrottledClickListener { callback?.invoke() }
    }

    fun updateForScroll(scrollY: Int) {
        // Any offset below the threshold from h_2.f collapses the bar; the first offset at or past
        // it makes the bar interactive, and later ones do nothing until collapse runs.
        if (h_2.f(context, 25f) > scrollY) {
            collapse()
        } else if (!isInteractive) {
            isInteractive = true
            setBackgroundColor(ColorResolver.getColorValue(context, 2131099786))
            titleView.isVisible = true
            // Reassigning the property reruns its setter, so the icons match the new interactive
            // state.
            showAnimation = showAnimation
        }
    }

    fun collapse() {
        if (!isInteractive) return
        isInteractive = false
        setBackgroundColor(Color.TRANSPARENT)
        // isInvisible keeps the title's layout space, so the bar does not reflow when collapsing.
        titleView.isInvisible = true
        showAnimation = showAnimation
    }

    /**
     * While collapsed it returns false and leaves the touch unconsumed; while interactive it lets
     * Toolbar handle the touch but always reports it as consumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isInteractive) {
            super.onTouchEvent(event)
            true
        } else {
            false
        }
    }

    /** [updateForScroll] under the names the home and More tabs call it by. */
    fun updateScrollY(scrollY: Int) = updateForScroll(scrollY)

    fun updateScrollOffset(scrollY: Int) = updateForScroll(scrollY)
}
