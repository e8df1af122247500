package app.mqtt

// Pairs each element of an enum array with its index.
class ArrayToListMapper(private val mode: Int) : Function1<Any?, Any?> {

    /**
     * Any mode other than 0 or 1 treats the value as a ConnectionState array. The IndexedValue
     * items are cast back to their element type by MqttConnectionHandler modes 3 and 7.
     */
    override fun invoke(value: Any?): Any {
        when (mode) {
            0 -> {
                val arr = value as Array<MqttConnectionState>
                return arr.withIndex()
            }
            1 -> {
                val arr = value as Array<BaseViewModel>
                return arr.withIndex()
            }
            else -> {
                val arr = value as Array<ConnectionState>
                return arr.withIndex()
            }
        }
    }

    /**
     * These instances hold no state apart from mode, so they are shared.
     */
    companion object {
        val FOR_MQTT_CONNECTION_STATES = ArrayToListMapper(0)
        val FOR_VIEW_MODELS = ArrayToListMapper(1)
        val FOR_CONNECTION_STATES = ArrayToListMapper(2)

        /** The same mappers under the names the response mappers use: connection states (G), MQTT connection states (B), view-models (D). */
        val TO_LIST_FOR_G get() = FOR_CONNECTION_STATES
        val TO_LIST_FOR_B get() = FOR_MQTT_CONNECTION_STATES
        val TO_LIST_FOR_D get() = FOR_VIEW_MODELS
    }
}
