package Pa

/** Another name the app uses for RxJava's SingleEmitter. */
typealias MqttCallbackEmitter = io.reactivex.rxjava3.core.SingleEmitter<Any>
