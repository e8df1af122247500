/*
 * Draws a divider drawable at the right edge of each attached RecyclerView child, except the last
 * child in each row, and f sets outRect's right side to the drawable's intrinsic width. g takes
 * the row length from a GridLayoutManager's span count, or from the attached child count for any
 * other layout manager. It then places the drawable per child, inset from the child's top by
 * verticalOffset and from its bottom by bottomOffset.
 */
package app.base

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.d0_2
import androidx.recyclerview.widget.v0_2
import android.view.View
import com.bumptech.glide.e_2

internal class GridDividerItemDecoration(
    private val divider: Drawable,
    private val verticalOffset: Int,
    private val bottomOffset: Int
) : d0_2() {

    private val bounds = Rect()

    override fun f(outRect: Rect, view: View, parent: RecyclerView, state: v0_2) {
        // The three-index set maps to Rect.set(left, top, right, bottom), so this is set(0, 0,
        // intrinsicWidth, 0).
        outRect[0, 0, divider.intrinsicWidth] = 0
    }

    override fun g(c: Canvas, parent: RecyclerView, state: v0_2) {
        // Returning before save means no restore is owed.
        if (parent.layoutManager == null) {
            return
        }

        c.save()

        // A linear list (the home status card's horizontal strip) is one row of all its items.
        val itemsPerColumn = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: parent.childCount

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            // No divider after the last item of a row
            if (i % itemsPerColumn != itemsPerColumn - 1) {
                val child = parent.getChildAt(i)
                parent.getDecoratedBoundsWithMargins(child, bounds)
                val top = child.top + verticalOffset
                val bottom = child.bottom - bottomOffset
                // bounds comes from getDecoratedBoundsWithMargins, so its right edge includes
                // margins and decoration. The child's translationX goes through e_2.h0 and is
                // added, so the divider follows a moved child.
                val mRight = bounds.right + e_2.h0(child.translationX)
                divider.setBounds(mRight - divider.intrinsicWidth, top, mRight, bottom)
                divider.draw(c)
            }
        }
        c.restore()
    }
}
