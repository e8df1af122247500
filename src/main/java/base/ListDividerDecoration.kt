package base

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import app.base.DividerItemDecoration

/**
 * The list divider the screens add to their RecyclerViews: a [DividerItemDecoration] that also
 * takes a drawable that failed to load (then nothing is drawn) and the flag-masked form, where
 * each set bit of [mask] keeps the default of one argument (2: last divider shown, 4: left offset
 * 0, 8: right offset 0).
 */
class ListDividerDecoration(
    divider: Drawable?,
    showLastDivider: Boolean = true,
    leftOffset: Int = 0,
    rightOffset: Int = 0
) : DividerItemDecoration(divider ?: ColorDrawable(0), showLastDivider, leftOffset, rightOffset) {

    constructor(divider: Drawable?, showLastDivider: Int, leftOffset: Int, mask: Int) : this(
        divider,
        if (mask and 2 != 0) true else showLastDivider != 0,
        if (mask and 4 != 0) 0 else leftOffset,
        0
    )
}
