package app.charge

import androidx.lifecycle.C_2

/** The state of the vehicle's connected modules, which the home screen watches while it is shown. */
object ModuleStateHolder {
    @JvmField
    val moduleLiveData = C_2<Any?>()
}
