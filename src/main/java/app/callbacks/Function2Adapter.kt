/*
 * Wraps a two-argument Kotlin function as an `Fa.AppBiFunction`. `j` calls the function and casts
 * its result to the type chosen by `kind`.
 */
package app.callbacks

import Ba.F_2
import kotlin.jvm.internal.Lambda
import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem

internal class Function2Adapter(
    function: kotlin.Function<*>,
    private val kind: Int
) : Fa.AppBiFunction<Any, Any, Any> {

    /**
     * The function is converted once at construction, so every `j` call reuses it.
     */
    @Suppress("UNCHECKED_CAST")
    private val function = function as (Any?, Any?) -> Any?

    override fun j(t: Any, u: Any): Any {
        return when (kind) {
            // If the result is not the type expected for this kind, the cast throws
            // `ClassCastException`. Kind 0 expects the `Pair` that `PoiListMapper` kind 0 returns.
            0, 3, 4, 5, 6 -> function.invoke(t, u) as Pair<*, *>
            1 -> function.invoke(t, u) as Unit
            2 -> function.invoke(t, u) as F_2<*>
            7 -> function.invoke(t, u) as LocalRecordItem
            else -> function.invoke(t, u) as List<*>
        }
    }
}
