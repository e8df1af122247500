package app.viewmodel6

import kotlin.jvm.internal.Lambda

/**
 * Steps of the vehicle view-model that carry a value, picked by kind. Kind 3 runs once the
 * account has loaded and goes on with the vehicle it was given.
 */
class ActionRunnable(val kind: Int, val owner: VehicleViewModel2, val value: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(account: Any?): Any? = when (kind) {
        3 -> Ba.F_2.h(value)
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
