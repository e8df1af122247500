package app.vehicle.model

/**
 * What the start learns about the signed-in user, step by step: the profile, the vehicle list,
 * then the device entry (whose active vehicle the splash checks next). Each load fills a new one.
 */
class TermsResponse {
    var userProfile: UserProfile2? = null
    var vehicles: List<*>? = null
    var device: PushDevice2? = null
}
