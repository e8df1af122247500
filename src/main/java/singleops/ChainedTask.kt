package singleops

/** A request chained onto another one's result (singles.FlatMapSingle). */
typealias ChainedTask = singles.FlatMapSingle
