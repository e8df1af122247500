package app.network

/**
 * What AuthHeaderInterceptor reads for every request: the device id (ccsp-device-id) and the
 * client id (ccsp-application-id).
 */
interface ApiConfig {
    fun deviceId(): String?

    fun applicationId(): String?
}
