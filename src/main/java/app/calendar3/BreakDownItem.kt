package app.calendar3

/** A diagnosed system of the car and whether it reports a fault. */
typealias BreakDownItem = UxBreakDownItemV2
