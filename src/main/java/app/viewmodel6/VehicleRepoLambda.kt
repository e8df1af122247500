/*
 * Maps a value to the next step of a NaviSettingsViewModel pipeline, and the id chosen at
 * construction decides how. Id 0 and the default branch read a Vehicle2's vehicle id, for the
 * Wi-Fi settings or the CPW present request. Ids 3 and 4 read a PushDevice2's registered vehicle,
 * call the CPW API, and pass the result through a mapper and then a MapperFunction over
 * ResultMapper. Ids 1 and 2 rerun two repository tasks on the stored device account.
 */
package app.viewmodel6

import api.CpwApi
import app.charge.ProfileUtils
import app.vehicle.model.PushDevice2
import app.vehicle.model.Vehicle2
import hmns.global.mobile.repositories.MapperFunction
import hmns.global.mobile.repositories.RepositoryTask
import hmns.global.mobile.repositories.ResponseMapper3
import hmns.global.mobile.repositories.ResultMapper
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.cpw.ProfilePresentInfo
import kotlin.jvm.internal.Lambda

class VehicleRepoLambda(val viewModel: NaviSettingsViewModel, val id: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        return when (id) {
            0 -> {
                val vehicle2 = obj as Vehicle2
                viewModel.wifiSettings.loadWifiSettings(vehicle2.vehicleId)
            }
            1 -> {
                // The input is only cast and never read, so a value of another type throws before
                // the tasks start. Id 2 does the same with ProfilePresentInfo.
                obj as BaseResponse<*>
                val repository = viewModel.profileRepository
                val accountInfo = repository.deviceAccountDao.getRoomDeviceAccountInfo()
                // RepositoryTask 13 is applied to the stored account info and task 14 to that
                // result. The branch returns Unit, not the chain.
                val first = Ka.a_2(4, accountInfo, RepositoryTask(repository, 13))
                Ka.a_2(3, first, RepositoryTask(repository, 14)).l(ab.BackgroundSchedulers.c).i()
                Unit
            }
            2 -> {
                obj as ProfilePresentInfo
                val repository = viewModel.profileRepository
                val accountInfo = repository.deviceAccountDao.getRoomDeviceAccountInfo()
                val first = Ka.a_2(4, accountInfo, RepositoryTask(repository, 13))
                Ka.a_2(3, first, RepositoryTask(repository, 14)).l(ab.BackgroundSchedulers.c).i()
                Unit
            }
            3 -> {
                val device = obj as PushDevice2
                val cpwRepository = viewModel.cpwRepository
                val vehicleId = device.registeredVehicleId
                // The repository's api is cast to CpwApi, so an api of another type throws
                // ClassCastException here.
                val profilePicture = (cpwRepository.api as CpwApi).fetchProfileHead(vehicleId)
                val mapped = Pa.g(profilePicture, ResponseMapper3(1), 1)
                Pa.g(mapped, MapperFunction(ResultMapper(cpwRepository, 9), 15), 2)
            }
            4 -> {
                val device = obj as PushDevice2
                val cpwRepository = viewModel.cpwRepository
                val vehicleId = device.registeredVehicleId
                val vehicleInfo = (cpwRepository.api as CpwApi).extractVehicleIdentity(vehicleId)
                // The identity result goes through k_2(29) and then ResultMapper 10, while id 3
                // uses ResponseMapper3 and ResultMapper 9.
                val mapped = Pa.g(vehicleInfo, com.google.firebase.messaging.k_2(29), 1)
                Pa.g(mapped, MapperFunction(ResultMapper(cpwRepository, 10), 11), 2)
            }
            else ->
                viewModel.cpwRepository.buildPresentRequest(
                    (obj as Vehicle2).vehicleId, ProfileUtils.profileInfo
                )
        }
    }
}
