/*
 * Sends the charge settings held at construction for one vehicle once a ControlTokenEntry arrives.
 * caseIndex picks the endpoint: 0 updates, 1 applies, 2 saves, 3 submits, and any other index
 * sends. For indexes 0 to 3, FeatureFlags.commandApiEnabled chooses between the command payload
 * and endpoint and the device payload and endpoint. Every request goes to s_2.g with the
 * repository and entry, then to Ka.c_2 with 4, and gets the controller's error message builder for
 * this context.
 */
package app.viewmodel6

import android.content.Context
import app.vehicle.model.ControlTokenEntry
import app.locale.FeatureFlags
import hmns.global.mobile.repositories.ChargeSettings
import hmns.global.mobile.repositories.ControlRepository
import io.realm.internal.s_2

class ControlRequestAction(
    private val controller: ReservationViewModel,
    private val settings: ChargeSettings?,
    private val context: Context,
    private val caseIndex: Int
) : Function1<Any?, Any> {
    override fun invoke(input: Any?): Any {
        // This is a non-null cast, so a null input throws before any case runs; after it every
        // case can read the token, vehicle id and device id directly.
        val entry = input as ControlTokenEntry

        return when (caseIndex) {
            0 -> {
                // The flag is read on each call, not at construction, so changing it affects the
                // next request without rebuilding the action.
                val isEnabled = FeatureFlags.commandApiEnabled
                val repository = controller.controlRepository
                val controlToken = entry.controlToken
                val vehicleId = entry.vehicleId
                val completable = if (isEnabled) {
                    // settings may be null and is passed unchanged to buildCommandMap; the device
                    // branch also passes the entry's device id to buildDeviceActionMap.
                    val payload = ControlRepository.buildCommandMap(settings)
                    val flowable = s_2.g(
                        repository, entry,
                        repository.api.updateChargeSettings(controlToken, vehicleId, payload)
                    )
                    Ka.c_2(4, flowable)
                } else {
                    val payload = ControlRepository.buildDeviceActionMap(entry.deviceId, settings)
                    val flowable = s_2.g(
                        repository, entry,
                        repository.api.updateDeviceChargeSettings(controlToken, vehicleId, payload)
                    )
                    Ka.c_2(4, flowable)
                }
                // Both branches yield the same wrapped type, so the error message builder is
                // attached once, after the if.
                completable.f(controller.buildErrorMessage(context))
            }
            1 -> {
                val isEnabled = FeatureFlags.commandApiEnabled
                val repository = controller.controlRepository
                val controlToken = entry.controlToken
                val vehicleId = entry.vehicleId
                // Cases 1 to 3 repeat the case 0 pattern and differ only in the pair of endpoints
                // each one calls.
                val completable = if (isEnabled) {
                    val payload = ControlRepository.buildCommandMap(settings)
                    val flowable = s_2.g(
                        repository, entry,
                        repository.api.applyChargeSettings(controlToken, vehicleId, payload)
                    )
                    Ka.c_2(4, flowable)
                } else {
                    val payload = ControlRepository.buildDeviceActionMap(entry.deviceId, settings)
                    val flowable = s_2.g(
                        repository, entry,
                        repository.api.applyDeviceChargeSettings(controlToken, vehicleId, payload)
                    )
                    Ka.c_2(4, flowable)
                }
                completable.f(controller.buildErrorMessage(context))
            }
            2 -> {
                val isEnabled = FeatureFlags.commandApiEnabled
                val repository = controller.controlRepository
                val controlToken = entry.controlToken
                val vehicleId = entry.vehicleId
                val completable = if (isEnabled) {
                    val payload = ControlRepository.buildCommandMap(settings)
                    val flowable = s_2.g(
                        repository, entry,
                        repository.api.saveChargeSettings(controlToken, vehicleId, payload)
                    )
                    Ka.c_2(4, flowable)
                } else {
                    val payload = ControlRepository.buildDeviceActionMap(entry.deviceId, settings)
                    val flowable = s_2.g(
                        repository, entry,
                        repository.api.saveDeviceChargeSettings(controlToken, vehicleId, payload)
                    )
                    Ka.c_2(4, flowable)
                }
                completable.f(controller.buildErrorMessage(context))
            }
            3 -> {
                val isEnabled = FeatureFlags.commandApiEnabled
                val repository = controller.controlRepository
                val controlToken = entry.controlToken
                val vehicleId = entry.vehicleId
                val completable = if (isEnabled) {
                    val payload = ControlRepository.buildCommandMap(settings)
                    val flowable = s_2.g(
                        repository, entry,
                        repository.api.submitChargeSettings(controlToken, vehicleId, payload)
                    )
                    Ka.c_2(4, flowable)
                } else {
                    val payload = ControlRepository.buildDeviceActionMap(entry.deviceId, settings)
                    val flowable = s_2.g(
                        repository, entry,
                        repository.api.submitDeviceChargeSettings(controlToken, vehicleId, payload)
                    )
                    Ka.c_2(4, flowable)
                }
                completable.f(controller.buildErrorMessage(context))
            }
            else -> {
                // This fallback does not read the flag and always builds the command map for
                // sendChargeSettings, so an index outside 0 to 3 never reaches a device endpoint.
                val repository = controller.controlRepository
                val controlToken = entry.controlToken
                val vehicleId = entry.vehicleId
                val payload = ControlRepository.buildCommandMap(settings)
                val flowable = s_2.g(
                    repository, entry,
                    repository.api.sendChargeSettings(controlToken, vehicleId, payload)
                )
                Ka.c_2(4, flowable)
                    .f(controller.buildErrorMessage(context))
            }
        }
    }

}
