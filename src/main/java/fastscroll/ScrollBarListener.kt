/*
 * Takes a new list, submits it to the adapter with a RecyclerLayoutRunnable as the commit
 * callback, then schedules a ScrollBarRunnable that attaches a fast scroller built from the given
 * drawables and sizes.
 */
package fastscroll

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.adapter.MultiTypeListAdapter
import app.main.RecyclerLayoutRunnable
import kotlin.jvm.internal.Lambda

internal class ScrollBarListener(
  private val updater: MultiTypeListAdapter,
  private val recyclerView: RecyclerView,
  private val vertical: StateListDrawable,
  private val verticalLine: Drawable,
  private val verticalScrollbarWidth: Int,
  private val verticalThumbHeight: Int,
  private val verticalRange: Int,
  private val verticalOffset: Int,
) : Lambda<Unit>(1), Function1<Any, Unit> {
  override fun invoke(p1: Any) {
    updater.submitList(p1 as List<Any>, RecyclerLayoutRunnable(1, recyclerView)).run {
      // The post happens as soon as submitList returns, not from the commit callback, so the 500
      // ms delay counts from submission.
      recyclerView.postDelayed(
        ScrollBarRunnable(
          recyclerView,
          vertical,
          verticalLine,
          verticalScrollbarWidth,
          verticalThumbHeight,
          verticalRange,
          verticalOffset,
        ),
        500L,
      )
    }
  }
}
