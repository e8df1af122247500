package singles

/** A single made from a source and one more argument (maybes.PoiSourceSubscribe; kind 4 runs an action once it has ended). */
typealias SingleWithFinally = maybes.PoiSourceSubscribe
