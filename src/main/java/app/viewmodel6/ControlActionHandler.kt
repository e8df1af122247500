/*
 * Serves as one step in the view model's reactive chains, with the step picked by caseIndex. An
 * instance built around a Function1 just applies that function. An instance built around the
 * ReservationViewModel reaches its repositories and APIs. Its cases do three kinds of work: they
 * map a Throwable through isInvalidTokenError, they read local state for a PushDevice2, or they
 * build requests from a ControlTokenEntry's token and vehicle id or from a device's active vehicle
 * id. Instances nest inside one another; for example, case 17 runs kind 16 on the fetched
 * schedule.
 */
package app.viewmodel6

import android.util.Pair
import api.VehicleAsyncApi
import app.AppUtils
import app.charge.AppHelper
import app.net.error.ServiceException
import app.poi.ResultConsumer
import app.push.tasks.CallbackHandler
import app.rx.MapperFunction
import app.vehicle.model.ControlTokenEntry
import app.vehicle.model.PushDevice2
import hmns.global.mobile.repositories.ResponseMapper
import hmns.global.mobile.repositories.ResponseMapper3
import hmns.global.mobile.repositories.ResponseMapper4
import hmns.global.mobile.repositories.ResultMapper2
import hmns.global.mobile.repositories.TrackingFunction
import hmns.global.mobile.repositories.VehicleRequestFunction
import hmns.global.server.model.reservation.ChargeSchedulePayload
import java.util.Date

class ControlActionHandler private constructor(private val target: Any, private val caseIndex: Int)
    : Function1<Any?, Any> {
    constructor(controller: ReservationViewModel, caseIndex: Int) : this(controller as Any, caseIndex)

    /** The request step of a remote command ([function] is applied to the token the chain gives). */
    constructor(function: Function1<*, *>, caseIndex: Int) : this(function as Any, caseIndex)

    /**
     * Casts on every read, so it only works for instances built with a ReservationViewModel;
     * invoke returns before this when target is a function.
     */
    private val controller: ReservationViewModel get() = target as ReservationViewModel

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any {
        // On this path caseIndex is ignored, and a null result from the function throws
        // NullPointerException because of !!.
        if (target is Function1<*, *>) return (target as Function1<Any?, Any?>)(input)!!
        return when (caseIndex) {
            // Kinds 0, 5 to 13, 15, 18, 20, 22, 27 and every unlisted index take a Throwable and
            // return isInvalidTokenError's answer; an input of any other type fails the cast.
            0 -> controller.isInvalidTokenError(input as Throwable)
            // Whether the device keeps no control token (the schedule save asks for the PIN then: ScheduleSettingsLambda 5).
            1 -> controller.chargeRepository.getControlToken(input as PushDevice2).isEmpty()
            2 -> {
                val input2 = input as PushDevice2
                // A null or empty active vehicle id stops the chain with a ServiceException before
                // any token is looked up.
                if (input2.activeVehicleId.isNullOrEmpty()) {
                    throw ServiceException("vehicle.unregistered", "Find Vehicle By Id Failed.")
                } else {
                    // The stored token goes to Ma.m_2 together with a ScopedMapper that wraps a
                    // ConnectionStep built from this same device.
                    val input3 = controller.chargeRepository.getControlToken(input2)
                    val connectionStep = ConnectionStep(5, input2)
                    val defaultConfirmAction4 = ScopedMapper(connectionStep, 5)
                    Ma.m_2(input3, defaultConfirmAction4, 1)
                }
            }
            3 -> {
                val input4 = input as Pair<*, *>
                // A token without expiry or already expired is removed locally
                if ((input4.first as ControlTokenEntry).expired?.after(Date()) != true) {
                    val input5 = controller.chargeRepository
                    val input7 = input4.second as PushDevice2
                    input5.controlTokenDao.deleteControlToken(input7.deviceId)
                    AppUtils.logError("checkInvalidControlToken deleteControlToken")
                }
                Ka.j_2.d
            }
            // Looks the setting up by the registered vehicle id, while cases 19, 24 and 25 use the
            // active vehicle id.
            4 -> controller.climateRepository.getClimateSetting((input as PushDevice2).registeredVehicleId)
            5 -> controller.isInvalidTokenError(input as Throwable)
            6 -> controller.isInvalidTokenError(input as Throwable)
            7 -> controller.isInvalidTokenError(input as Throwable)
            8 -> controller.isInvalidTokenError(input as Throwable)
            9 -> controller.isInvalidTokenError(input as Throwable)
            10 -> controller.isInvalidTokenError(input as Throwable)
            11 -> controller.isInvalidTokenError(input as Throwable)
            12 -> controller.isInvalidTokenError(input as Throwable)
            13 -> controller.isInvalidTokenError(input as Throwable)
            14 -> {
                val input4 = input as ControlTokenEntry
                val repository = controller.settingsRepository
                // Token and vehicle id both come from the entry; the steps then run in order:
                // error mapping, consumer, response mapping, tracking.
                // The vehicle's location, asked with the control token (as ViewModelCall kind 14 does).
                val response = controller.controlApi.getVehicleLocation(input4.controlToken, input4.vehicleId)
                val checked = Pa.g(response, MapperFunction(repository.errorMapper, 2), 2)
                val consumed = Pa.e_2(checked, ResultConsumer(1, repository, input4), 1)
                val mapped = Pa.g(consumed, ResponseMapper3(9), 1)
                Pa.g(mapped, TrackingFunction<Any>(repository, 6), 1).s()
            }
            15 -> controller.isInvalidTokenError(input as Throwable)
            16 -> {
                // Returns the same payload object after normalizePayload, so this kind fits a
                // mapper slot; case 17 uses it that way.
                val input2 = input as ChargeSchedulePayload
                controller.normalizePayload(input2)
                input2
            }
            17 -> {
                val input6 = input as ControlTokenEntry
                val repository = controller.controlRepository
                // The fetched schedule passes through ResponseMapper4(21), then a
                // VehicleRequestFunction tied to the repository and entry, then the kind 16
                // normalization.
                val schedule = repository.api.getChargeSchedule(input6.controlToken, input6.vehicleId)
                val mapped = Pa.g(schedule, ResponseMapper4(21), 1)
                    .e(VehicleRequestFunction(repository, input6, 1))
                Pa.g(
                    mapped,
                    ScopedMapper(
                        ControlActionHandler(controller, 16),
                        7
                    ),
                    1
                ).s()
            }
            18 -> controller.isInvalidTokenError(input as Throwable)
            19 -> {
                val input8 = input as PushDevice2
                // Reads the status by active vehicle id and hands it to Ma.m_2 with a
                // ChargeScheduleMapper for this controller.
                val input9 = controller.climateRepository.getVehicleStatus(input8.activeVehicleId)
                Ma.m_2(
                    input9,
                    ScopedMapper(ChargeScheduleMapper(controller), 8),
                    1
                )
            }
            20 -> controller.isInvalidTokenError(input as Throwable)
            21 -> {
                val input10 = input as ControlTokenEntry
                val repository = controller.climateRepository
                // Unlike cases 14 and 17, this call goes through controlUseTokenApi; both the
                // callback handler and the result consumer get the repository and the entry.
                val status = repository.controlUseTokenApi.getVehicleStatus(input10.controlToken, input10.vehicleId)
                val mapped = Pa.g(status, CallbackHandler(23, repository, input10), 1)
                val checked = Pa.g(mapped, MapperFunction(repository.scheduler, 2), 2)
                Pa.e_2(checked, ResultConsumer(3, repository, input10), 1).s()
            }
            22 -> controller.isInvalidTokenError(input as Throwable)
            23 -> {
                // Stores the time in AppHelper.lastTimestamp and emits a time on startedRelay,
                // each from its own clock reading, then returns Unit.
                AppHelper.lastTimestamp = System.currentTimeMillis()
                controller.startedRelay.onNext(System.currentTimeMillis())
                Unit
            }
            24 -> {
                val input12 = input as PushDevice2
                val repository = controller.controlRepository
                // Kinds 24 and 25 need no token: both query chargeApi by active vehicle id and end
                // in the same commandHelper step, and they differ only in endpoint and mapper kind
                // (20 versus 19).
                val alarm = repository.chargeApi.getChargeAlarm(input12.activeVehicleId)
                val mapped = Pa.g(alarm, ResponseMapper4(20), 1)
                Pa.g(mapped, MapperFunction(repository.commandHelper, 3), 2)
            }
            25 -> {
                val input13 = input as PushDevice2
                val repository = controller.controlRepository
                val target = repository.chargeApi.getChargeTarget(input13.activeVehicleId)
                val mapped = Pa.g(target, ResponseMapper4(19), 1)
                Pa.g(mapped, MapperFunction(repository.commandHelper, 3), 2)
            }
            26 -> {
                val input14 = input as ControlTokenEntry
                val requestFactory = controller.requestFactory
                // The factory's primary API must be a VehicleAsyncApi or the cast throws; the
                // chain ends in a TokenPairMapper built with this entry.
                val response = (requestFactory.primary as VehicleAsyncApi).requestAsync(input14.vehicleId)
                val mapped = Pa.g(response, ResponseMapper4(23), 1)
                val resolved = Pa.g(
                    mapped,
                    ResultMapper2(
                        24,
                        ResponseMapper(requestFactory, 2)
                    ),
                    2
                )
                Pa.g(resolved, ScopedMapper(TokenPairMapper(input14, 0), 10), 1).s()
            }
            27 -> controller.isInvalidTokenError(input as Throwable)
            28 -> {
                // The time is read once, before the request is built, and the same value is fixed
                // into PollingRetry for the whole chain.
                val currentTimeMillis = System.currentTimeMillis()
                val pair = input as Pair<*, *>
                val requestFactory = controller.requestFactory
                val vehicleId = (pair.first as ControlTokenEntry).vehicleId
                // Expects a Pair of an entry and a request id; the id chooses which async result
                // getAsyncResult fetches for the entry's vehicle.
                val requestId = pair.second as String
                val response = (requestFactory.primary as VehicleAsyncApi)
                    .getAsyncResult(vehicleId, requestId)
                val fetched = Pa.g(
                    response,
                    ResultMapper2(
                        25,
                        ResponseMapper(requestFactory, 0)
                    ),
                    0
                )
                Pa.g(
                    fetched,
                    ResultMapper2(
                        26,
                        ResponseMapper(requestFactory, 1)
                    ),
                    2
                )
                    .k(ScopedMapper(PollingRetry(currentTimeMillis, 1), 11))
                    .s()
            }
            else -> controller.isInvalidTokenError(input as Throwable)
        }
    }

}
