package vehicle

/** The stored user profile under the short name the account-info code uses; it is [app.vehicle.model.UserProfile2], as app.vehicle.model.UserProfile is. */
typealias UserProfile = app.vehicle.model.UserProfile2
