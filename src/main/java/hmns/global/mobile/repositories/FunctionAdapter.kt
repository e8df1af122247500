/*
 * Adapts a one-argument Kotlin function to the Fa.AppFunction interface. apply calls the wrapped
 * function and casts its result to the type that kind selects: a single source, a completable
 * source, Unit, a Location, a vehicle item, an mb.f_2 or a String. Kinds outside 0 to 28 fall
 * through to String.
 */
package hmns.global.mobile.repositories

import android.location.Location
import hmns.global.ui.pages.vehicleselect.UxVehicleItem
import kotlin.jvm.internal.Lambda

public class FunctionAdapter(function: kotlin.Function<*>, kind: Int) : Fa.AppFunction<Any?, Any?> {
    @JvmField
    public val kind: Int = kind

    /**
     * The unchecked cast fixes the function as taking and returning Any?. Its real parameter type
     * is not checked here, so a wrong argument only fails when apply calls it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    public val function: (Any?) -> Any? = function as (Any?) -> Any?

    override fun apply(o: Any?): Any? {
        // Every cast is nullable, so a null result passes through. A result of another type throws
        // ClassCastException.
        return when (kind) {
            0 -> function.invoke(o) as Ba.AppSingleSource<*>?
            1 -> function.invoke(o) as Ba.AppSingleSource<*>?
            2 -> function.invoke(o) as Ba.AppSingleSource<*>?
            3 -> function.invoke(o) as Ba.AppSingleSource<*>?
            4 -> function.invoke(o) as mb.f_2?
            5 -> function.invoke(o) as Ba.AppSingleSource<*>?
            6 -> function.invoke(o) as UxVehicleItem?
            7 -> function.invoke(o) as Ba.AppSingleSource<*>?
            8 -> function.invoke(o) as Ba.AppCompletableSource?
            9 -> function.invoke(o) as Ba.AppCompletableSource?
            10 -> function.invoke(o) as Ba.AppCompletableSource?
            11 -> function.invoke(o) as Ba.AppCompletableSource?
            12 -> function.invoke(o) as Ba.AppCompletableSource?
            13 -> function.invoke(o) as Ba.AppCompletableSource?
            14 -> function.invoke(o) as Ba.AppCompletableSource?
            15 -> function.invoke(o) as Ba.AppSingleSource<*>?
            16 -> function.invoke(o) as Ba.AppCompletableSource?
            17 -> function.invoke(o) as Ba.AppCompletableSource?
            18 -> function.invoke(o) as Ba.AppSingleSource<*>?
            19 -> function.invoke(o) as Ba.AppSingleSource<*>?
            20 -> function.invoke(o) as Ba.AppCompletableSource?
            21 -> function.invoke(o) as Ba.AppCompletableSource?
            22 -> function.invoke(o) as Ba.AppCompletableSource?
            23 -> function.invoke(o) as Unit?
            24 -> function.invoke(o) as Unit?
            25 -> function.invoke(o) as Ba.AppCompletableSource?
            26 -> function.invoke(o) as Location?
            27 -> function.invoke(o) as Ba.AppSingleSource<*>?
            28 -> function.invoke(o) as String?
            else -> function.invoke(o) as String?
        }
    }
}
