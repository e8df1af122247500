package reactive.subscribe

/** A single made from a source and one more argument (kind 4: an action once it has ended): maybes.PoiSourceSubscribe. */
typealias PoiSourceSubscribe = maybes.PoiSourceSubscribe
