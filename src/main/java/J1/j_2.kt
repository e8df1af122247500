package J1

/** The transport context of stored events under its shrunk name: the same class as transport.EventContext. */
typealias j_2 = transport.EventContext
