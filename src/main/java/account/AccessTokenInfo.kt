package account

/** The signed-in user's access token (app.vehicle.model.AccessToken). */
typealias AccessTokenInfo = app.vehicle.model.AccessToken
