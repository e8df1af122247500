/*
 * Sets the combined completion state whenever one of two boolean inputs changes. Each call reads
 * source with d(), logs both values, and passes to result.j the AND of the new value and source
 * being exactly true. All kinds compute the same thing and differ only in the log text.
 */
package app.poi

import androidx.lifecycle.B_2
import androidx.lifecycle.C_2
import app.AppUtils

class RefreshCompleteCombiner(private val source: C_2<Boolean>, private val result: B_2<Boolean>, private val kind: Int) : ((Boolean?) -> Unit) {
  override fun invoke(value: Boolean?) {
    when (kind) {
      0 -> {
        val latestComplete = source.d()
        AppUtils.logDebug("Remo. refreshComplete changed. $value, latestComplete = ${latestComplete}")
        // A null source reads as false, so value true with source null gives false. A null value
        // throws on !!.
        result.j(value!! && source.d() == true)
      }
      1 -> {
        val refreshComplete = source.d()
        AppUtils.logDebug("Remo. latestComplete changed. $value, refreshComplete = ${refreshComplete}")
        result.j(value!! && source.d() == true)
      }
      2 -> {
        val latestComplete = source.d()
        AppUtils.logDebug("Remo. refreshComplete changed. $value, latestComplete = ${latestComplete}")
        result.j(value!! && source.d() == true)
      }
      else -> {
        val refreshComplete = source.d()
        AppUtils.logDebug("Remo. latestComplete changed. $value, refreshComplete = ${refreshComplete}")
        result.j(value!! && source.d() == true)
      }
    }
  }
}
