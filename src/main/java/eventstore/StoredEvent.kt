package eventstore

import transport.EventContext

/** An event as the store holds it: its row id, the transport context it belongs to, and the event. */
data class StoredEvent(val id: Long, val context: EventContext, val event: EventRecord)
