package chains

/** The single of a source and one more argument, under the name the home cards import. */
typealias PoiSourceSubscribe = maybes.PoiSourceSubscribe
