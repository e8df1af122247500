/*
 * Wraps a filter group's all-checked flag for one row's binding.
 */
package chargestation.filter

import androidx.lifecycle.C_2

data class AllCheckFlag(
    val filterAllCheckFlag: C_2<Boolean?>
)
