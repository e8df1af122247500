package geo

/** A reverse-geocoded place (the place lookup at a location gives the one place found there, a PoiItem). */
typealias GeocodeResult = map.PoiItem
