package entities

/** The stored vehicle control token row (app.vehicle.model.ControlTokenEntry). */
typealias ControlToken = app.vehicle.model.ControlTokenEntry
