package app.banner

import kotlin.jvm.internal.Lambda

class UnitProvider(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    // Does nothing.
    override fun invoke(): Unit {

    }

    /**
     * Reuse this shared no-op with arity 0 instead of allocating another.
     */
    companion object {
        @JvmField
        val instance: UnitProvider = UnitProvider(0)

        /** [instance] under the name the list edit screen passes it by. */
        @JvmField
        val INSTANCE: UnitProvider = instance
    }
}
