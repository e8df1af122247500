/*
 * Implements a CoordinatorLayout behavior that passes the vertical scroll offset of a
 * nested-scrolling view to UxMainAppBar.updateForScroll. It does this when a nested scroll starts
 * and on each later scroll step. getScrollOffset reads the offset according to the view's type.
 * Targets whose direct parent is a ViewPager2 leave the bar unchanged.
 */
package hmns.global.ui.pages.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import hmns.global.ui.common.UxSwipeRefreshLayout
import R.Disposer

class UxMainAppBarBehavior(
    context: Context,
    attrs: AttributeSet
) : CoordinatorLayout.Behavior<UxMainAppBar>(context, attrs) {

    companion object {
        // 스크롤 위치를 얻기 위한 함수
        private fun getScrollOffset(scrollingView: View): Int {
            return when (scrollingView) {
                is RecyclerView -> scrollingView.computeVerticalScrollOffset()
                is UxSwipeRefreshLayout -> scrollingView.children.firstOrNull { it is NestedScrollView }?.scrollY
                    ?: 0

                else -> scrollingView.scrollY
            }
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: UxMainAppBar,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        if (target.parent !is ViewPager2) {
            // 상단 앱 바 상태 업데이트
            val scrollOffset = getScrollOffset(target)
            child.updateForScroll(scrollOffset)
        }

        // Returns true for every nested scroll on any axis, so onNestedScroll is always delivered
        // for it.
        return true
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: UxMainAppBar,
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
        // Disposer.dispose receives the target only on steps that consumed no vertical distance.
        if (dyConsumed == 0) {
            Disposer.dispose(target)
        }

        if (target.parent !is ViewPager2) {
            // 상단 앱 바 상태 업데이트
            val scrollOffset = getScrollOffset(target)
            child.updateForScroll(scrollOffset)
        }
    }
}
