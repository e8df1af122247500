package emitter

/** Takes the one value a fetch task produces. */
fun interface MqttCallbackEmitter {
    fun emit(value: Any?)
}
