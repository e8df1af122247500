package telemetry

/**
 * A client bound to the telemetry logging service: [getServiceProxy] gives the proxy the logging
 * call writes its transaction to.
 */
open class TelemetryServiceClient(private val serviceProxy: TelemetryServiceProxy) {
    fun getServiceProxy(): Any = serviceProxy
}
