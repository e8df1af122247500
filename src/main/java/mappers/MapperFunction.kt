package mappers

import app.net.error.ErrorMapper
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * The error step of a request: turns the failure into the single that fails with the app's own
 * error (ErrorMapper.toSingleDefault), so the screens get a message they can show. Kind 2, the
 * requests made with a control token, maps a refused token to control.token.invalid
 * (ErrorMapper.toSingleSession); the other kinds only tell the call sites apart.
 */
class MapperFunction(val errorMapper: ErrorMapper, val kind: Int) : Function<Throwable, SingleSource<Any>> {
    override fun apply(error: Throwable): SingleSource<Any> =
        if (kind == 2) errorMapper.toSingleSession(error) else errorMapper.toSingleDefault(error)
}
