package units

/** The distance unit the unit setting shows and stores (by ordinal). */
typealias ItemAction = app.emergency.viewmodel.DistanceUnit
