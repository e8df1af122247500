/*
 * Coordinator behavior for an AppBarLayout that reacts to every nested scroll. After the default
 * handling, it calls DiskCache.refresh on the scrolling view when the step consumed no vertical
 * distance. It then sets the bar's elevation from that view's scroll position.
 */
package hmns.global.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bumptech.glide.e_2
import com.google.android.material.appbar.AppBarLayout
import compat.DiskCache
import R.ViewElevationUtil

class UxAppBarFadeBehavior(
        private val context: Context,
        attrs: AttributeSet): CoordinatorLayout.Behavior<AppBarLayout>(context, attrs) {

    override fun onNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: AppBarLayout,
            target: View,
            dxConsumed: Int,
            dyConsumed: Int,
            dxUnconsumed: Int,
            dyUnconsumed: Int,
            type: Int,
            consumed: IntArray) {

        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)

        // A step with zero consumed vertical travel includes horizontal-only scrolls and scrolls
        // already stopped at an edge.
        if( dyConsumed == 0 ) DiskCache.refresh(target)

        // The app bar is raised only while the content is scrolled away from the top.
        ViewElevationUtil.setElevation(
                child,
                if( target.scrollY > 0 )
                    e_2.s(context, 4.0f)
                else
                    0.0f
        )
    }

    /**
     * Accepting every axis and type makes onNestedScroll run for all nested scrolls, horizontal
     * ones included.
     */
    override fun onStartNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: AppBarLayout,
            directTargetChild: View,
            target: View,
            axes: Int,
            type: Int) = true
}
