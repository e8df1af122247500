package hmns.global.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.banner.SwipeRefreshAnimation

/**
 * Pull-to-refresh container of one scrolling child (the target). Pulling the target down while it
 * is scrolled to its top moves it with the finger; released past [endOffsetTop] it stays there,
 * the layout is refreshing and the listener is told. [setRefreshing] moves the target to
 * [endOffsetTop] or back to the top with a [SwipeRefreshAnimation].
 */
class UxSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** Whether pulling starts a refresh; [applyRefreshEnabled] puts it into effect. */
    var refreshEnabled: Boolean = true

    /** Top of the target when the current animation starts. */
    var startOffsetTop: Int = 0

    /** Top of the target while refreshing. */
    var endOffsetTop: Int = (64 * resources.displayMetrics.density).toInt()

    var isRefreshing: Boolean = false
        private set

    private var listener: SwipeRefreshLayout.OnRefreshListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var dragging = false

    /** The scrolling child that is moved. */
    val target: View?
        get() = if (childCount > 0) getChildAt(0) else null

    fun applyRefreshEnabled() {
        isEnabled = refreshEnabled
        if (!refreshEnabled && isRefreshing) setRefreshing(false)
    }

    fun setOnRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener?) {
        this.listener = listener
    }

    /** Moves the target by [offset] pixels. */
    fun setTargetOffsetTopAndBottom(offset: Int) {
        target?.offsetTopAndBottom(offset)
    }

    fun setRefreshing(refreshing: Boolean) {
        if (refreshing == isRefreshing) return
        isRefreshing = refreshing
        animateTarget(if (refreshing) 0 else 1)
    }

    private fun animateTarget(mode: Int) {
        val view = target ?: return
        startOffsetTop = view.top
        val animation = SwipeRefreshAnimation(this, mode)
        animation.duration = 200
        animation.interpolator = DecelerateInterpolator()
        clearAnimation()
        startAnimation(animation)
    }

    private fun canPull(): Boolean =
        isEnabled && !isRefreshing && target?.canScrollVertically(-1) == false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!canPull()) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (ev.y - downY > touchSlop) dragging = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val view = target ?: return false
        if (!isEnabled || isRefreshing) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // The target follows half the finger's travel.
                val wanted = ((ev.y - downY) / 2).toInt().coerceAtLeast(0)
                setTargetOffsetTopAndBottom(wanted - view.top)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                if (ev.actionMasked == MotionEvent.ACTION_UP && view.top >= endOffsetTop) {
                    isRefreshing = true
                    animateTarget(0)
                    listener?.onRefresh()
                } else {
                    animateTarget(1)
                }
                return true
            }
        }
        return false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A new layout puts the target back at the top; keep it pulled down while refreshing.
        if (isRefreshing && animation == null) target?.let { setTargetOffsetTopAndBottom(endOffsetTop - it.top) }
    }

    override fun onAnimationEnd() {
        super.onAnimationEnd()
        val view = target ?: return
        val top = if (isRefreshing) endOffsetTop else 0
        setTargetOffsetTopAndBottom(top - view.top)
    }
}
