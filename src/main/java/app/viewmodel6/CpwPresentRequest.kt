package app.viewmodel6

import app.cpw.CpwRepository
import app.support2.NaviProfileManager
import hmns.global.server.model.cpw.ProfilePresentInfo

/**
 * The upload of the navigation profile's changed POI list and address book for [vehicleId] over
 * the CPW POI API of this repository: NaviProfileManager's CPW form (the POI API in dataHolder)
 * builds it.
 */
fun CpwRepository.buildPresentRequest(vehicleId: String, profilePresentInfo: ProfilePresentInfo) =
    NaviProfileManager().also { it.dataHolder = httpClient }.buildPresentRequest(vehicleId, profilePresentInfo)
