package Q1

import app.evreza.MultiCallback
import app.evreza.ensureMetricsState

/**
 * The client-metrics side of uploading: [i] is the event store (EventStore). [a] reads the dropped-event counts
 * of the current window; [b], once they are uploaded, clears them and starts the next window now.
 */
class k_2(@JvmField val i: Any?) {
    fun a(): N1.a_2 = MultiCallback(9, i).execute() as N1.a_2

    fun b() {
        (i as eventstore.EventStore).ensureMetricsState()
        MultiCallback(11, this).execute()
    }
}
