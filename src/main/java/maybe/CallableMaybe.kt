package maybe

/** The maybe of a database query (maybes.PoiSource), under the name AppHelper uses. */
typealias CallableMaybe = maybes.PoiSource
