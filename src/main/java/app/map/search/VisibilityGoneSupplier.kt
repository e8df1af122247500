/*
 * No-argument function objects handed to AppUtils.invokeOrNull as the empty-list visibility; each
 * instance yields View.GONE.
 */
package app.map.search

import android.view.View
import kotlin.jvm.internal.Lambda

class VisibilityGoneSupplier(arity: Int, val kind: Int) : Lambda<Any>(arity), () -> Any {

  /**
   * Both kinds return GONE; kind only tells the two shared instances apart.
   */
  override fun invoke(): Any {
  when (kind) {
      0 -> return View.GONE
      else -> return View.GONE
    }
  }

  companion object {
    @JvmField
    val emptyHistoryVisibility = VisibilityGoneSupplier(0, 0)

    @JvmField
    val emptyResultVisibility = VisibilityGoneSupplier(0, 1)
  }
}
