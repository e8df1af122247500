package singles

/** A step of a request chain over a single source (see singles.FlatMapSingle for the modes). */
typealias MappedSingle = singles.FlatMapSingle
