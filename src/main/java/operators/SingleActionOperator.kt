package operators

/** A single that runs an action once its source is done (see singles.FlatMapSingle). */
typealias SingleActionOperator = singles.FlatMapSingle
