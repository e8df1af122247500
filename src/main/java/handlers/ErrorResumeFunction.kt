package handlers

import app.AppUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * What a failed dash cam session call turns into ([kind] tells the call sites apart, [owner] is the
 * repository called): the failure is logged and the stream ends with no response.
 */
class ErrorResumeFunction<T : Any>(val kind: Int, val owner: Any?) : Function<Throwable, ObservableSource<T>> {
    override fun apply(error: Throwable): ObservableSource<T> {
        AppUtils.logError("Dash cam call ($kind) failed: $error")
        return Observable.empty()
    }
}
