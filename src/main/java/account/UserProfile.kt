package account

/** The stored user profile (app.vehicle.model.UserProfile2). */
typealias UserProfile = app.vehicle.model.UserProfile2
