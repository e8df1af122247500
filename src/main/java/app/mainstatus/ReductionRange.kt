package app.mainstatus

/** The eco status names the trip distance of its CO2 reduction (value and unit) ReductionRange. */
typealias ReductionRange = IntUnitValue2
