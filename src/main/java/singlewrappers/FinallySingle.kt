package singlewrappers

/** A step of a request chain over a single source, here (kind, source, action): [singles.FlatMapSingle]. */
typealias FinallySingle = singles.FlatMapSingle
