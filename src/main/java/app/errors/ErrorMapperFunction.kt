package app.errors

import app.net.error.ErrorMapper
import io.reactivex.rxjava3.functions.Function

/**
 * The error step of a request chain: turns a failure into a single that fails with the app's
 * ServiceException for it (ErrorMapper.toSingleDefault). kind is kept for the callers that
 * create it with one; every kind maps the same way.
 */
class ErrorMapperFunction(private val errorMapper: ErrorMapper, val kind: Int) : Function<Throwable, Any> {
    override fun apply(t: Throwable): Any = errorMapper.toSingleDefault(t)
}
