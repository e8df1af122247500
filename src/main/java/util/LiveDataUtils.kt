package util

import androidx.lifecycle.C_2
import app.base.OneShotEvent

/** Click events of the bindings: a value is sent once to the screen's event live data. */
object LiveDataUtils {
    /** Sets a one-shot event carrying [value] on [event]; nothing happens without a target. */
    @JvmStatic
    fun emit(value: Any, event: C_2<*>?) {
        @Suppress("UNCHECKED_CAST")
        (event as C_2<OneShotEvent<Any>>?)?.setValue(OneShotEvent(value))
    }
}
