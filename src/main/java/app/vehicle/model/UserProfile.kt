package app.vehicle.model

/** The signed-in user's stored profile (the UserProfile table row). */
typealias UserProfile = UserProfile2
