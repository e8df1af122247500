package hmns.global.ui.pages.main.map.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import adapter.ControllerVisibilityAdapter
import app.map.detail.ChangedHeightListener

/**
 *
 * ViewPager의 자식 뷰의 높이를 뷰 페이저의 높이로 설정하기 위한 커스텀 뷰 페이저
 *
 */
class PeldeZaSearchDetailCustomViewPager(context: Context?, attrs: AttributeSet?) : androidx.viewpager.widget.ViewPager(context!!, attrs) {

    private var changedHeightListener: ChangedHeightListener? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var tallestView = 0
        var heightMeasureSpec = heightMeasureSpec
        // Child width excludes horizontal padding and is floored at 0. For example, 400 px with 16
        // px padding on each side gives 368 px.
        val childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            Math.max(0, View.MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight),
            View.MeasureSpec.getMode(widthMeasureSpec)
        )

        (0 until childCount).forEach { position ->
            val child = getChildAt(position)
            // UNSPECIFIED height lets each child report its natural height.
            child.measure(childWidthMeasureSpec, View.MeasureSpec.UNSPECIFIED)

            val childViewHeight = child.measuredHeight
            if (childViewHeight > tallestView) {
                tallestView = childViewHeight
            }
        }

        if (tallestView != 0) {
            changedHeightListener?.run {
                // The listener must be a ControllerVisibilityAdapter owned by a
                // PeldeZaSearchDetailFragment; otherwise this cast throws.
                val fragment = (this as ControllerVisibilityAdapter).owner as PeldeZaSearchDetailFragment
                fragment.searchViewModel.detailPagerInfo.run {
                    if (pagingList.isNotEmpty()) {
                        currentList.apply {
                            if (isNotEmpty() && needToViewPagerMeasureHeight) {
                                fragment.sheetHeight = tallestView
                                fragment.updateMapMarkers(this, pagingList)
                            }
                        }
                    }
                }
            }

            // The listener is cleared after the first nonzero measurement, so sheetHeight and the
            // markers update at most once per setChangedHeightListener call.
            changedHeightListener = null
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(tallestView, View.MeasureSpec.EXACTLY)
        }
        // The second pass fixes the pager to the tallest child's height, or keeps the original
        // spec when every child measured 0.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setChangedHeightListener(changedHeightListener: ChangedHeightListener) {
        this.changedHeightListener = changedHeightListener
    }
}
