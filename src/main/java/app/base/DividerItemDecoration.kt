package app.base

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class DividerItemDecoration constructor(
    drawable: Drawable?,
    showLastDivider: Boolean = true,
    paddingStart: Int = 0,
    paddingEnd: Int = 0
): RecyclerView.ItemDecoration()
{
    // The screens name the arguments drawable, paddingStart and paddingEnd.
    val divider: Drawable? = drawable
    val showLastDivider: Boolean = showLastDivider
    val leftOffset: Int = paddingStart
    val rightOffset: Int = paddingEnd

    /**
     * The call form the list screens use: the offsets, then the mask of the arguments left at their
     * defaults (2: showLastDivider, on; 4: leftOffset, 8: rightOffset, both 0). showLastDivider is
     * off unless the mask defaults it.
     */
    constructor(divider: Drawable?, leftOffset: Int, rightOffset: Int, mask: Int) : this(
        divider,
        mask and 2 != 0,
        if (mask and 4 != 0) 0 else leftOffset,
        if (mask and 8 != 0) 0 else rightOffset
    )

    /** The start offset alone, the last divider drawn as by default. */
    constructor(divider: Drawable?, leftOffset: Int) : this(divider, true, leftOffset, 0)

    /** The offsets alone, the last divider drawn as by default. */
    constructor(divider: Drawable?, leftOffset: Int, rightOffset: Int) : this(divider, true, leftOffset, rightOffset)

    val bounds = Rect()
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Sets left, top and right to 0 and bottom to the divider height, reserving room under
        // every item.
        outRect[0, 0, 0] = divider?.intrinsicHeight ?: 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || divider == null)
            return
        // Save and restore keep the clip from affecting later drawing on the canvas.
        c.save()
        val left   = parent.paddingLeft + leftOffset
        val right  = parent.width - parent.paddingRight - rightOffset
        c.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        // With showLastDivider false, the last attached child is skipped. The position check below
        // also stops at the adapter's final item.
        val childCount = if (showLastDivider) parent.childCount else parent.childCount - 1
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val holder = parent.getChildViewHolder(view)
            // Holders implementing Condition get a divider only when check() returns true.
            if (holder !is Condition || holder.check()) {
                @Suppress("DEPRECATION")
                val position = holder.adapterPosition
                val totalCount = parent.adapter!!.itemCount
                // no divider below the last item unless requested
                if (!showLastDivider && position == totalCount - 1) break
                parent.getDecoratedBoundsWithMargins(view, bounds)
                // Adding translationY makes the divider follow an item that is being moved or
                // animated.
                val bottom = bounds.bottom + com.bumptech.glide.e_2.h0(view.translationY)
                // The divider ends at the item's bottom edge, inside the space reserved by
                // getItemOffsets.
                divider.setBounds(left, bottom - divider.intrinsicHeight, right, bottom)
                divider.draw(c)
            }
        }
        c.restore()
    }
}
