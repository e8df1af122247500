/*
 * Builds one CpwApi request on the owner's cpwRepo, chosen by kind, from the held string. Kind 0
 * creates a backup titled with the string, kind 1 uploads it as the user's profile picture, kind 2
 * uploads it as the registered vehicle's picture, and any other kind sends the backup whose id is
 * the string. Kind 1 expects a UserProfile2 input and the others a PushDevice2, and a mismatch
 * throws ClassCastException. NaviSettingsViewModel.uploadProfileField uses kind 1.
 */
package app.viewmodel6

import api.CpwApi
import app.vehicle.model.PushDevice2
import app.vehicle.model.UserProfile2
import hmns.global.mobile.repositories.ResponseErrorHandler
import hmns.global.mobile.repositories.ResultMapper
import kotlin.jvm.internal.Lambda

class ProfileSyncLambda(
    val owner: NaviSettingsViewModel,
    val value: String,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (this.kind) {
            0 -> {
                val device = input as PushDevice2
                val cpwRepo = owner.cpwRepo
                // The backup is made for the vehicle registered to the incoming device, passed as
                // the call's first argument.
                val registeredVehicleId = device.registeredVehicleId
                val backupTitle = value
                val parameters = LinkedHashMap<String, String>()
                parameters.put("backupTitle", backupTitle)
                val createBackupObservable = (cpwRepo.helperRef as CpwApi).createBackup(registeredVehicleId, parameters)
                val errorHandler = ResponseErrorHandler(
                    cpwRepo,
                    12
                )
                // Each kind pairs its own ResponseErrorHandler kind with a ResultMapper kind: 12
                // with 27 here, then 13 with 14, 14 with 13, and 15 with 26 below. A new kind
                // needs its own matching pair.
                val resultMapper27 = ResultMapper(
                    errorHandler,
                    27
                )
                val mappedObservable = Pa.g(
                    createBackupObservable,
                    resultMapper27,
                    2
                )
                val resultWrapperObservable = Ka.c_2(
                    4,
                    mappedObservable
                )
                return resultWrapperObservable
            }
            1 -> {
                val userProfile = input as UserProfile2
                val cpwRepo = owner.cpwRepo
                // The user's email goes out as profileID; the picture string is sent unchanged.
                val profileId = userProfile.email
                val profilePicture = value
                val parameters = LinkedHashMap<String, Any>()
                parameters.put("profileID", profileId)
                parameters.put("profilePicture", profilePicture)
                val uploadPictureObservable = (cpwRepo.helperRef as CpwApi).uploadPicture(parameters)
                val errorHandler = ResponseErrorHandler(
                    cpwRepo,
                    13
                )
                val resultMapper14 = ResultMapper(
                    errorHandler,
                    14
                )
                val mappedObservable = Pa.g(
                    uploadPictureObservable,
                    resultMapper14,
                    2
                )
                val resultWrapperObservable = Ka.c_2(
                    4,
                    mappedObservable
                )
                return resultWrapperObservable
            }
            2 -> {
                val device = input as PushDevice2
                val cpwRepo = owner.cpwRepo
                val registeredVehicleId = device.registeredVehicleId
                val profilePicture = value
                val parameters = LinkedHashMap<String, Any>()
                parameters.put("profilePicture", profilePicture)
                // No user id is sent here. The vehicle is chosen by the device's registered
                // vehicle id alone.
                val uploadVehicleProfilePictureObservable = (cpwRepo.helperRef as CpwApi).uploadVehicleProfilePicture(registeredVehicleId, parameters)
                val errorHandler = ResponseErrorHandler(
                    cpwRepo,
                    14
                )
                val resultMapper13 = ResultMapper(
                    errorHandler,
                    13
                )
                val mappedObservable = Pa.g(
                    uploadVehicleProfilePictureObservable,
                    resultMapper13,
                    2
                )
                val resultWrapperObservable = Ka.c_2(
                    4,
                    mappedObservable
                )
                return resultWrapperObservable
            }
            else -> {
                val device = input as PushDevice2
                val cpwRepo = owner.cpwRepo
                val registeredVehicleId = device.registeredVehicleId
                val backupId = value
                val parameters = LinkedHashMap<String, Any>()
                // Here the string is the backup id and the vehicle id travels in the parameters,
                // the reverse of kind 0.
                parameters.put("vehicleId", registeredVehicleId)
                val sendBackupObservable = (cpwRepo.helperRef as CpwApi).sendBackup(backupId, parameters)
                val errorHandler = ResponseErrorHandler(
                    cpwRepo,
                    15
                )
                val resultMapper26 = ResultMapper(
                    errorHandler,
                    26
                )
                val mappedObservable = Pa.g(
                    sendBackupObservable,
                    resultMapper26,
                    2
                )
                val resultWrapperObservable = Ka.c_2(
                    4,
                    mappedObservable
                )
                return resultWrapperObservable
            }
        }
    }
}
