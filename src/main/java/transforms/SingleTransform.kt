package transforms

/** One step of a request chain over a single (mode 0 flatMap, 1 map, 2 error resume): singles.FlatMapSingle. */
typealias SingleTransform = singles.FlatMapSingle
