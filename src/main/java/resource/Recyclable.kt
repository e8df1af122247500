package resource

/** A held resource handed back to its pool when done with (recycling.Recyclable). */
typealias Recyclable = recycling.Recyclable
