package app.runtime

/** The value of an event that carries nothing. */
typealias UnitValue = Unit
