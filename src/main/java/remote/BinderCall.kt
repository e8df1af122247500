package remote

/** A call made on a bound service's client, its result going to [resultSink]. */
interface BinderCall {
    fun writeToBinder(serviceClient: Any?, resultSink: Any?)
}
