/*
 * When run, constructs a FastScroller on the recycler view from the stored drawables and the
 * width, thumb height, range and offset values, and keeps no reference to the new instance.
 */
package fastscroll

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import androidx.recyclerview.widget.RecyclerView
import app.base.FastScroller

internal class ScrollBarRunnable(
  private val recyclerView: RecyclerView,
  private val thumbDrawable: StateListDrawable,
  private val lineDrawable: Drawable,
  private val verticalScrollbarWidth: Int,
  private val verticalThumbHeight: Int,
  private val verticalRange: Int,
  private val verticalOffset: Int,
) : Runnable {
  override fun run() {
    // The same thumb and line drawables serve both scroll directions.
    FastScroller(
      recyclerView,
      thumbDrawable,
      lineDrawable,
      thumbDrawable,
      lineDrawable,
      verticalScrollbarWidth,
      verticalThumbHeight,
      verticalRange,
      verticalOffset,
    )
  }
}
