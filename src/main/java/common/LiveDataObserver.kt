package common

import androidx.lifecycle.D_2

/** A LiveData observer that hands every value to [callback]; [kind] tells the callers' uses apart. */
class LiveDataObserver(
    @JvmField val kind: Int,
    private val callback: (Any?) -> Any?
) : D_2<Any?> {
    override fun d(value: Any?) {
        callback(value)
    }
}
