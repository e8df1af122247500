package rxops

/** A step of a request chain over a single source (see singles.FlatMapSingle for the modes). */
typealias FlatMapSingle = singles.FlatMapSingle
