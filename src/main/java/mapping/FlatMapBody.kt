package mapping

import app.media.util.DataHolder2
import io.reactivex.rxjava3.core.Flowable
import retrofit2.HttpException

/**
 * The body a retry handler maps each failure through (kind 14: a DataHolder2 holding the flow that
 * renews the login): a refused login (HTTP 401) is answered with that flow, so the call is tried
 * again once it emits; any other failure ends the retries with that error.
 */
class FlatMapBody(val kind: Int, val owner: Any?) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        val renew = (owner as? DataHolder2)?.field as? Flowable<*>
        return if (error is HttpException && error.code() == 401 && renew != null) {
            renew
        } else {
            Flowable.error<Any>(error as Throwable)
        }
    }
}
