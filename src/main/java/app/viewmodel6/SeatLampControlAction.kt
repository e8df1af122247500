/*
 * Sends one of two vehicle control requests with a control token: the tail and hazard lamp request
 * for kind 0, the seat window request for any other kind. FeatureFlags.useAlternateApi picks the
 * endpoint and the body keys, while frontSeat and rearSeat supply the values. Each request goes
 * through io.realm.internal.s_2.g with the control repository and token, then Ka.c_2, and .f is
 * applied with ReservationViewModel.buildErrorMessage(context).
 */
package app.viewmodel6

import android.content.Context
import app.locale.FeatureFlags
import app.vehicle.model.ControlTokenEntry
import kotlin.jvm.internal.Lambda
import java.util.HashMap

class SeatLampControlAction(
    val owner: ReservationViewModel,
    val frontSeat: Int?,
    val rearSeat: Int?,
    val context: Context,
    val kind: Int
) : Lambda<Any?>(1), (ControlTokenEntry) -> Any? {
    override fun invoke(token: ControlTokenEntry): Any? = when (kind) {
        0 -> (
            if (FeatureFlags.useAlternateApi)
                Ka.c_2(4,
                    io.realm.internal.s_2.g(owner.controlRepository, token, owner.controlRepository.api.setHazardLamp(token.controlToken, token.vehicleId,
                        HashMap<String, Any?>().apply {
                            // frontSeat drives the tail lamp and rearSeat the hazard lamp. The
                            // alternate API names the second key hazardLamp, the other API hazard.
                            put("tailLamp",   frontSeat)
                            put("hazardLamp", rearSeat)
                        })))
            else
                Ka.c_2(4,
                    io.realm.internal.s_2.g(owner.controlRepository, token, owner.controlRepository.api.setHazard(token.controlToken, token.vehicleId,
                        HashMap<String, Any?>().apply {
                            put("tailLamp", frontSeat)
                            put("hazard",   rearSeat)
                        })))
        ).f(ReservationViewModel.buildErrorMessage(context))
        else -> (
            if (FeatureFlags.useAlternateApi) {
                Ka.c_2(4,
                    io.realm.internal.s_2.g(owner.controlRepository, token, owner.controlRepository.api.setSeatWindows(token.controlToken, token.vehicleId,
                        HashMap<String, Any?>().apply {
                            // frontSeat goes to all four window keys and rearSeat to both rear
                            // curtains, so one call sets every window alike.
                            put("drvSeatWindow",       frontSeat)
                            put("psgSeatWindow",       frontSeat)
                            put("rlSeatWindow",        frontSeat)
                            put("rrSeatWindow",        frontSeat)
                            put("rlSeatWindowCurtain", rearSeat)
                            put("rrSeatWindowCurtain", rearSeat)
                            // drvSeatLoc is sent only when the settings hold a non-empty driver
                            // seat location.
                            val loc = owner.controlRepository.settings.getDriverSeatLocation()
                            if (!loc.isNullOrEmpty()) put("drvSeatLoc", loc)
                        })))
            } else {
                Ka.c_2(4,
                    io.realm.internal.s_2.g(owner.controlRepository, token, owner.controlRepository.api.setWindows(token.controlToken, token.vehicleId,
                        HashMap<String, Any?>().apply {
                            // This body also carries the token's deviceId and has no driver seat
                            // location.
                            put("deviceId",         token.deviceId)
                            put("frontLeft",        frontSeat)
                            put("frontRight",       frontSeat)
                            put("backLeft",         frontSeat)
                            put("backRight",        frontSeat)
                            put("rearCurtainLeft",  rearSeat)
                            put("rearCurtainRight", rearSeat)
                        })))
            }
        ).f(ReservationViewModel.buildErrorMessage(context))
    }
}
