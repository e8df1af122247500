package entities

/** The stored OAuth token row (app.vehicle.model.AccessToken). */
typealias AuthToken = app.vehicle.model.AccessToken
