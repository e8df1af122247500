package hmns.global.mobile.repositories

import android.content.Context
import io.reactivex.rxjava3.functions.Function

/**
 * A request's response step (flatMap): a response in which the server reports a failure becomes
 * that failure (a ServiceException with its code and description); any other value goes on. kind
 * names the call site (0 a control command or dash-cam delete, 1 the daily trip).
 */
class ResponseHandler(repository: Any?, context: Context?, val kind: Int) : Function<Any, Any> {

    constructor(repository: Any?, kind: Int) : this(repository, null, kind)

    override fun apply(t: Any): Any = checkedResponse(t)
}
