package rxsources

/** A single-value step with a function (Pa.g: 0 flatMap, 1 map, 2 onErrorResumeNext). */
typealias SourceOperator = Pa.g
