package app.viewmodel

import android.content.Context
import app.locale.FeatureFlags
import app.network.RetrofitFactory
import app.viewmodel6.ReservationViewModel
import app.vehicle.model.ControlTokenEntry
import com.google.gson.Gson
import hmns.global.mobile.repositories.ChargeSettings
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.reservation.ChargeSchedulePayload
import hmns.global.server.model.vehicle.VehicleLocation
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import app.vehicle.model.PushDevice2
import app.vehicle.model.VehicleStatusEntity
import app.viewmodel6.AirPurifierStatusMapper
import hmns.global.server.model.vehiclestatus.VehicleStatus
import java.util.Date

/** The data of a checked answer of the vehicle-control API (the answer itself when it carries none). */
private fun ReservationViewModel.dataOf(answer: Any?): Any {
    val checked = checked(answer ?: Unit)
    return (checked as? BaseResponse<*>)?.data ?: checked
}

/**
 * The steps of the remote controller's status polls, by [kind]: 14 asks for the vehicle's location, 17 for its charge
 * reservation (each takes the control token), 26 and 28 request a surround-view capture and poll its result
 * (ControlActionHandler's steps); 15 takes the location's answer and gives its checked
 * data as the VehicleLocation the map reads; every other kind takes the answer and gives its checked data.
 */
class ViewModelCall(private val viewModel: ReservationViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val api = viewModel.controlApi
        return when (kind) {
            14 -> (value as ControlTokenEntry).let { api.getVehicleLocation(it.controlToken, it.vehicleId) as SingleSource<*> }
            17 -> (value as ControlTokenEntry).let { api.getChargeReservation(it.controlToken, it.vehicleId) as SingleSource<*> }
            26, 28 -> (app.viewmodel6.ControlActionHandler(viewModel, kind).invoke(value) as io.reactivex.rxjava3.core.Maybe<*>).toSingle()
            15 -> RetrofitFactory.createGson(false).let { it.fromJson(it.toJson(viewModel.dataOf(value)), VehicleLocation::class.java) }
            else -> viewModel.dataOf(value)
        }
    }
}

/**
 * The remote controller's one-off commands, by [kind] (each takes the control token): 0 turns valet mode on, 1 turns
 * it off, 2 opens the front trunk, any other asks for the vehicle's status.
 */
class ContextCommandCall(private val viewModel: ReservationViewModel, private val context: Context, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val token = value as ControlTokenEntry
        val api = viewModel.controlApi
        return when (kind) {
            0 -> api.controlValet(token.controlToken, token.vehicleId, viewModel.actionBody(token, "start"))
            1 -> api.controlValet(token.controlToken, token.vehicleId, viewModel.actionBody(token, "stop"))
            2 -> api.controlCcs2Frunk(token.controlToken, token.vehicleId, viewModel.body(token, ChargeSettings.EV_FRUNK_OPEN))
            else -> if (FeatureFlags.useNewApi) api.getCcs2CarStatus(token.controlToken, token.vehicleId)
            else api.getVehicleStatus(token.controlToken, token.vehicleId)
        }
    }
}

/** Sends a battery-conditioning [command] with the control token it is given ([kind] names the call site). */
class ViewModelCommandCall(
    private val viewModel: ReservationViewModel,
    private val command: ChargeSettings,
    private val context: Context,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val token = value as ControlTokenEntry
        return viewModel.controlApi.controlCcs2BatteryConditioning(token.controlToken, token.vehicleId, viewModel.body(token, command))
    }
}

/** Sends the charge schedule [payload] as the vehicle's charge reservation, with the control token it is given. */
class ScheduleCall(
    private val viewModel: ReservationViewModel,
    private val context: Context,
    private val payload: ChargeSchedulePayload
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val token = value as ControlTokenEntry
        val gson = Gson()
        @Suppress("UNCHECKED_CAST")
        val body = gson.fromJson(gson.toJson(payload), Map::class.java) as Map<String, Any>
        return viewModel.controlApi.setChargeReservation(token.controlToken, token.vehicleId, body)
    }
}

/**
 * The air purifier poll's step after the car's status: the status of the phone's vehicle checked by the view-model's
 * [AirPurifierStatusMapper], whose maybe (fetching and keeping the car's air status) gives the poll's result.
 */
class StatusUpdateCall(private val viewModel: ReservationViewModel) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = Single.wrap(viewModel.pushRegistrar.loadVehicle() as SingleSource<Any>).flatMap { device ->
        val status = VehicleStatusEntity((device as PushDevice2).registeredVehicleId, value as VehicleStatus, Date())
        Maybe.wrap(AirPurifierStatusMapper(viewModel).invoke(status) as MaybeSource<Any>).defaultIfEmpty(Unit)
    }
}

/** A command answer's checked data ([kind] names the call site). */
class ViewModelResultCall(private val viewModel: ReservationViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = viewModel.dataOf(value)
}
