/*
 * A coordinator behaviour for an AppBarLayout that shows a shadow only while the scrolled content
 * is away from its top. It accepts every nested scroll and, on each scroll step, sets the bar's
 * elevation from the target's scrollY.
 */
package hmns.global.ui.pages.common

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.bumptech.glide.e_2
import com.google.android.material.appbar.AppBarLayout

class UxAppBarFadeBehavior(val context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<AppBarLayout>(context, attrs) {

    override fun onNestedScroll(
      coordinatorLayout: CoordinatorLayout,
      child: AppBarLayout,
      target: View,
      dxConsumed: Int,
      dyConsumed: Int,
      dxUnconsumed: Int,
      dyUnconsumed: Int,
      type: Int,
      consumed: IntArray,
    ) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        // A step that moved nothing vertically ends the nested scroll at once.
        if (dyConsumed == 0) {
            target.stopNestedScroll()
        }
        // Any positive scrollY gives the same raised value, and only a scrollY of 0 flattens the
        // bar.
        if (target.scrollY > 0) {
            child.setElevation(e_2.s(context, 4.0f))
        } else {
            child.setElevation(0f)
        }
    }

    override fun onStartNestedScroll(
      coordinatorLayout: CoordinatorLayout,
      child: AppBarLayout,
      directTargetChild: View,
      target: View,
      axes: Int,
      type: Int,
    ): Boolean {
        // Returning true for every axis and type means horizontal scrolls reach onNestedScroll
        // too.
        return true
    }
}
