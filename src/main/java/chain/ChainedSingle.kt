package chain

/** The EV service screens chain a command after its preparation under this name. */
typealias ChainedSingle = singles.FlatMapSingle
