package app.mqtt.rx

import app.AppUtils
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer

/**
 * Keeps a failed MQTT request from ending the chain it is part of (the session teardown goes on to
 * its next step): the error is logged and the single gives [fallback] instead, or Unit when there
 * is none. [kind] 1 is the teardown's unsubscribe, the only one there is.
 */
class MqttErrorFallback(val kind: Int, private val fallback: Any?) : SingleTransformer<Any, Any> {

    override fun apply(upstream: Single<Any>): SingleSource<Any> =
        upstream.onErrorResumeNext { error ->
            AppUtils.logInfoException("[MQTT Request Error]", error)
            Single.just(fallback ?: Unit)
        }
}
