/*
 * Lets a scrollable child inside a ViewPager2 page share drags with the pager. On touch down it
 * stops its ancestors from intercepting. On each move it weighs horizontal against vertical travel
 * and hands the gesture back only when the drag runs along the pager's axis. The down position is
 * kept between events, and the pager is found by walking up the view tree on each intercept call.
 */
package hmns.global.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Frame around scrollable content inside a ViewPager2; once a drag passes the touch slop across the
 * pager orientation, it asks its ancestors not to intercept.
 */
class NestedScrollableViewPager2 : FrameLayout
{
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var touchStartX: Float = 0f
    private var touchStartY: Float = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With no ViewPager2 above it, this view behaves as a plain FrameLayout.
        val viewPager = parentViewPager ?: return super.onInterceptTouchEvent(ev)
        val orientation = viewPager.getOrientation()
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = ev.x
                touchStartY = ev.y
                // The child owns the gesture until a move shows its direction.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Movement along the ViewPager2 orientation counts half; keep in mind that the user may be touching scrollable content.
                val deltaX: Float = ev.x - touchStartX
                val deltaY: Float = ev.y - touchStartY
                val isViewPagerOrientationHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Horizontal pager, slop 8: dx=20 and dy=12 give 10 and 12. That passes the slop,
                // onDeltaX > onDeltaY is false, so isAlongViewPager is false and the child keeps
                // the drag.
                val onDeltaX: Float = abs(deltaX) * if( isViewPagerOrientationHorizontal ) 0.5f else 1.0f
                val onDeltaY: Float = abs(deltaY) * if( !isViewPagerOrientationHorizontal ) 0.5f else 1.0f

                if( onDeltaX > touchSlop || onDeltaY > touchSlop ) {
                    val isAlongViewPager = isViewPagerOrientationHorizontal == (onDeltaX > onDeltaY)
                    // Releases the gesture to the pager only for drags along its axis. Otherwise
                    // the child keeps it.
                    parent.requestDisallowInterceptTouchEvent(!isAlongViewPager)
                }
            }
        }
        // The method only changes the parent's intercept flag and leaves the result to
        // FrameLayout.
        return super.onInterceptTouchEvent(ev)
    }

    private val parentViewPager: ViewPager2? get() {
        var v: View? = parent as? View
        // Stops at the nearest ViewPager2, or when a parent is not a View.
        while (v != null && v !is ViewPager2) v = v.parent as? View
        return v as? ViewPager2
    }
}
