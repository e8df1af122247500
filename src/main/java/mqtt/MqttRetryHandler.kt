package mqtt

/**
 * The retry state of an MQTT request: how often it failed ([retryCount]), how often it may be
 * retried ([maxRetries]) and a retry already scheduled ([pendingRetry]), which is reused.
 */
class MqttRetryHandler(val maxRetries: Int) {
    var retryCount = 0
    var pendingRetry: Any? = null
}
