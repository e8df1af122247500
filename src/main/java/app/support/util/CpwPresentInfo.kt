package app.support.util

import app.cpw.CpwRepository
import app.support2.NaviProfileManager
import hmns.global.server.model.cpw.ProfilePresentInfo

/**
 * Saves the changed places of [info] for [vehicleId] (POST api/v1/cpw/poi/{vehicleId}) through the
 * repository's CPW POI API, built as the profile manager builds its present request.
 */
fun CpwRepository.savePresentInfo(vehicleId: String, info: ProfilePresentInfo) =
    NaviProfileManager(0).also { it.dataHolder = httpClient }.buildPresentRequest(vehicleId, info)
