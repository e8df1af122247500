package hmns.global.mobile.repositories

/** The user repository (the session: access token, push device, account) under the name the token refresh steps use. */
typealias AuthRepository = UserRepository
