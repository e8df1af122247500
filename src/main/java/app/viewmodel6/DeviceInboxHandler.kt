/*
 * Turns a push device into the next request for an app-link view model, with the constructor's
 * mode choosing which one. Modes 0 to 3 query the notification API behind owner.settingRepository
 * by the device's registeredVehicleId, then map the response and log errors through that
 * repository's errorMapper. Mode 4 returns the registration completable, mode 5 marks the messages
 * confirmed, and any other mode re-reads the stored device before chaining into mode 4.
 */
package app.viewmodel6

import api.NotificationApi
import common.OptionalMapper
import errors.ErrorMapper
import hmns.global.mobile.repositories.PushDeviceFlow
import hmns.global.mobile.repositories.ResponseMapper4
import hmns.global.mobile.repositories.ServiceBundleAction
import app.livetracking.PushRequestFunction
import app.mainhome.ErrorLogCallback
import app.AppUtils
import vehicle.PushDevice

class DeviceInboxHandler(
    val owner: AppLinkViewModel,
    val mode: Int
) : kotlin.jvm.internal.Lambda<Any?>(1),
    Function1<@kotlin.ParameterName(name = "device") PushDevice, Any?> {

    /**
     * Each branch casts repo.api to NotificationApi, so an api of another type throws
     * ClassCastException when the handler is invoked, not when it is built.
     */
    override fun invoke(device: PushDevice): Any? = when (mode) {
        0 -> {
            val repo = owner.settingRepository
            val messages = (repo.api as NotificationApi).getUserMessages(device.registeredVehicleId)
            val mapped = Pa.g(messages, ResponseMapper4(16), 1)
            val errorMapper = repo.errorMapper as ErrorMapper
            Pa.g(mapped, ErrorLogCallback(errorMapper, 3), 2)
        }

        1 -> {
            val repo = owner.settingRepository
            val history = (repo.api as NotificationApi).getPushHistory(device.registeredVehicleId)
            val mapped = Pa.g(history, ResponseMapper4(12), 1)
            val errorMapper = repo.errorMapper as ErrorMapper
            Pa.g(mapped, ErrorLogCallback(errorMapper, 3), 2)
        }

        2 -> {
            val repo = owner.settingRepository
            val records = (repo.api as NotificationApi).getRemoteHistory(device.registeredVehicleId)
            val mapped = Pa.g(records, ResponseMapper4(15), 1)
            val errorMapper = repo.errorMapper as ErrorMapper
            Pa.g(mapped, ErrorLogCallback(errorMapper, 3), 2)
        }

        3 -> {
            val repo = owner.settingRepository
            val count = (repo.api as NotificationApi).getCountNew(device.registeredVehicleId)
            val mapped = Pa.g(count, ResponseMapper4(13), 1)
            // Only mode 3 applies two ResponseMapper4 steps, 13 then 14, before error logging.
            val converted = Pa.g(mapped, ResponseMapper4(14), 1)
            val errorMapper = repo.errorMapper as ErrorMapper
            Pa.g(converted, ErrorLogCallback(errorMapper, 3), 2)
        }

        // The device argument is ignored here; the completable comes from the owner's
        // vehicleRepository alone.
        4 -> owner.vehicleRepository.buildRegistrationCompletable()

        5 -> {
            val repo = owner.settingRepository
            // The body always carries confirmedYn set to true; no path here sends false.
            val body = hashMapOf<String, Any>(
                "confirmedYn" to true
            )
            val completable = (repo.api as NotificationApi).updateConfirmed(device.registeredVehicleId, body)
            val action = ServiceBundleAction(repo, 1)
            Ka.a_2(3, completable, action).l(ab.BackgroundSchedulers.c)
        }

        else -> {
            // Every mode other than 0 to 5 lands here; the passed device is unused, because the
            // chain starts from the device the registrar observes.
            AppUtils.logInfo("Register push device.")
            val registrar = owner.vehicleRepository
            val deviceSource = registrar.observeDevice()
            val activeVehicle = Pa.g(deviceSource, PushDeviceFlow(registrar, 11), 0)
            val linkDevice = Pa.g(activeVehicle, PushDeviceFlow(registrar, 12), 0)
            val present = Pa.e_2(linkDevice, OptionalMapper(3), 2)
            val withToken = Ma.e_2(1, present, PushRequestFunction(28))
            // The last step wraps a new handler in mode 4, so this chain ends in the same
            // registration completable that mode 4 returns directly.
            Ka.a_2(4, withToken, FunctionAdapter(DeviceInboxHandler(owner, 4), 25))
        }
    }
}
