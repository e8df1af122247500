package P6

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import map.PoiItem

/**
 * The home tab's fallback when the address of the weather's point cannot be resolved (kind 3): the
 * resolver's place stands in for it, so the weather is still shown; without one the error goes on.
 */
class ResolverFunction(private val resolver: PoiItem?, private val kind: Int) : Function<Throwable, SingleSource<Any>> {

    override fun apply(error: Throwable): SingleSource<Any> = when {
        kind == 3 && resolver != null -> Single.just(resolver)
        else -> Single.error(error)
    }
}
