/*
 * Observer that writes into a mediator. Kinds 0 and 1 post whether the incoming list has entries,
 * with a null or empty list giving false.
 */
package app.calendar3

import androidx.lifecycle.MediatorLiveData
import chargestation.filter.FilterType

class NonEmptyFlagMapper(
    target: MediatorLiveData<*>,
    val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    val target = target as MediatorLiveData<Any?>

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> target.value = !(value as List<*>?).isNullOrEmpty()
            1 -> target.value = !(value as List<*>?).isNullOrEmpty()
            // Any other kind resets the target to the empty filter
            else -> target.value = FilterType.NONE
        }
    }
}
