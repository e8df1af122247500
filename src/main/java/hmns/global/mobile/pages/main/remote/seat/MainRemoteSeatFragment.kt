/*
 * Loads a vehicle and its stored climate settings, shows the vehicle's seats and IMS choice, and
 * saves the user's changes. In onViewCreated, the vehicle and the settings are packed into one
 * list. Its success handler sets vehicleInfo and seatState, then calls showSeats. setImsMode and
 * updateSeatItems change seatState in place and then call refreshSeats, which saves it with
 * saveClimateInfo. Until loading sets seatState, both leave state unchanged and nothing is saved.
 */
package hmns.global.mobile.pages.main.remote.seat

import Ba.F_2
import android.os.Bundle
import android.view.View
import app.locale.FeatureFlags
import app.binding2.EvreZaSdkUtils
import hmns.global.ui.pages.main.remote.seat.UxMainRemoteSeatFragment
import java.util.Arrays
import seat.ItemAction
import app.remote.seat.RemoteSeatConfig
import app.remote.seat.RemoteSeatItem
import app.remote.seat.RemoteSeatStatus
import seat.SeatPosition
import app.vehicle.model.ClimateSetting
import app.vehicle.model.SeatHeaterVentCmd
import vehicle.Vehicle
import app.viewmodel6.ReservationViewModel
import viewmodel.VehicleViewModel

class MainRemoteSeatFragment : UxMainRemoteSeatFragment() {

    lateinit var vehicleViewModel: VehicleViewModel
    lateinit var remoteViewModel: ReservationViewModel
    /**
     * Stays null until loading succeeds with a Vehicle; while it is null, showSeats posts nothing.
     */
    var vehicleInfo: Vehicle? = null
    var seatState: ClimateSetting? = null

    override fun setImsMode(mode: ItemAction) {
        seatState?.ims = when (mode.ordinal) {
            1 -> 1
            2 -> 2
            3 -> 3
            else -> 0
        }
        refreshSeats()
    }

    override fun updateSeatItems(item: RemoteSeatConfig) {
        seatState?.seatHeaterVentCmd =
            if (EvreZaSdkUtils.isRestricted(vehicleInfo)) {
                // Each call builds a new command object. Only seats in item.seatList are set on
                // it, and earlier seat values are not copied over.
                SeatHeaterVentCmd().apply {
                    item.seatList.forEach { seat ->
                        val seatMode = seat.seatMode
                        val viewVal = seat.seatViewValue

                        // Command values and their matching level steps for each seat mode
                        val (values, steps) = when (seatMode.ordinal) {
                            0 -> listOf(5, 4, 3, 2, 6, 7, 8) to listOf(-3, -2, -1, 0, 1, 2, 3)
                            1 -> listOf(2, 6, 8) to listOf(0, 1, 2)
                            2 -> listOf(2, 6, 7, 8) to listOf(0, 1, 2, 3)
                            3 -> listOf(5, 3, 2) to listOf(-2, -1, 0)
                            4 -> listOf(5, 4, 3, 2) to listOf(-3, -2, -1, 0)
                            5 -> listOf(5, 3, 2, 6, 8) to listOf(-2, -1, 0, 1, 2)
                            6 -> listOf(5, 4, 3, 2, 6, 7, 8) to listOf(-3, -2, -1, 0, 1, 2, 3)
                            7 -> listOf(2) to listOf(0)
                            8 -> listOf(2, 8) to listOf(0, 3)
                            // A mode ordinal above 9 throws, which aborts the update before
                            // refreshSeats runs.
                            9 -> listOf(5, 2, 8) to listOf(-3, 0, 3)
                            else -> throw NoWhenBranchMatchedException()
                        }

                        // An unknown level falls back to the value for step 0
                        val stepIndex = steps.indexOf(viewVal)
                        // In every branch the two lists have equal length and contain step 0, so
                        // both indexes are valid. For example, mode ordinal 1 with view value 1
                        // gives index 1 and value 6, while view value 5 is not found and gives
                        // index 0 and value 2.
                        val requested = if (stepIndex < 0) values[steps.indexOf(0)] else values[stepIndex]

                        // With side mapping, front seats are addressed as left/right by the driver seat location
                        when (seat.seatPos.ordinal) {
                            // With mapping on and drvSeatLoc "R", the driver seat sets
                            // frontRightSeat and the passenger seat sets frontLeftSeat. A null
                            // vehicleInfo is handled like a non-"R" location. Positions with an
                            // ordinal above 3 are ignored.
                            0 ->
                                if (!FeatureFlags.seatSideMapping)
                                    driverSeat = requested
                                else if (vehicleInfo?.option?.drvSeatLoc == "R")
                                    frontRightSeat = requested
                                else
                                    frontLeftSeat = requested
                            1 ->
                                if (!FeatureFlags.seatSideMapping)
                                    passengerSeat = requested
                                else if (vehicleInfo?.option?.drvSeatLoc != "R")
                                    frontRightSeat = requested
                                else
                                    frontLeftSeat = requested
                            2 ->
                                rearLeftSeat = requested
                            3 ->
                                rearRightSeat = requested
                        }
                    }
                }
            } else {
                null
            }
        refreshSeats()
    }

    /**
     * A null ventLevel is passed on as 0, and the driver seat location is copied into the item
     * unchanged.
     */
    fun createSeatItem(seatPos: SeatPosition, mode: Int, ventLevel: Int?, hasSeatVent: Boolean): RemoteSeatItem {
        val seatMode = com.bumptech.glide.c_2.m(mode)
        return RemoteSeatItem(
            seatPos,
            seatMode,
            com.bumptech.glide.c_2.B(seatMode, ventLevel ?: 0),
            vehicleInfo?.option?.drvSeatLoc,
            hasSeatVent
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vehicleViewModel = com.bumptech.glide.e_2.p(this, VehicleViewModel::class.java) as VehicleViewModel
        remoteViewModel = com.bumptech.glide.e_2.p(this, ReservationViewModel::class.java) as ReservationViewModel
        compositeDisposable.a(
            F_2.u(
                vehicleViewModel.syncAccountInfo(), remoteViewModel.loadSettings(),
                { vehicle: Vehicle?, settings: Any? -> Arrays.asList(vehicle, settings) })
                .i(Ca.MainLooperSchedulers.a())
                .m(
                    { result: List<*> ->
                        vehicleInfo = result[0] as? Vehicle
                        seatState = result[1] as? ClimateSetting ?: ClimateSetting()
                        showSeats()
                    },
                    { error: Throwable -> error.printStackTrace() })
        )
    }

    /**
     * Shows the seats the car offers (its seat options, the driver's seat first as the seat items are saved), each at
     * the step of its stored command, and the stored IMS choice where the car offers IMS.
     */
    fun showSeats() {
        // Without a vehicle or its option, nothing is shown.
        val option = vehicleInfo?.option ?: return
        option.seatHeaterVent?.let { seats ->
            val cmd = seatState?.seatHeaterVentCmd
            // For right-hand drive, the FrontLeft item takes the fr option and command, and
            // FrontRight takes the fl pair.
            val right = option.drvSeatLoc == "R"
            viewModel.messageLive.j(
                RemoteSeatConfig(
                    listOf(
                        createSeatItem(SeatPosition.FrontLeft, if (right) seats.frSeatOpt else seats.flSeatOpt,
                            if (right) cmd?.frSeatOptCmd else cmd?.flSeatOptCmd, seats.frArmrestHeatOption != 0),
                        createSeatItem(SeatPosition.FrontRight, if (right) seats.flSeatOpt else seats.frSeatOpt,
                            if (right) cmd?.flSeatOptCmd else cmd?.frSeatOptCmd, seats.frArmrestHeatOption != 0),
                        createSeatItem(SeatPosition.RearLeft, seats.rlSeatOpt, cmd?.rlSeatOptCmd, seats.rrArmrestHeatOption != 0),
                        createSeatItem(SeatPosition.RearRight, seats.rrSeatOpt, cmd?.rrSeatOptCmd, seats.rrArmrestHeatOption != 0)
                    ),
                    seats.frArmrestHeatOption != 0 || seats.rrArmrestHeatOption != 0
                )
            )
        }
        // The IMS status is posted whenever the option is nonzero, even if the vehicle has no seat
        // heater or vent data.
        if (option.imsOption != 0) {
            // A stored ims outside the enum's range, or a null seatState, falls back as shown:
            // null reads as index 0, and an out-of-range index gives NotSet.
            viewModel.statusLive.j(RemoteSeatStatus(ItemAction.values().getOrElse(seatState?.ims ?: 0) { ItemAction.NotSet }))
        }
    }

    fun refreshSeats() {
        seatState?.let {
            // Every call saves the whole current seatState and adds a new subscription to
            // compositeDisposable.
            compositeDisposable.a(Ka.a_2(Ka.h_2(remoteViewModel.saveClimateInfo(it), Ca.MainLooperSchedulers.a(), 1)).i())
        }
    }
}
