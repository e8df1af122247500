package app.mainmap

/** A category row of the search screen (ActionRowBinding's button model), under the name its view holder casts it to. */
typealias SearchItem = PoiCategory
