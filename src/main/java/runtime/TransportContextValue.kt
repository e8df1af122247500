package runtime

import transport.SendPriority

/** Where and how events are sent: the backend's name, its extras and the priority. */
data class TransportContextValue(val backendName: String?, val extras: ByteArray?, val priority: SendPriority?) {
    companion object {
        /** A builder of a transport context (backend name, priority, extras). */
        @JvmStatic
        fun a(): app.support2.AppHelper = app.support2.AppHelper()
    }
}
