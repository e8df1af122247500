package runtime

import transport.SendPriority

/** Where and how events are sent: the backend's name, its extras and the priority. */
data class TransportContextValue(val backendName: String?, val extras: ByteArray?, val priority: SendPriority?) {
    /** Holds the builder step (see app.evreza's TransportContextBuilders). */
    companion object
}
