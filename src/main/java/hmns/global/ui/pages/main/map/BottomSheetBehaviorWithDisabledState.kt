/*
 * A bottom sheet behavior whose enabled flag gates each of its nested-scroll and touch overrides.
 * When the flag is false, each override skips the Material behavior and reports nothing handled,
 * so the sheet cannot be dragged or flung but keeps its current state. The two touch overrides
 * also turn any exception from the base behavior into false. locked writes the inverse of enabled,
 * and y and C read and set state.
 */
package hmns.global.ui.pages.main.map

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/***********************************************************************************************
 * Public - BottomSheetBehaviorWithDisabledState
 *
 * [BottomSheetBehavior]를 확장한 클래스로써 [BottomSheetBehaviorWithDisabledState.enabled] 옵션을 추가하여
 * 시트를 비활성화 시 Touch 관련 동작을 처리하지 않도록 변경하였습니다.
 *
 ***********************************************************************************************/


class BottomSheetBehaviorWithDisabledState<V : View> : BottomSheetBehavior<V> {

    constructor() : super()

    /**
     * CoordinatorLayout needs this constructor to create the behavior from a layout's
     * layout_behavior attribute.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Starts true, so a new behavior acts like a plain BottomSheetBehavior until something
     * disables it.
     */
    var enabled = true

    /** The sheet's state and its setter under the shrunk names the sheet callbacks use. */
    val y: Int get() = state

    fun C(newState: Int) {
        state = newState
    }

    /** The opposite of [enabled], under the name the map sheet's callbacks set it by. */
    var locked: Boolean
        get() = !enabled
        set(value) {
            enabled = !value
        }

    /**
     * Returning false means the coordinator skips this behavior for the rest of that nested
     * scroll.
     */
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        return if (enabled) {
            super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
        } else {
            false
        }
    }

    /**
     * When disabled, the fling is not consumed, so the scrolling child keeps it.
     */
    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: V, target: View, velocityX: Float, velocityY: Float): Boolean {
        return if (enabled) {
            super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
        } else {
            false
        }
    }

    /**
     * Leaving consumed untouched while disabled hands the whole dy to the scrolling child.
     */
    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (enabled) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        }
    }

    /**
     * Skipping the base call while disabled also skips its settling to a resting state.
     */
    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
        if (enabled) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type)
        }
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return if (enabled) {
            try {
                super.onInterceptTouchEvent(parent, child, event)
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return if (enabled) {
            try {
                super.onTouchEvent(parent, child, event)
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }
}
