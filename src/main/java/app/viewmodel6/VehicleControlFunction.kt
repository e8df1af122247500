/*
 * Turns one input value into a deferred remote vehicle command, with the kind of command fixed by
 * caseIndex when the object is built. Most cases take a ControlTokenEntry and call one method of
 * the repository's controlUseTokenApi with the token's controlToken, its vehicleId and a command
 * map. That call is routed through s_2.g with the repository and token, wrapped in
 * ResultWrapper(4, …), and given an error message built from appContext. FeatureFlags.useNewApi
 * picks, on each call, between an endpoint fed by ControlRepository.buildCommandMap and a Legacy
 * endpoint fed by buildDeviceActionMap with the token's deviceId. The climate cases first look the
 * vehicle up in the reservation DAO on the io scheduler and then chain mappers, while cases 5 and
 * 6 assemble composite observables that end in CombinedObservable.
 */
package app.viewmodel6

import android.content.Context
import android.util.Pair
import app.push.tasks.CallbackHandler
import app.charge.VehicleSyncLambda
import app.poi.CallbackConsumer
import app.locale.FeatureFlags
import app.mqtt.MqttManager
import app.poi.ValueCallable
import app.reactive.AuthAction
import app.reactive.completable.ErrorWrapper
import app.reactive.completable.ResultWrapper
import app.reactive.maybe.CombinedObservable
import app.reactive.maybe.ConsumerObservable
import app.reactive.maybe.MapObservable
import app.reactive.maybe.ZipObservable
import app.reactive.schedulers.BackgroundSchedulers
import Pa.g as FlatMapSingle
import app.vehicle.model.ClimateSetting
import app.vehicle.model.ControlTokenEntry
import app.vehicle.model.PushDevice2
import app.vehicle.model.VehicleStatusEntity
import com.google.firebase.messaging.r_2
import guide.skin.SkinGuideSource
import hmns.global.mobile.repositories.ChargeSettings
import hmns.global.mobile.repositories.ClimateCommandMapper
import hmns.global.mobile.repositories.ControlRepository
import hmns.global.mobile.repositories.VehicleRequestFunction
import hmns.global.server.model.vehiclestatus.VehicleStatus
import io.realm.internal.s_2
import util.functions.Preconditions

/**
 * Implements Function1 so it can be handed to a reactive operator as a mapping step. One instance
 * always performs the same case, because caseIndex is a constructor value and never changes.
 * Controller supplies the repositories and relays, and appContext supplies the cache store and the
 * error text.
 */
class VehicleControlFunction(
    private val controller: ReservationViewModel,
    private val appContext: Context,
    private val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Returns Any?, so callers must cast the result to the type the chosen case builds. Every
     * branch casts the value without a check, so a null or wrong-typed input throws before any
     * request object is made. Any caseIndex outside 0 to 10, negative ones included, falls to the
     * else branch and sends the stop action.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        // Cases 0 and 1 call the same setActivation endpoint and differ only in the action string,
        // activate versus deactivate; neither reads the feature flag.
        0 -> {
            val token = value as ControlTokenEntry
            ResultWrapper(4, s_2.g(controller.reservationRepository, token,
                controller.reservationRepository.controlUseTokenApi.setActivation(token.controlToken, token.vehicleId, hashMapOf<String, Any>("action" to "activate"))
            )).withErrorMessage(ReservationViewModel.buildErrorMessage(appContext))
        }
        1 -> {
            val token = value as ControlTokenEntry
            ResultWrapper(4, s_2.g(controller.reservationRepository, token,
                controller.reservationRepository.controlUseTokenApi.setActivation(token.controlToken, token.vehicleId, hashMapOf<String, Any>("action" to "deactivate"))
            )).withErrorMessage(ReservationViewModel.buildErrorMessage(appContext))
        }
        // Opening the frunk has a single endpoint here, so the flag is not consulted.
        2 -> {
            val token = value as ControlTokenEntry
            ResultWrapper(4, s_2.g(controller.reservationRepository, token,
                controller.reservationRepository.controlUseTokenApi.openFrunk(token.controlToken, token.vehicleId, ControlRepository.buildCommandMap(ChargeSettings.EV_FRUNK_OPEN))
            )).withErrorMessage(ReservationViewModel.buildErrorMessage(appContext))
        }
        3 -> {
            val token = value as ControlTokenEntry
            // The flag is read on each invocation, so flipping it changes the endpoint for the
            // next command without rebuilding this object. With the flag true, horn and light goes
            // to hornAndLight with buildCommandMap(HORN_LIGHT). With it false, it goes to
            // hornAndLightLegacy with buildDeviceActionMap(token.deviceId, HORN_LIGHT), so only
            // the legacy path uses deviceId.
            val result = if (FeatureFlags.useNewApi) {
                ResultWrapper(4, s_2.g(controller.reservationRepository, token,
                    controller.reservationRepository.controlUseTokenApi.hornAndLight(token.controlToken, token.vehicleId, ControlRepository.buildCommandMap(ChargeSettings.HORN_LIGHT))
                ))
            } else {
                ResultWrapper(4, s_2.g(controller.reservationRepository, token,
                    controller.reservationRepository.controlUseTokenApi.hornAndLightLegacy(token.controlToken, token.vehicleId, ControlRepository.buildDeviceActionMap(token.deviceId, ChargeSettings.HORN_LIGHT))
                ))
            }
            // The error message is attached after the branch, so both endpoints report failures
            // with the same text, which is built from appContext on every call.
            result.withErrorMessage(ReservationViewModel.buildErrorMessage(appContext))
        }
        // Same pattern as case 3, with LIGHT as the command on both endpoints.
        4 -> {
            val token = value as ControlTokenEntry
            val result = if (FeatureFlags.useNewApi) {
                ResultWrapper(4, s_2.g(controller.reservationRepository, token,
                    controller.reservationRepository.controlUseTokenApi.flashLights(token.controlToken, token.vehicleId, ControlRepository.buildCommandMap(ChargeSettings.LIGHT))
                ))
            } else {
                ResultWrapper(4, s_2.g(controller.reservationRepository, token,
                    controller.reservationRepository.controlUseTokenApi.flashLightsLegacy(token.controlToken, token.vehicleId, ControlRepository.buildDeviceActionMap(token.deviceId, ChargeSettings.LIGHT))
                ))
            }
            result.withErrorMessage(ReservationViewModel.buildErrorMessage(appContext))
        }
        // Builds a chain instead of a single request. A SkinGuideSource over the MQTT cache store
        // is wrapped in ResultWrapper and ErrorWrapper and passed through FlatMapSingle with a
        // ChangeListener around a VehicleSyncLambda that holds the controller, context and token.
        // The result is then zipped with a CallbackHandler.
        5 -> {
            val token = value as ControlTokenEntry
            val skinGuide = SkinGuideSource(MqttManager.getCacheStore(appContext), false)
            val resultWrapper = ResultWrapper(0, skinGuide)
            val errorWrapper = ErrorWrapper(0, resultWrapper, ValueCallable(14), null)
            val vehicleSync = VehicleSyncLambda(10, controller, appContext, token)
            val changeListener = ChangeListener(vehicleSync, 9)
            val flatMapSingle = FlatMapSingle(errorWrapper, changeListener, 0)
            val callbackHandler = CallbackHandler(25, controller, token)
            val zipObservable = ZipObservable(4, flatMapSingle, callbackHandler)
            // A VehicleStatusEntity made from the token's vehicleId and a new, empty VehicleStatus
            // is the second source given to CombinedObservable. Unlike most cases, no error
            // message is attached here.
            val singleObs = AuthAction.of(VehicleStatusEntity.create(token.vehicleId, VehicleStatus()))
            CombinedObservable(zipObservable, singleObs, 2)
        }
        6 -> {
            // The only branch whose input is a PushDevice2 rather than a control token; it loads
            // the stored control token for that device from chargeRepository.
            val token = value as PushDevice2
            val cacheStore = controller.chargeRepository.loadControlToken(token)
            // Preconditions.emptyConsumer is passed as the first consumer and a CallbackConsumer
            // around DeviceMapper as the second.
            val mapObs = MapObservable(
                cacheStore,
                Preconditions.emptyConsumer,
                CallbackConsumer(DeviceMapper(controller, 23), 16)
            )
            // r_2 is given the controller's pinInputRelay and startedRelay along with the
            // chargeRepository, context and device.
            val deviceTokenSource = r_2(
                controller.chargeRepository,
                controller.pinInputRelay,
                appContext,
                controller.startedRelay,
                token
            )
            val consumerObs = ConsumerObservable(0, deviceTokenSource)
            CombinedObservable(mapObs, consumerObs, 2)
        }
        7 -> {
            // Cases 7 and 8 expect an android.util.Pair whose first item is the ControlTokenEntry
            // and whose second is the ClimateSetting; reversing them throws at the cast.
            val pair = value as Pair<*, *>
            // The two branches differ only in the selector numbers passed to the mapper and the
            // request function: 1 and 3 with the flag on, 3 and 0 with it off. Both finish by
            // chaining VehicleRequestFunction with selector 1 through then.
            val result = if (FeatureFlags.useNewApi) {
                val repository = controller.reservationRepository
                val first = pair.first as ControlTokenEntry
                val second = pair.second as ClimateSetting
                // The vehicle row is looked up by vehicleId and subscribed on the io scheduler, so
                // the DAO read runs off the calling thread. ClimateCommandMapper then combines the
                // row with the setting, and the mapped command goes to a VehicleRequestFunction.
                val vehicleSingle = repository.reservationDao.findByVehicleId(first.vehicleId).subscribeOn(BackgroundSchedulers.io)
                val withSetting = FlatMapSingle(vehicleSingle, ClimateCommandMapper(repository, second, 1), 0)
                ResultWrapper(4, FlatMapSingle(withSetting, VehicleRequestFunction(repository, first, 3), 0)
                    .then(VehicleRequestFunction(repository, first, 1)))
            } else {
                val repository = controller.reservationRepository
                val first = pair.first as ControlTokenEntry
                val second = pair.second as ClimateSetting
                val vehicleSingle = repository.reservationDao.findByVehicleId(first.vehicleId).subscribeOn(BackgroundSchedulers.io)
                val withSetting = FlatMapSingle(vehicleSingle, ClimateCommandMapper(repository, second, 3), 0)
                ResultWrapper(4, FlatMapSingle(withSetting, VehicleRequestFunction(repository, first, 0), 0)
                    .then(VehicleRequestFunction(repository, first, 1)))
            }
            result.withErrorMessage(ReservationViewModel.buildErrorMessage(appContext))
        }
        // Same shape as case 7 with other selectors: 2 and 4 with the flag on, 0 and 2 with it
        // off, still ending in selector 1.
        8 -> {
            val pair = value as Pair<*, *>
            val result = if (FeatureFlags.useNewApi) {
                val repository = controller.reservationRepository
                val first = pair.first as ControlTokenEntry
                val second = pair.second as ClimateSetting
                val vehicleSingle = repository.reservationDao.findByVehicleId(first.vehicleId).subscribeOn(BackgroundSchedulers.io)
                val withSetting = FlatMapSingle(vehicleSingle, ClimateCommandMapper(repository, second, 2), 0)
                ResultWrapper(4, FlatMapSingle(withSetting, VehicleRequestFunction(repository, first, 4), 0)
                    .then(VehicleRequestFunction(repository, first, 1)))
            } else {
                val repository = controller.reservationRepository
                val first = pair.first as ControlTokenEntry
                val second = pair.second as ClimateSetting
                val vehicleSingle = repository.reservationDao.findByVehicleId(first.vehicleId).subscribeOn(BackgroundSchedulers.io)
                val withSetting = FlatMapSingle(vehicleSingle, ClimateCommandMapper(repository, second, 0), 0)
                ResultWrapper(4, FlatMapSingle(withSetting, VehicleRequestFunction(repository, first, 2), 0)
                    .then(VehicleRequestFunction(repository, first, 1)))
            }
            result.withErrorMessage(ReservationViewModel.buildErrorMessage(appContext))
        }
        // Cases 9 and 10 follow the horn pattern, with EV_ENGINE_STOP and ENGINE_STOP as the
        // commands on both endpoints.
        9 -> {
            val token = value as ControlTokenEntry
            val result = if (FeatureFlags.useNewApi) {
                ResultWrapper(4, s_2.g(controller.reservationRepository, token,
                    controller.reservationRepository.controlUseTokenApi.stopEvEngine(token.controlToken, token.vehicleId, ControlRepository.buildCommandMap(ChargeSettings.EV_ENGINE_STOP))
                ))
            } else {
                ResultWrapper(4, s_2.g(controller.reservationRepository, token,
                    controller.reservationRepository.controlUseTokenApi.stopEvEngineLegacy(token.controlToken, token.vehicleId, ControlRepository.buildDeviceActionMap(token.deviceId, ChargeSettings.EV_ENGINE_STOP))
                ))
            }
            result.withErrorMessage(ReservationViewModel.buildErrorMessage(appContext))
        }
        10 -> {
            val token = value as ControlTokenEntry
            val result = if (FeatureFlags.useNewApi) {
                ResultWrapper(4, s_2.g(controller.reservationRepository, token,
                    controller.reservationRepository.controlUseTokenApi.stopEngine(token.controlToken, token.vehicleId, ControlRepository.buildCommandMap(ChargeSettings.ENGINE_STOP))
                ))
            } else {
                ResultWrapper(4, s_2.g(controller.reservationRepository, token,
                    controller.reservationRepository.controlUseTokenApi.stopEngineLegacy(token.controlToken, token.vehicleId, ControlRepository.buildDeviceActionMap(token.deviceId, ChargeSettings.ENGINE_STOP))
                ))
            }
            result.withErrorMessage(ReservationViewModel.buildErrorMessage(appContext))
        }
        else -> {
            // Default branch: sends a fixed map with action stop through sendStop, with no flag
            // check.
            val token = value as ControlTokenEntry
            ResultWrapper(4, s_2.g(controller.reservationRepository, token,
                controller.reservationRepository.controlUseTokenApi.sendStop(token.controlToken, token.vehicleId, hashMapOf<String, Any>("action" to "stop"))
            )).withErrorMessage(ReservationViewModel.buildErrorMessage(appContext))
        }
    }
}
