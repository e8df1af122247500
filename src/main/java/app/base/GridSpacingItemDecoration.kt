/*
 * Computes per-item offsets in f so that horizontalSpacing is split across columns and spacing
 * separates rows. The column count is the item count for a horizontal linear list, the span count
 * for a vertical grid, and 1 otherwise. Each item's column is its position modulo that count.
 */
package app.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.d0_2
import androidx.recyclerview.widget.v0_2

class GridSpacingItemDecoration(
    private val horizontalSpacing: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val includeTop: Boolean
) : d0_2() {

    override fun f(outRect: Rect, view: View, parent: RecyclerView, state: v0_2) {
        val layoutManager = parent.layoutManager

        val columns = when {
            // GridLayoutManager extends LinearLayoutManager, so a horizontal grid takes this
            // branch and uses its item count, not its span count.
            layoutManager is LinearLayoutManager && layoutManager.orientation == RecyclerView.HORIZONTAL -> {
                Math.max(layoutManager.itemCount, 1)
            }
            layoutManager is GridLayoutManager -> layoutManager.spanCount
            else -> 1
        }

        // Uses the layout position while an item being removed has no adapter position.
        val position = parent.getChildAdapterPosition(view).let {
            if (it == RecyclerView.NO_POSITION) parent.getChildLayoutPosition(view) else it
        }
        val column = position % columns

        if (includeEdge) {
            // With horizontalSpacing 30 and 3 columns, column 0 gets left 30 and right 10, column
            // 1 gets 20 and 20, and column 2 gets 10 and 30. Each inner gap sums to 30, and so
            // does each outer edge.
            outRect.left = horizontalSpacing - column * horizontalSpacing / columns
            outRect.right = (column + 1) * horizontalSpacing / columns

            if (position < columns && includeTop) {
                outRect.top = spacing
            }

            outRect.bottom = spacing
        } else {
            // The same example gives 0/20, 10/10 and 20/0, so outer edges stay 0 and inner gaps
            // still sum to 30.
            outRect.left = column * horizontalSpacing / columns
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / columns
            // Here every row except the first gets top spacing. The edge branch instead puts top
            // spacing only above the first row and bottom spacing under every item.
            if (position >= columns && includeTop) {
                outRect.top = spacing
            }
        }
    }
}
