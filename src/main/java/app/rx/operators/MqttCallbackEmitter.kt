package app.rx.operators

/** The emitter of a single that one callback completes (onSuccess / onError). */
typealias MqttCallbackEmitter = io.reactivex.rxjava3.core.SingleEmitter<Any>
