package hmns.global.mobile.repositories

import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

/**
 * A mapping step that gives, whatever value reaches it, the value the earlier steps built in
 * [ref] (kind 7: the POI response the favourite sync merged). kind only tells the call sites apart.
 */
class RefValueMapper(val kind: Int, val ref: Ref.ObjectRef<Any?>) : Function<Any, Any> {
    override fun apply(t: Any): Any = ref.element!!
}
