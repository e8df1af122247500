package transport

/** One payload to send, with its priority. */
class TransportEvent(@JvmField val payload: Any?, @JvmField val priority: TransportPriority)
