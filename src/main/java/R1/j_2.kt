package R1

/** The datatransport event store under its shrunk name: the same class as eventstore.EventStore. */
typealias j_2 = eventstore.EventStore
