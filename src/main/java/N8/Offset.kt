package N8

/** A point of the surround-view boundary in image pixels: the app's geometry.Offset. */
typealias Offset = geometry.Offset
