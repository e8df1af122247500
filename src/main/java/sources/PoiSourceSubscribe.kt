package sources

/** A single from a source and one more argument (see maybes.PoiSourceSubscribe for the kinds). */
typealias PoiSourceSubscribe = maybes.PoiSourceSubscribe
