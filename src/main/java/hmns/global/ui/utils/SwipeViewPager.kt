/*
 * ViewPager whose swipe can be turned off with isSwipeEnabled. While it is off, move events are
 * refused, but other events still reach the base handlers. Exceptions from the base class count as
 * not consumed.
 */
package hmns.global.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import app.AppUtils

class SwipeViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    var isSwipeEnabled: Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isSwipeEnabled) {
            try {
                super.onInterceptTouchEvent(ev)

            } catch (e: Exception) {
                // An exception from the base intercept is treated as not intercepting.
                false
            }

        } else {
            // When swiping is off, a down or up event still goes through the base intercept. If
            // the base intercept claims the event, it is fed to the base onTouchEvent here, yet
            // false is returned so the child keeps the gesture.
            if (ev.action != MotionEvent.ACTION_MOVE) {
                try {
                    if (super.onInterceptTouchEvent(ev)) super.onTouchEvent(ev)

                } catch (e: Exception) {
                    AppUtils.logInfoException("Failed onInterceptTouchEvent", e)

                }

            }

            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            if (isSwipeEnabled) {
                super.onTouchEvent(ev)

            } else if (ev.action != MotionEvent.ACTION_MOVE) {
                super.onTouchEvent(ev)

            } else false

        } catch (e: Exception) {
            AppUtils.logInfoException("Failed onTouchEvent", e)
            false
        }
    }

}
