package rxoperators

/** A single with a fallback value for its error (Ka.r_2, kind 3). */
typealias BlockingOperator = Ka.r_2
