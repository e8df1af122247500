package alertservice

/** A form row: its options and its selected value. */
typealias ActionLabel = SourcePair
