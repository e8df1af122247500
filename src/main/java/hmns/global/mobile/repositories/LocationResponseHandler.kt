package hmns.global.mobile.repositories

import io.reactivex.rxjava3.functions.Function

/**
 * The location trace's response step (flatMap): a response in which the server reports a failure
 * becomes that failure; the trace goes on otherwise. kind only names the call site.
 */
class LocationResponseHandler(repository: LocationRepository, val kind: Int) : Function<Any, Any> {
    override fun apply(t: Any): Any = checkedResponse(t)
}
