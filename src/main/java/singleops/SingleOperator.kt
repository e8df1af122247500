package singleops

/** A single built on another one with a step (singles.FlatMapSingle). */
typealias SingleOperator = singles.FlatMapSingle
