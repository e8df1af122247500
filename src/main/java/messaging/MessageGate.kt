package messaging

/** A message target that can be switched off: messages go to the handler only while active, under lock. */
class MessageGate(@JvmField val handler: Any?) {
    @JvmField
    val lock = Any()

    @JvmField
    @Volatile
    var active: Boolean = false
}
