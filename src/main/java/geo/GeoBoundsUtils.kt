package geo

/** Bounding box of map points (see geobounds.BoundsUtils). */
typealias GeoBoundsUtils = geobounds.BoundsUtils
