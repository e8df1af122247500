package terms

import app.vehicle.model.PushDevice2
import app.vehicle.model.UserProfile2

/**
 * What the start loads about the signed-in user in one pass (ProfileViewModel.loadHomeData): the
 * profile, the user's vehicles and this phone's push device. Each step of the load fills its own
 * field of one instance.
 */
class TermsResponse {
    @JvmField
    var userProfile: UserProfile2? = null

    @JvmField
    var vehicles: List<*>? = null

    @JvmField
    var device: PushDevice2? = null
}
