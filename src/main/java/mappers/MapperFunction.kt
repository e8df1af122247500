package mappers

import app.net.error.ErrorMapper
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * The error step of a request: turns the failure into the single that fails with the app's own
 * error (ErrorMapper.toSingleDefault), so the screens get a message they can show. kind only tells
 * the call sites apart.
 */
class MapperFunction(val errorMapper: ErrorMapper, val kind: Int) : Function<Throwable, SingleSource<Any>> {
    override fun apply(error: Throwable): SingleSource<Any> = errorMapper.toSingleDefault(error)
}
