/*
 * Ignores its argument and calls target.j(true) for every kind.
 */
package app.poi

import androidx.lifecycle.C_2
import app.vehicle.model.VehicleStatusEntity

class SetTrueAction(private val target: C_2<in Boolean>, private val kind: Int) : (Any?) -> Unit {
  override fun invoke(v: Any?) {
    when (kind) {
      0 -> target.j(true)
      else -> target.j(true)
    }
  }
}
