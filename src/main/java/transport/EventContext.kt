package transport

/** The transport context of a stored event (backend name, extras, priority): the built value. */
typealias EventContext = runtime.TransportContextValue
