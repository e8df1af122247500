/*
 * Singleton holding the seat heater and ventilation fit (mode) and running state of four seats,
 * plus two summary flags. updateFromVehicle first resets every field. It then fills modes from the
 * vehicle's option data and states from the vehicle status, each only when that part is present,
 * so readers see nothing carried over from the previous vehicle. Driver and passenger are taken
 * either from driver/assistant fields, swapped for right-hand drive, or from
 * front-left/front-right fields, depending on FeatureFlags.isTfOderDavLang. update is the static
 * entry that passes the vehicle's driver seat location as the language.
 */
package app.charge

import app.locale.FeatureFlags
import app.vehicle.model.Vehicle2
import hmns.global.server.model.vehiclestatus.VehicleStatus

object SeatStateCache {
    /**
     * True when at least one seat mode is neither 0 nor 7.
     */
    var hasSeatVent: Boolean = false
    var driverSeat: ModeInfo = ModeInfo()
    var passengerSeat: ModeInfo = ModeInfo()
    var rearLeftSeat: ModeInfo = ModeInfo()
    var rearRightSeat: ModeInfo = ModeInfo()
    /**
     * True when at least one seat state passes isSeatActive. seatState reads this value.
     */
    var seatHeatOn: Boolean = false

    /** Whether a seat heater or ventilation runs, as the home tab's seat card reads it. */
    val seatState: Boolean get() = seatHeatOn

    // States 0, 2 and 15 mean the seat heater/vent is not running
    fun isSeatActive(state: Int): Boolean {
        return state != 0 && state != 15 && state != 2
    }

    fun updateFromVehicle(vehicle: Vehicle2, vehicleStatus: VehicleStatus, language: String?) {
        // The reset comes first, so a vehicle without option data or status leaves defaults and
        // not the previous vehicle's values.
        hasSeatVent = false
        driverSeat = ModeInfo()
        passengerSeat = ModeInfo()
        rearLeftSeat = ModeInfo()
        rearRightSeat = ModeInfo()
        seatHeatOn = false

        val option = vehicle.option
        if (option != null) {
            val seatHeaterVent = option.seatHeaterVent
            if (seatHeaterVent != null) {
                if (FeatureFlags.isTfOderDavLang) {
                    // Only the exact string "R" swaps the assistant and driver fields. Any other
                    // value, null included, keeps them in place.
                    val rightSteer = "R" == language
                    val drvSeatHeat = seatHeaterVent.drvSeatHeat
                    val astSeatHeat = seatHeaterVent.astSeatHeat
                    if (!rightSteer) {
                        driverSeat.mode = drvSeatHeat
                        passengerSeat.mode = astSeatHeat
                    } else {
                        driverSeat.mode = astSeatHeat
                        passengerSeat.mode = drvSeatHeat
                    }
                } else {
                    driverSeat.mode = seatHeaterVent.flSeatHeat
                    passengerSeat.mode = seatHeaterVent.frSeatHeat
                }
                rearLeftSeat.mode = seatHeaterVent.rlSeatHeat
                rearRightSeat.mode = seatHeaterVent.rrSeatHeat

                // Modes 0 and 7 both count as no seat vent. Modes 7, 0, 0, 3 give hasSeatVent
                // true, because the rear right seat is 3.
                val nonZeroDriver = driverSeat.mode != 0 && driverSeat.mode != 7
                val nonZeroPassenger = passengerSeat.mode != 0 && passengerSeat.mode != 7
                val nonZeroRearLeft = rearLeftSeat.mode != 0 && rearLeftSeat.mode != 7
                val nonZeroRearRight = rearRightSeat.mode != 0 && rearRightSeat.mode != 7
                hasSeatVent = nonZeroDriver || nonZeroPassenger || nonZeroRearLeft || nonZeroRearRight
            }
        }

        // States are read even when the option data was missing. A null state leaves the fresh
        // ModeInfo states and seatHeatOn false.
        val state = vehicleStatus.getSeatHeaterVentState()
        if (state != null) {
            if (FeatureFlags.isTfOderDavLang) {
                if ("R" == language) {
                    driverSeat.state = state.getAstSeatHeatState()
                    passengerSeat.state = state.getDrvSeatHeatState()
                } else {
                    driverSeat.state = state.getDrvSeatHeatState()
                    passengerSeat.state = state.getAstSeatHeatState()
                }
            } else {
                driverSeat.state = state.getFlSeatHeatState()
                passengerSeat.state = state.getFrSeatHeatState()
            }
            rearLeftSeat.state = state.getRlSeatHeatState()
            rearRightSeat.state = state.getRrSeatHeatState()
            // States 15, 2, 0, 1 give true, because only the rear right seat's 1 counts as active.
            seatHeatOn = isSeatActive(driverSeat.state) ||
                isSeatActive(passengerSeat.state) ||
                isSeatActive(rearLeftSeat.state) ||
                isSeatActive(rearRightSeat.state)
        }
    }

    /**
     * The dashboard's call: the account is not needed here; the seats are read by the profile's
     * driver seat location ("R" for right-hand drive).
     */
    @JvmStatic
    fun update(vehicle: Vehicle2, vehicleStatus: VehicleStatus, accountId: String?) =
        updateFromVehicle(vehicle, vehicleStatus, vehicle.option?.drvSeatLoc)

}
