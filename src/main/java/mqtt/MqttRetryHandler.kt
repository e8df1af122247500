package mqtt

/**
 * The retry state of an MQTT connection attempt: how many failures there were ([retryCount]), how many may be
 * retried ([maxRetries]) and a retry timer already waiting ([pendingRetry], reused instead of starting another).
 */
class MqttRetryHandler(@JvmField val maxRetries: Int) {
    @JvmField var retryCount: Int = 0
    @JvmField var pendingRetry: Any? = null
}
