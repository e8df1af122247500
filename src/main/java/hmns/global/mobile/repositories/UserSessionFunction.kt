package hmns.global.mobile.repositories

/** The profile response steps ([AuthResponseMapper]; kind 3 stores a fetched profile and gives it on) under the name the session refresh uses. */
typealias UserSessionFunction = AuthResponseMapper
