package rxsources

/** A single made from a source and one more argument (maybes.PoiSourceSubscribe). */
typealias PoiSourceSubscribe = maybes.PoiSourceSubscribe
