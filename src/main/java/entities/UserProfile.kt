package entities

/** The stored user profile row (app.vehicle.model.UserProfile2). */
typealias UserProfile = app.vehicle.model.UserProfile2
