package reactive.mapping

/** A single-value step with a function (0 flatMap, 1 map, 2 error resume): Pa.g. */
typealias MappedSource = Pa.g
