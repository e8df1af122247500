package app.vehiclereport

import api.ProfileApi

/**
 * The app-link dialog's check answer for the signed-in user: sent as the user's AMS authorisation
 * for the link's car and auth id (PUT .../ams/auth/{authId}, the body carries "check").
 */
fun ProfileApi.updateUserCheck(userId: String?, vehicleId: String, authId: String, params: Map<String, Any>): Ba.b_2 =
    updateAuthorization(userId, vehicleId, authId, params)
