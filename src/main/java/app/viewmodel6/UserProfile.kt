package app.viewmodel6

/** The stored user profile the profile steps work on is the database's UserProfile2. */
typealias UserProfile = app.vehicle.model.UserProfile2
