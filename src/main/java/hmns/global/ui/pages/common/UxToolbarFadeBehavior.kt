/*
 * Drives a Toolbar's colors from the scroll position of content inside a CoordinatorLayout. Nested
 * scrolls and dependency changes both end in updateToolbarColors, which keeps the toolbar
 * background and title transparent until the scroll offset reaches the theme's action bar height,
 * then paints them with themed colors.
 */
package hmns.global.ui.pages.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import color.ColorResolver
import R.Disposer
import hmns.global.R

@SuppressLint("RestrictedApi")
class UxToolbarFadeBehavior(
    @JvmField val context: Context,
    attrs: AttributeSet
) : CoordinatorLayout.Behavior<Toolbar>(context, attrs) {

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: Toolbar,
        dependency: View
    ): Boolean {
        // Only a NestedScrollView dependency is read; returning false tells the CoordinatorLayout
        // that the toolbar's size and position were not changed.
        if (dependency is NestedScrollView) {
            updateToolbarColors(child, dependency.scrollY)
        }
        return false
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: Toolbar,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed
        )

        // Runs when a scroll step consumed no vertical distance, for example at either end of the
        // content.
        if (dyConsumed == 0) {
            Disposer.release(target)
        }

        updateToolbarColors(child, target.scrollY)
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: Toolbar,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Accepts every nested scroll, whatever its axes or input type, so onNestedScroll sees all
        // of them.
        return true
    }

    // The toolbar stays transparent until the content has scrolled past the action bar height
    fun updateToolbarColors(toolbar: Toolbar, scrollY: Int) {
        val typedValue = TypedValue()
        // Stays 0 if the attribute does not resolve, which makes the toolbar opaque at any offset
        // from 0 up.
        var actionBarHeight = 0
        if (context.theme.resolveAttribute(R.attr.actionBarSize, typedValue, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                typedValue.data,
                context.resources.displayMetrics
            )
        }

        // With a 168 px action bar, scrollY 100 keeps the toolbar transparent and scrollY 168
        // makes it opaque.
        if (actionBarHeight > scrollY) {
            toolbar.setBackgroundColor(Color.TRANSPARENT)
            toolbar.setTitleTextColor(Color.TRANSPARENT)
            return
        }

        toolbar.setBackgroundColor(ColorResolver.getColor(context, R.color.background_white_elev))
        toolbar.setTitleTextColor(ColorResolver.getColor(context, R.color.icon_blue_700))
    }
}
