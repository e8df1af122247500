package app.charge

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.location.Location
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import alert.MaintenanceAlert
import api.ChargerApi
import biometric.PinAction
import callback.DialogCallback
import charging.ChargeSummary
import chargermap.ChargerItem
import climate.ClimateState
import config.Features
import convert.Converters
import core.AppGraph
import dashboard.BatteryState
import app.charge.ChargeState
import dashboard.FuelEconomyItem
import dashboard.FuelEconomyType
import dashboard.FuelEconomyUnit
import app.net.error.ServiceException
import format.TextFormat
import format.TimeType
import handler.ErrorConsumer
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.mobile.pages.debug.DebugActivity
import hmns.global.mobile.pages.main.more.accountsetting.CustomerCareLanguageFragment
import hmns.global.mobile.pages.main.more.appsetting.AppSettingFragment
import hmns.global.mobile.repositories.ChargerFallback
import hmns.global.mobile.repositories.LocationRepository
import hmns.global.mobile.repositories.LocationResponseHandler
import hmns.global.mobile.repositories.RepositoryAdapter
import hmns.global.mobile.repositories.RepositoryCallback
import hmns.global.mobile.repositories.RepositoryFunctionAdapter
import hmns.global.mobile.repositories.ResponseCheck
import hmns.global.mobile.repositories.ResponseHandler
import hmns.global.mobile.repositories.ResponseMapper
import hmns.global.mobile.repositories.SessionAction
import hmns.global.mobile.repositories.VehicleSyncAction
import hmns.global.server.model.base.Coordinate
import hmns.global.server.model.buildtincam.ZalvoNoVideoPlayPayload
import hmns.global.server.model.evreza.DKCBaseRequest
import hmns.global.server.model.location.PoiInfo
import hmns.global.server.model.vehicle.NaviUserDataSupport
import hmns.global.server.model.vehiclestatus.EvStatus
import hmns.global.server.model.vehiclestatus.IntUnitValue
import hmns.global.ui.special.maintenancealert.UxMaintenanceAlertFragment
import hmns.global.ui.special.notice.UxNoticeFragment
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import light.LightState
import listener.FragmentAction
import listener.FragmentTextAction
import locale.LocaleConfig
import maintenance.MaintenanceAlertAdapter
import mapper.ChargerStatusMapper
import model.ControlToken
import model.Device
import model.VehicleProfile
import model.VehicleStatusEntry
import notice.NoticeAdapter
import poi.PoiSyncAction
import polling.PollingAction
import polling.PollingState
import app.base.PollingType
import popup.PopupBuilder
import prefs.AppPreferences
import profile.ServiceState
import progress.ProgressAction
import push.PushMessage
import request.VehicleRequest
import seat.SeatHeaterVent
import session.SessionStep
import session.VehicleSession
import status.SupplementStatus
import trace.TraceMapper
import util.AppUtils
import viewmodel.ZalvoNoViewModel
import viewmodel.ChargerMapViewModel
import viewmodel.ConsumerAdapter
import app.viewmodel6.EvreZaViewModel
import viewmodel.LocationTraceViewModel
import viewmodel.ProfileViewModel
import viewmodel.RemoteControlViewModel
import viewmodel.SettingCallback
import viewmodel.TripViewModel

// One callback type for many actions; [kind] selects the action that invoke runs.
class DashboardViewModel(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : (Any?) -> Any? {

    /**
     * Shortcut for kind 2. It stores the dialog holder as first, the context as second and the
     * optional retry action as third, which is the order the kind 2 branch casts them back in; the
     * parameter order here differs from the stored order.
     */
    constructor(
        dialogRef: Ref.ObjectRef<androidx.appcompat.app.AlertDialog?>,
        onRetry: (() -> Unit)?,
        context: Context
    ) : this(2, dialogRef, context, onRetry)

    // Copies the latest status of the active vehicle into the dashboard state holders.
    private fun updateVehicleStatus(o1: Any?): Any? {
        // o1 carries the id the caller treats as active. The captured values are first as the
        // Context, second as the status entry list and third as the VehicleProfile the status must
        // belong to.
        val activeVehicleId = o1 as String
        // Only the first entry of the list is used. An empty list gives null and takes the
        // disabled-fetch branch below.
        val entry: VehicleStatusEntry? = (second as List<VehicleStatusEntry>).firstOrNull()
        val context: Context = first as Context
        val vehicle: VehicleProfile = third as VehicleProfile
        // The application context must be a MyApplication, because the preferences are taken from
        // its app graph.
        val preferences =
            AppGraph.from(context.applicationContext as MyApplication).preferences as AppPreferences
        val accountId = preferences.getAccountId()
        // On an id mismatch only an error is logged. Every state holder keeps what the previous
        // update left, and finishVehicleSync still runs at the end.
        if (activeVehicleId != vehicle.vehicleId) {
            AppLog.error("Invalid Active Vehicle ID. activeVehicleId = $activeVehicleId, activeVehicleId = ${vehicle.vehicleId}")
        } else if (entry == null || !preferences.isFetchEnabled()) {
            // With no entry, or with fetching turned off, the update time is set to 0 and no
            // holder is touched.
            AppLog.debug("disableFetch")
            VehicleStatusUpdate.updatedTime.j(0L)
        } else {
            val updatedAt: Date = entry.updatedAt
            // An epoch-zero timestamp counts as no known update date, so lastUpdateDate becomes
            // null instead of a 1970 date.
            VehicleStatusUpdate.lastUpdateDate = if (updatedAt.time == 0L) null else updatedAt
            var vehicleType = vehicle.vehicleType
            // A profile without a type is handled as "GN", so every EV-only and PE-only branch
            // below is skipped for it.
            if (vehicleType == null) {
                vehicleType = "GN"
            }
            val status = entry.vehicleStatus

            // Lamp wire
            LampWireState.hasWarning = null
            // hasWarning stays null when the status has no lamp wire block. Otherwise it is true
            // if any of the head, stop or turn signal groups reports a warning, and false if the
            // present groups report none.
            val lampWireStatus = status.lampWireStatus
            if (lampWireStatus != null) {
                val headLamp = lampWireStatus.headLamp
                val stopLamp = lampWireStatus.stopLamp
                val turnSignalLamp = lampWireStatus.turnSignalLamp
                LampWireState.hasWarning =
                    (headLamp != null && headLamp.hasWarning()) || (stopLamp != null && stopLamp.hasWarning()) || (turnSignalLamp != null && turnSignalLamp.hasWarning())
                // A block whose three groups are all null goes back to null, because the OR above
                // would otherwise turn missing data into an explicit false.
                if (lampWireStatus.headLamp == null && lampWireStatus.stopLamp == null && lampWireStatus.turnSignalLamp == null) {
                    LampWireState.hasWarning = null
                }
                lampWireStatus.headLamp?.headLampStatus
                lampWireStatus.headLamp?.leftLowLamp
                lampWireStatus.headLamp?.rightLowLamp
                lampWireStatus.headLamp?.leftHighLamp
                lampWireStatus.headLamp?.rightHighLamp
                lampWireStatus.headLamp?.leftBifuncLamp
                lampWireStatus.headLamp?.rightBifuncLamp
                lampWireStatus.stopLamp?.stopLampStatus
                lampWireStatus.stopLamp?.leftLamp
                lampWireStatus.stopLamp?.rightLamp
                lampWireStatus.turnSignalLamp?.turnSignalLampStatus
                lampWireStatus.turnSignalLamp?.leftFrontLamp
                lampWireStatus.turnSignalLamp?.rightFrontLamp
                lampWireStatus.turnSignalLamp?.leftRearLamp
                lampWireStatus.turnSignalLamp?.rightRearLamp
            }

            // Tire pressure
            TirePressureState.hasWarning = null
            // The five tire flags are cleared first. Each one then becomes true only when its raw
            // lamp value is exactly 1, so a missing lamp object or a null field reads as false.
            TirePressureState.all = false
            TirePressureState.frontLeft = false
            TirePressureState.frontRight = false
            TirePressureState.rearLeft = false
            TirePressureState.rearRight = false
            val tirePressureLamp = status.tirePressureLamp
            TirePressureState.all = tirePressureLamp?.tirePressureLampAll == 1
            TirePressureState.frontLeft = tirePressureLamp?.tirePressureLampFL == 1
            TirePressureState.frontRight = tirePressureLamp?.tirePressureLampFR == 1
            TirePressureState.rearLeft = tirePressureLamp?.tirePressureLampRL == 1
            TirePressureState.rearRight = tirePressureLamp?.tirePressureLampRR == 1
            // hasWarning is the OR of the five flags. It stays null when the lamp object is
            // missing and is set back to null when all five raw values are null, so the UI can
            // tell no data apart from no warning.
            if (tirePressureLamp != null) {
                TirePressureState.hasWarning =
                    TirePressureState.all || TirePressureState.frontLeft || TirePressureState.frontRight || TirePressureState.rearLeft || TirePressureState.rearRight
                if (tirePressureLamp.tirePressureLampAll == null && tirePressureLamp.tirePressureLampFL == null && tirePressureLamp.tirePressureLampFR == null && tirePressureLamp.tirePressureLampRL == null && tirePressureLamp.tirePressureLampRR == null) {
                    TirePressureState.hasWarning = null
                }
            }

            // Warning lamps
            WarningLampState.breakOil = null
            // Every warning lamp starts as null (unknown), so a field missing from this status
            // clears the value an earlier status set.
            WarningLampState.engineOil = null
            WarningLampState.batteryLevel = null
            WarningLampState.lowEvBattery = null
            WarningLampState.lowFuel = null
            WarningLampState.washerFluid = null
            WarningLampState.lampWire = null
            WarningLampState.tirePressure = null
            status.breakOilStatus?.let {
                WarningLampState.breakOil = it
            }
            status.engineOilStatus?.let {
                WarningLampState.engineOil = it
            }
            // The low fuel light is read only for types other than EV; PE and "GN" take it.
            if (vehicleType != "EV") {
                status.lowFuelLight?.let {
                    WarningLampState.lowFuel = it
                }
            }
            status.washerFluidStatus?.let {
                WarningLampState.washerFluid = it
            }
            // These two reuse the results of the lamp wire and tire sections above, so those
            // sections must keep running before this point.
            WarningLampState.lampWire = LampWireState.hasWarning
            WarningLampState.tirePressure = TirePressureState.hasWarning
            val evStatus = status.evStatus
            // Only for EV. A missing batteryStatus counts as 0 and so reports low. The test is
            // strictly below 20, so 19 is low and 20 is not.
            if (evStatus != null && vehicleType == "EV") {
                WarningLampState.lowEvBattery = (evStatus.batteryStatus ?: 0) < 20
            }
            val battery = status.battery
            if (battery != null) {
                val reference = battery.batSignalReferenceValue
                val warningPercent: Int
                val alertPercent: Int
                // The thresholds come from the battery's reference values. A missing reference, a
                // missing value or a value of 0 or below falls back to 65 for warning and 40 for
                // alert.
                if (reference != null) {
                    val warning = (reference.batWarning ?: 65).toInt()
                    val alert = (reference.batAlert ?: 40).toInt()
                    warningPercent = if (warning > 0) {
                        warning
                    } else {
                        65
                    }
                    alertPercent = if (alert > 0) {
                        alert
                    } else {
                        40
                    }
                } else {
                    alertPercent = 40
                    warningPercent = 65
                }
                val batSoc = battery.batSoc
                // The first range that matches gives the level. With 65 and 40, a charge of 80
                // gives 0, 65 also gives 0 because the first range already includes it, 50 and 40
                // both give 1, 39 gives 2, and a null, negative or above-100 value gives null.
                WarningLampState.batteryLevel =
                    when {
                        batSoc != null && batSoc in warningPercent..100 -> 0
                        batSoc != null && batSoc in alertPercent..warningPercent -> 1
                        batSoc != null && batSoc in 0..alertPercent -> 2
                        else -> null
                    }
            }

            // Tail lamp and hazard lights
            LightState.tailLampOn = null
            LightState.hazardOn = null
            // Tail lamp and hazard stay null when the status lacks them, become true only for 1
            // and become false for any other reported value.
            status.tailLampStatus?.let {
                LightState.tailLampOn = it == 1
            }
            status.hazardStatus?.let {
                LightState.hazardOn = it == 1
            }

            // Doors, hood, sunroof, trunk and lock
            DoorState.frontLeftOpen = false
            // The four door flags and locked default to false, while anyOpen, hood, sunroof and
            // trunk default to null. anyOpen therefore stays null when the status has no door
            // block.
            DoorState.frontRightOpen = false
            DoorState.backLeftOpen = false
            DoorState.backRightOpen = false
            DoorState.anyOpen = null
            DoorState.hoodOpen = null
            DoorState.sunroofOpen = null
            DoorState.trunkOpen = null
            DoorState.locked = false
            val doorOpen = status.doorOpen
            if (doorOpen != null) {
                // A door counts as open only when its raw value is 1.
                DoorState.frontLeftOpen = doorOpen.frontLeft == 1
                DoorState.frontRightOpen = doorOpen.frontRight == 1
                DoorState.backLeftOpen = doorOpen.backLeft == 1
                DoorState.backRightOpen = doorOpen.backRight == 1
                DoorState.anyOpen = DoorState.frontLeftOpen || DoorState.frontRightOpen || DoorState.backLeftOpen || DoorState.backRightOpen
            }
            DoorState.hoodOpen = status.hoodOpen
            val sharedPreferences = preferences.sharedPreferences as SharedPreferences
            // The sunroof state is shown only when the stored option is 1. The default 3 matches
            // the default kind 14 writes, so a vehicle without a saved option hides it.
            DoorState.sunroofOpen = if (sharedPreferences.getInt("sunroof_option_type", 3) == 1) {
                status.sunroofOpen
            } else
                null
            DoorState.trunkOpen = status.isTrunkOpen()
            DoorState.locked = status.isDoorLock()

            // Engine and air control
            val remoteStartSupported = preferences.isRemoteStartSupported()
            com.bumptech.glide.e_2.g_2 = vehicleType != "EV" && remoteStartSupported
            com.bumptech.glide.e_2.h = status.isEngine()
            // For EV, air control needs only the absence of a control restriction. Other types
            // also need remote start support. Both also need hasAlviFenOn from the status.
            AppLog.airControlAvailable = (if ("EV".equals(preferences.vehicleType, ignoreCase = true))
                !preferences.isControlRestricted()
            else
                !preferences.isControlRestricted() && preferences.isRemoteStartSupported()) && status.hasAlviFenOn()
            AppLog.airControlOn = status.isAlviFenOn()

            // Average fuel economy
            FuelEconomyState.visible = false
            // The card is hidden and emptied before each update, so a status without the average
            // fuel economy block hides it.
            FuelEconomyState.items = null
            val noUnit = FuelEconomyUnit.NONE
            FuelEconomyState.unit = noUnit
            val averageFuelEconomy = status.averageFuelEconomy
            if (averageFuelEconomy != null) {
                val unit = averageFuelEconomy.unit
                // Raw unit codes 0 to 10 map to named units. Any other code leaves NONE, which
                // also keeps the card hidden below even when values exist.
                FuelEconomyState.unit = when (unit) {
                    0 -> FuelEconomyUnit.KM_PER_LITTER
                    1 -> FuelEconomyUnit.LITTER_PER_KM
                    2 -> FuelEconomyUnit.US_MPG
                    3 -> FuelEconomyUnit.UK_MPG
                    4 -> FuelEconomyUnit.KM_PER_KWH
                    5 -> FuelEconomyUnit.KWH_PER_KM
                    6 -> FuelEconomyUnit.MILE_PER_KWH
                    7 -> FuelEconomyUnit.KM_PER_KG
                    8 -> FuelEconomyUnit.KG_PER_KM
                    9 -> FuelEconomyUnit.US_MPGE
                    10 -> FuelEconomyUnit.UK_MPGE
                    else -> noUnit
                }
                val items = emptyList<FuelEconomyItem>().toMutableList()
                // isEv uses the type stored in preferences, not the profile's vehicleType that the
                // rest of this method uses.
                val isEv = preferences.vehicleType == "EV"
                // Values outside 0..999 are treated as missing
                val accumulated = averageFuelEconomy.accumulated?.takeIf { it in 0.0..999.0 }
                val afterRefuel = averageFuelEconomy.afterRefuel?.takeIf { it in 0.0..999.0 }
                val drive = averageFuelEconomy.drive?.takeIf { it in 0.0..999.0 }
                if (accumulated != null) {
                    // Items are added in the fixed order accumulated, after refuel or recharge,
                    // then drive, and only for the values that passed the range filter.
                    items.add(FuelEconomyItem(isEv, FuelEconomyType.Accumulate, accumulated, FuelEconomyState.unit))
                }
                if (afterRefuel != null) {
                    items.add(
                        FuelEconomyItem(
                            isEv,
                            if (isEv) FuelEconomyType.AfterRecharging else FuelEconomyType.AfterRefuel,
                            afterRefuel,
                            FuelEconomyState.unit
                        )
                    )
                }
                if (drive != null) {
                    items.add(FuelEconomyItem(isEv, FuelEconomyType.Drive, drive, FuelEconomyState.unit))
                }
                FuelEconomyState.items = items
                // For example, drive = 12.5 with unit code 0 gives one Drive item and a visible
                // card, while accumulated = 1200 is dropped by the filter above. Unit code 11 with
                // the same values gives items but keeps the card hidden.
                FuelEconomyState.visible = items.isNotEmpty() && FuelEconomyState.unit != noUnit
            }

            // EV charging
            EvChargeState.isElectric = false
            // Every EV field is reset before it is read, so a status without evStatus leaves the
            // unplugged, normal-battery and empty-text state behind.
            EvChargeState.isCharging = false
            EvChargeState.isDischarging = false
            EvChargeState.isPowerActive = false
            EvChargeState.chargeState = ChargeState.UnPlugged
            EvChargeState.batteryPlugin = 0
            EvChargeState.hasBatteryStatus = false
            EvChargeState.chargeStateValid = false
            EvChargeState.batteryLevel = 0
            val normalState = BatteryState.Normal
            EvChargeState.batteryState = normalState
            EvChargeState.targetSoc = 0
            EvChargeState.remainTimeText = ""
            EvChargeState.reserveState = ChargeState.ReserveOff
            // reserveState2 copies the reset reserveState, so both start as ReserveOff.
            EvChargeState.reserveState2 = EvChargeState.reserveState
            EvChargeState.reserveChargeInfos = null
            EvChargeState.dischargeLimitSoc = null
            EvChargeState.dischargeRemainTime = null
            EvChargeState.completeAlarmOff = null
            EvChargeState.completeAlarmBefore30min = null
            EvChargeState.completeAlarmBefore20min = null
            EvChargeState.completeAlarmBefore10min = null
            EvChargeState.electricCurrentLevel = null
            EvChargeState.realTimePowerText = ""
            EvChargeState.isPreconditioning = false
            EvChargeState.preconditioningOption = 0
            // warmState starts false. preconditioningWarm keeps false only where the branches
            // below leave it unchanged.
            var warmState: Boolean? = false
            EvChargeState.preconditioningWarm = warmState
            EvChargeState.preconditioningActive = false
            EvChargeState.preconditioningSupported = false
            val evStatus1 = status.evStatus
            if (evStatus1 != null) {
                // Only EV and PE count as electric here, even though other types may still carry
                // an evStatus.
                EvChargeState.isElectric = vehicleType == "EV" || vehicleType == "PE"
                EvChargeState.hasBatteryStatus = evStatus1.batteryStatus != null
                // A missing batteryStatus clears hasBatteryStatus and gives level 0. Further down
                // this makes the battery state LowBattery, unless the car is charging or
                // conditioning.
                EvChargeState.batteryLevel = evStatus1.batteryStatus ?: 0
                // The reserve flag is true only when reservFlag is exactly 1. The same flag goes
                // to both reserve info calls below.
                val reserveFlag = evStatus1.reservChargeInfos?.reservFlag == 1
                val reserveChargeInfos = evStatus1.reservChargeInfos
                if (reserveChargeInfos != null) {
                    EvChargeState.reserveChargeInfos = reserveChargeInfos
                    val reserveChargeInfo = reserveChargeInfos.reservChargeInfo
                    if (reserveChargeInfo != null) {
                        // applyReserveInfo runs for the first info and then for the second, each
                        // with the same flag and preferences, and only for an info that is
                        // present.
                        EvChargeState.applyReserveInfo(reserveFlag, reserveChargeInfo, preferences)
                    }
                    val reserveChargeInfo2 = reserveChargeInfos.reserveChargeInfo2
                    if (reserveChargeInfo2 != null) {
                        EvChargeState.applyReserveInfo(reserveFlag, reserveChargeInfo2, preferences)
                    }
                }
                EvChargeState.batteryPlugin = evStatus1.batteryPlugin ?: 0
                EvChargeState.chargeState = EvChargeState.resolveChargeState(status, preferences)
                // The charge state counts as valid unless it is Undefined while
                // Features.strictChargeState is on. With the flag off, Undefined is also treated
                // as valid.
                EvChargeState.chargeStateValid =
                    EvChargeState.chargeState != ChargeState.Undefined || !Features.strictChargeState
                EvChargeState.isCharging = EvChargeState.isChargingState(EvChargeState.chargeState)
                val ordinal = EvChargeState.chargeState.ordinal
                // Discharging is decided by enum position, so inserting or reordering ChargeState
                // constants changes which states count as discharging.
                EvChargeState.isDischarging = ordinal == 9 || ordinal == 10
                // Power is active when the car is plugged in or supplying power, whatever its
                // charging state.
                EvChargeState.isPowerActive = EvChargeState.isPluggedIn() || EvChargeState.isSupplyingPower()
                // This reads the option kind 14 saved. The default 0 marks preconditioning as
                // unsupported.
                EvChargeState.preconditioningOption = sharedPreferences.getInt("battery_preconditioning_option", 0)
                EvChargeState.preconditioningSupported = EvChargeState.preconditioningOption != 0
                // A missing precondition status defaults to 7, which matches none of the codes
                // tested below, so option 2 then reports no preconditioning.
                val preconditionStatus = status.ev5Status?.batteryPreCondition?.status?.toInt() ?: 7
                var batteryPreconditioning = evStatus1.isBatteryPreconditioning()
                val preconditioningOption = EvChargeState.preconditioningOption
                // Option 2 relies on the ev5 status code, where 0, 2, 3, 4 and 6 count as
                // preconditioning. Option 1 relies on the evStatus flag, and any other option
                // forces false.
                var preconditioning = preconditioningOption == 2 &&
                    (preconditionStatus == 0 || preconditionStatus == 2 || preconditionStatus == 3 || preconditionStatus == 4 || preconditionStatus == 6)
                if (preconditioningOption != 1) {
                    if (preconditioningOption != 2) {
                        preconditioning = false
                    }
                } else {
                    preconditioning = batteryPreconditioning
                }
                // Preconditioning is not shown while the car supplies power, charges or
                // discharges, even when the vehicle reports it.
                EvChargeState.isPreconditioning =
                    preconditioning && !EvChargeState.isSupplyingPower() && !EvChargeState.isCharging && !EvChargeState.isDischarging
                val temperatureLevel = status.ev5Status?.batteryPreCondition?.temperatureLevel?.toInt() ?: 0
                val preconditioningOn = EvChargeState.isPreconditioning
                // While preconditioning under option 2, temperature level 2 gives true, levels 1
                // and 3 keep false, and level 0 or any other level gives null. Under option 1, or
                // when not preconditioning, the result is null.
                if (preconditioningOn) {
                    if (EvChargeState.preconditioningOption == 2 && temperatureLevel != 0) {
                        if (temperatureLevel != 1) {
                            if (temperatureLevel == 2) {
                                warmState = true
                            } else if (temperatureLevel != 3) {
                                warmState = null
                            }
                        }
                    } else {
                        warmState = null
                    }
                } else {
                    warmState = null
                }
                EvChargeState.preconditioningWarm = warmState
                // preconditioningActive narrows the flag further. Option 1 keeps the evStatus
                // flag, option 2 needs status code 3 or 4, and it is false whenever
                // isPreconditioning is false. For example, option 2 with code 2 shows
                // preconditioning but not active.
                if (preconditioningOn) {
                    val currentOption = EvChargeState.preconditioningOption
                    if (currentOption != 1) {
                        batteryPreconditioning =
                            currentOption == 2 && (preconditionStatus == 3 || preconditionStatus == 4)
                    }
                } else {
                    batteryPreconditioning = false
                }
                EvChargeState.preconditioningActive = batteryPreconditioning
                // The order sets the priority: conditioning wins over charging, charging wins over
                // low battery (below 20), and anything else is normal.
                EvChargeState.batteryState = if (batteryPreconditioning) BatteryState.ConditioningIng
                else if (EvChargeState.isCharging) BatteryState.Charging
                else if (EvChargeState.batteryLevel < 20) BatteryState.LowBattery
                else normalState
                val ev5Status = status.ev5Status
                if (ev5Status != null) {
                    val dischargeLimitation = ev5Status.dischargeLimitation
                    if (dischargeLimitation != null) {
                        val soc = dischargeLimitation.soc
                        val remainTime = dischargeLimitation.remainTime
                        // Only a limit from 20 to 80 inclusive is kept, cut to an integer. For
                        // example, 35.7 gives 35, and 85 or a missing soc gives null.
                        EvChargeState.dischargeLimitSoc =
                            if (soc != null && soc >= 20.0 && soc <= 80.0) soc.toInt() else null
                        // A remaining time is kept only from 1 to 65534. Zero, negative values and
                        // 65535 or more become null.
                        EvChargeState.dischargeRemainTime =
                            if (remainTime == null || remainTime < 1 || remainTime > 65534) null else remainTime
                        dischargeLimitation.dte
                    }
                    EvChargeState.completeAlarmOff = ev5Status.completeAlarmOff
                    EvChargeState.completeAlarmBefore30min = ev5Status.completeAlarmBefore30min
                    EvChargeState.completeAlarmBefore20min = ev5Status.completeAlarmBefore20min
                    EvChargeState.completeAlarmBefore10min = ev5Status.completeAlarmBefore10min
                    EvChargeState.electricCurrentLevel = ev5Status.electricCurrentLevel
                    // Power text is worked out only in EV5 mode for an EV, or for an EV that is
                    // plugged in or charging. Every other case gets an empty string.
                    EvChargeState.realTimePowerText =
                        if (!(sharedPreferences.getString("app_mode", "") == "EV5" && preferences.vehicleType == "EV")
                            && (preferences.vehicleType != "EV" || !EvChargeState.isPluggedIn() && !EvChargeState.isCharging)
                        ) {
                            ""
                        } else {
                            val realTimePower = ev5Status.realTimePower
                            if (realTimePower != null) {
                                // The value passes through its decimal string and is cut toward
                                // zero at one decimal place, so 7.36 becomes 7.3 and 0.04 becomes
                                // 0.0.
                                val decimal = BigDecimal(realTimePower.toDouble().toString())
                                    .setScale(1, RoundingMode.DOWN)
                                // While supplying power, even 0.0kW is shown. While charging or
                                // discharging, a 0.0 value is hidden, and in every other state the
                                // text is empty.
                                if (EvChargeState.isSupplyingPower()) {
                                    "${decimal}kW"
                                } else if ((EvChargeState.isCharging || EvChargeState.isDischarging)
                                    && decimal != BigDecimal("0.0")
                                ) {
                                    "${decimal}kW"
                                } else {
                                    ""
                                }
                            } else {
                                ""
                            }
                        }
                }
                val chargeState = EvChargeState.chargeState
                // EV5 mode is checked again here because the target charge loop below needs it for
                // the non-charging case.
                val ev5Mode =
                    sharedPreferences.getString("app_mode", "") == "EV5" && preferences.vehicleType == "EV"
                val reserveChargeInfos2 = evStatus1.reservChargeInfos
                if (reserveChargeInfos2 != null) {
                    val targetSocList = reserveChargeInfos2.targetSOClist
                    if (targetSocList != null) {
                        // targetSoc is set back to 0 only when a list exists. Without one it keeps
                        // the 0 from the reset above.
                        EvChargeState.targetSoc = 0
                        var plugType2Soc: EvStatus.TargetSOC? = null
                        var plugType1Soc: EvStatus.TargetSOC? = null
                        // This pass finds the plug type 1 and plug type 2 entries. When several
                        // share a type, the last one is kept.
                        for (targetSoc in targetSocList) {
                            if (targetSoc.plugType == 1) {
                                plugType1Soc = targetSoc
                            } else if (targetSoc.plugType == 2) {
                                plugType2Soc = targetSoc
                            }
                        }
                        // When both plug types are present, the plug type 2 entry is removed from
                        // the list held by the status object itself, so it is gone for any later
                        // reader of that status as well.
                        if (plugType1Soc != null && plugType2Soc != null) {
                            targetSocList.remove(plugType2Soc)
                        }
                        // Each entry may overwrite targetSoc, so the last matching entry wins.
                        // Fast charging takes plugType 0 entries and replaces a level that is null
                        // or outside 0..100 with 100. Slow, plain and wireless charging take
                        // plugType 1 entries, clamped to 10..100. In either charging case, an
                        // entry with a null plugType sets 100. For example, slow charging with a
                        // single plugType 1 entry of level 5 gives 10.
                        for (targetSoc in targetSocList) {
                            if (ChargeState.FastCharging == chargeState) {
                                if (targetSoc.plugType != null) {
                                    if (targetSoc.plugType != 0) {
                                        continue
                                    }
                                    var level = targetSoc.targetSOClevel ?: 100
                                    if (level < 0 || level >= 101) {
                                        level = 100
                                    }
                                    EvChargeState.targetSoc = level
                                    continue
                                }
                            } else {
                                // When not charging, the plug type does not matter. In EV5 mode
                                // with the car plugged in or supplying power, every entry sets the
                                // discharge limit, or 20 when there is none; otherwise every entry
                                // is skipped.
                                if (ChargeState.SlowCharging != chargeState && ChargeState.Charging != chargeState
                                    && ChargeState.WirelessCharging != chargeState
                                ) {
                                    if (!ev5Mode || !EvChargeState.isPluggedIn() && !EvChargeState.isSupplyingPower()) {
                                        continue
                                    }
                                    EvChargeState.targetSoc = EvChargeState.dischargeLimitSoc ?: 20
                                    continue
                                }
                                if (targetSoc.plugType != null) {
                                    if (targetSoc.plugType != 1) {
                                        continue
                                    }
                                    var level = targetSoc.targetSOClevel ?: 100
                                    if (level < 10) {
                                        level = 10
                                    } else if (level > 100) {
                                        level = 100
                                    }
                                    EvChargeState.targetSoc = level
                                    continue
                                }
                            }
                            EvChargeState.targetSoc = 100
                        }
                    }
                }
                // V2X charging shows no remaining time at all.
                if (EvChargeState.isCharging && EvChargeState.chargeState == ChargeState.V2XCharging) {
                    EvChargeState.remainTimeText = ""
                } else run remainTime@{
                    val hours: Int
                    val minutes: Int
                    val showSeconds: Boolean
                    if (!EvChargeState.isCharging) {
                        // When not charging, only V2L discharging with a known remaining time
                        // gives hours and minutes. For example, 125 splits into 2 h 5 min and
                        // becomes 125 total minutes again below. Every other case formats 0
                        // minutes.
                        val dischargeRemain = EvChargeState.dischargeRemainTime
                        if (EvChargeState.chargeState == ChargeState.V2LDischarging && dischargeRemain != null) {
                            hours = dischargeRemain / 60
                            minutes = dischargeRemain % 60
                        } else {
                            minutes = 0
                            hours = 0
                        }
                        showSeconds = false
                    } else {
                        // Types other than EV and PE take the first element of remainTime, while
                        // EV and PE take the atc value of remainTime2.
                        val value: IntUnitValue? = if ("EV" != vehicleType && "PE" != vehicleType) {
                            evStatus1.remainTime?.getOrNull(0)
                        } else {
                            evStatus1.remainTime2?.atc
                        }
                        // No remaining time reported: keep the previous text empty
                        if (value == null) {
                            return@remainTime
                        }
                        // unit: 0 hours, 1 minutes, 2 milliseconds, 3 seconds
                        when (value.unit) {
                            0 -> {
                                hours = value.value
                                minutes = 0
                                showSeconds = false
                            }
                            1 -> {
                                hours = value.value / 60
                                minutes = value.value % 60
                                showSeconds = false
                            }
                            2 -> {
                                // Milliseconds are cut to whole minutes, so 5,400,000 gives 90
                                // minutes, that is 1 h 30 min. showSeconds is on for any positive
                                // value, even one under a minute that gives 0 minutes.
                                val totalMinutes = value.value / 60000
                                hours = totalMinutes / 60
                                minutes = totalMinutes % 60
                                showSeconds = value.value > 0
                            }
                            3 -> {
                                // Seconds split into hours and leftover minutes, so 5,430 gives 1
                                // h and 5,430 % 3600 / 60 = 30 min. The remaining 30 seconds are
                                // dropped.
                                hours = value.value / 3600
                                val seconds = value.value
                                minutes = seconds % 3600 / 60
                                showSeconds = value.value > 0
                            }
                            else -> {
                                showSeconds = false
                                hours = 0
                                minutes = 0
                            }
                        }
                    }
                    // Hours and minutes are joined back into one count. For example, unit 0 with
                    // value 2 gives 120, and an unknown unit gives 0.
                    val totalMinutes = hours * 60 + minutes
                    EvChargeState.remainTimeText =
                        TextFormat.formatRemainTime(context, totalMinutes, TimeType.EV_CHARGING, showSeconds)
                }
            }

            // Cabin temperature
            ClimateState.showTemperature = false
            // The temperature is hidden and blanked first, so a status without airTemp hides it.
            ClimateState.temperatureText = ""
            val airTemp = status.airTemp
            if (airTemp != null) {
                // The formatter is chosen by the vehicle type and the HVAC temperature type that
                // the status reports.
                val formatter = Converters.temperatureFormatter(vehicleType, airTemp.hvacTempType)
                val value = airTemp.value
                val temperature = formatter.format(context, value, false)
                val climateSupported =
                    vehicleType == "EV" || preferences.isRemoteStartSupported() || preferences.isClimateControlSupported()
                // The temperature shows only when control is not restricted, the formatted text is
                // not blank, air control is on, and the car is an EV or supports remote start or
                // climate control.
                ClimateState.showTemperature =
                    !preferences.isControlRestricted() && !temperature.isBlank() && AppLog.airControlOn && climateSupported
                ClimateState.temperatureText = temperature
            }

            // These three holders are filled by their own update calls. Only ProfileStatus also
            // receives the account id read from preferences at the start.
            ControlStatus.update(context, vehicleType, status)
            ConvenienceStatus.update(context, vehicleType, status)
            ProfileStatus.update(vehicle, status, accountId)

            // Arm rest heating
            ArmRestState.supported = false
            // All arm rest flags are cleared first, so a vehicle without seat options ends with
            // arm rests unsupported and off.
            ArmRestState.front = false
            ArmRestState.rear = false
            ArmRestState.frontLeft = false
            ArmRestState.frontRight = false
            ArmRestState.rearLeft = false
            ArmRestState.rearRight = false
            val vehicleOption = vehicle.option
            if (vehicleOption != null) {
                val seatOption = vehicleOption.seatOption
                if (seatOption != null) {
                    val armRestSupported = Features.armRestSupported
                    // A row is supported only when Features.armRestSupported is on and the seat
                    // option for that row is 1.
                    ArmRestState.front = armRestSupported && seatOption.frontArmRest == 1
                    ArmRestState.rear = armRestSupported && seatOption.rearArmRest == 1
                }
            }
            // Support is derived from the two rows, so it stays false when the vehicle has no
            // option or no seat option.
            ArmRestState.supported = ArmRestState.front || ArmRestState.rear
            val seatHeaterVent = status.seatHeaterVentState
            if (seatHeaterVent != null) {
                // A seat reads as on only when its row is supported and isOn accepts its raw
                // value. A status without seat data leaves all four seats off.
                ArmRestState.frontLeft = ArmRestState.front && ArmRestState.isOn(seatHeaterVent.flArmRest)
                ArmRestState.frontRight = ArmRestState.front && ArmRestState.isOn(seatHeaterVent.frArmRest)
                ArmRestState.rearLeft = ArmRestState.rear && ArmRestState.isOn(seatHeaterVent.rlArmRest)
                ArmRestState.rearRight = ArmRestState.rear && ArmRestState.isOn(seatHeaterVent.rrArmRest)
            }

            com.bumptech.glide.d_2.j(vehicle, status, preferences)
            OptionStatus.update(status, preferences)

            // Charge port door
            com.bumptech.glide.c_2.f = null
            // This reads the charge port door option that kind 14 saved, with -1 when none is
            // saved.
            com.bumptech.glide.c_2.e = sharedPreferences.getInt("charge_port_door_option", -1) == 1
            val evStatus2 = status.evStatus
            if (evStatus2 != null) {
                val chargePortDoor = evStatus2.chargePortDoorOpenStatus
                if (chargePortDoor != null) {
                    // A door status of 1 gives true and 2 gives false. Any other value, or a
                    // missing evStatus or door status, leaves null.
                    com.bumptech.glide.c_2.f = when (chargePortDoor) {
                        1 -> true
                        2 -> false
                        else -> null
                    }
                }
            }
            android.support.v4.media.session.h_2.i(status, preferences)
            AirStatus.status = null
            // The air status is cleared and then replaced with the status value, which may itself
            // be null.
            AirStatus.status = status.statusOfAIR
            SupplementStatus.update(status, preferences)
            // The update time is stored last, after every holder has its new values.
            VehicleStatusUpdate.updatedTime.j(updatedAt.time)
        }
        // This runs on every path, including the id mismatch and the disabled-fetch case.
        return finishVehicleSync(context)
    }

    /**
     * Passes the context to two follow-up calls and returns Unit, which invoke hands back to its
     * caller for kind 3.
     */
    private fun finishVehicleSync(context: Context): Any? {
        com.bumptech.glide.c_2.q0(context)
        android.support.v4.media.session.h_2.D(context, "sendVehicleStatusFromMobile")
        return Unit
    }

    /**
     * Ignores o1. It builds a kind 3 VehicleRequest from the profile view model's vehicle
     * repository and the two captured strings, in second-then-third order.
     */
    private fun requestAfterResponse(o1: Any?): Any? {
        val repository = (first as ProfileViewModel).vehicleRepository
        val request = VehicleRequest(3, repository, second as String, third as String)
        return Ka.c_2(2, request)
    }

    /**
     * o1 is the popup being built. The message comes from the Throwable in second, and the
     * positive button passes the captured string in third to the fragment action.
     */
    private fun showErrorPopup(o1: Any?): Any? {
        val popup = o1 as PopupBuilder
        val fragment = first as CustomerCareLanguageFragment
        val context = fragment.requireContext()
        popup.message(android.support.v4.media.session.h_2.h(context, second as Throwable))
        popup.positiveButton(2131886466, FragmentTextAction(fragment, third as String, 1))
        popup.negativeButton(2131886423, FragmentAction(fragment, 4))
        return Unit
    }

    /**
     * o1 is whatever the caller passes when it invokes the function. Some kinds ignore it and use
     * only the captured values, and any kind outside 0 to 16 reaches the final branch.
     */
    override fun invoke(o1: Any?): Any? {
        val unit = Unit
        // Local copies shadow the properties, so every branch reads the values captured at
        // construction.
        val third = this.third
        val second = this.second
        val first = first
        when (kind) {
            0 -> {
                // Kind 0 gives the caller a polling id through the IntRef in first, then runs the
                // optional callback in third.
                val type = second as PollingType
                var pollingId = 0
                // A running poll of the same type keeps its id. When no poll runs, a PollingExpand
                // event is sent and a new random id is stored. When a poll of another type is
                // running, the id handed back stays 0.
                if (PollingState.currentType() == type && PollingState.pollingId != 0) {
                    pollingId = PollingState.pollingId
                } else if (PollingState.pollingId == 0) {
                    val action = PollingAction.PollingExpand
                    val event = Pair(type, action)
                    PollingState.typeEvents.onNext(event)
                    pollingId = Random.nextInt()
                    PollingState.pollingId = pollingId
                }
                (first as Ref.IntRef).element = pollingId
                (third as (() -> Unit)?)?.invoke()
                return unit
            }

            1 -> {
                // Kind 1 handles the push message with the flag set to true, then sends a local
                // broadcast so that listeners can react to the new push.
                val handler = first as PushHandler
                val context = second as Context
                handler.handle(context, third as PushMessage, true, null)
                val intent = Intent()
                intent.action = "broadcast.action.PUSH_HAS_NEW_PUSH"
                l0.LocalBroadcasts.a(context).c(intent)
                return unit
            }

            2 -> {
                // Kind 2 always dismisses the dialog held in the ref before deciding what to show
                // next.
                val dialogRef = first as Ref.ObjectRef<androidx.appcompat.app.AlertDialog?>
                val dialog = dialogRef.element as androidx.appcompat.app.AlertDialog?
                dialog?.dismiss()
                val onRetry = third as (() -> Unit)?
                val newDialog: androidx.appcompat.app.AlertDialog?
                if (onRetry != null) {
                    onRetry.invoke()
                    newDialog = null
                } else {
                    val context = second as Context
                    newDialog = LightState.showAlert(context, context.getString(2131888292))
                }
                // The ref then holds either the new alert or null, so a later kind 2 call
                // dismisses the right dialog.
                dialogRef.element = newDialog
                return unit
            }

            3 -> return updateVehicleStatus(o1)
            4 -> {
                // Kind 4 formats the summary value into a localized string resource and hands the
                // text to the object captured in second.
                val format = (first as Context).getString(2131886758)
                val args = arrayOf<Any?>(
                    TextFormat.formatNumber((third as ChargeSummary).value, false)
                )
                val locale = LocaleConfig.locale
                // Formatting uses the app's LocaleConfig locale, not the device default, so the
                // number layout follows the app language.
                val text = String.format(locale, format, *args)
                (second as androidx.lifecycle.C_2<String>).j(text)
                return unit
            }

            5 -> {
                // Kind 5 fills the maintenance alert adapter and builds the description from the
                // first alert.
                val alerts = o1 as List<MaintenanceAlert>
                (first as MaintenanceAlertAdapter).w(alerts)
                // The list must not be empty, because first() throws on an empty list.
                val firstAlert = alerts.first()
                val fragment = second as UxMaintenanceAlertFragment
                val binding = fragment.binding
                val remaining = com.bumptech.glide.e_2.k(firstAlert.remaining, 0)
                val text = fragment.getString(2131887352, remaining, firstAlert.title)
                val spannable = SpannableString(text)
                val textView = binding.descriptionTextView
                val context = textView.context
                val colorInt = G.ThemeColors.c(context, 2131099704)
                val span = ForegroundColorSpan(colorInt)
                // The span colors the first place the remaining value appears in the text, from
                // its index to its index plus its length.
                val start = text.indexOf(remaining)
                val end = text.indexOf(remaining)
                spannable.setSpan(span, start, remaining.length + end, 0)
                textView.text = spannable
                // For every alert, the same observer from third is passed to the status, progress
                // and date data, first through i and then together with the fragment's view
                // lifecycle owner through e.
                for (alert in alerts) {
                    val statusData = alert.statusData
                    val observer = third as androidx.lifecycle.D_2<Any?>
                    statusData.i(observer)
                    val progressData = alert.progressData
                    progressData.i(observer)
                    val dateData = alert.dateData
                    dateData.i(observer)
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    alert.statusData.e(viewLifecycleOwner, observer)
                    progressData.e(fragment.viewLifecycleOwner, observer)
                    dateData.e(fragment.viewLifecycleOwner, observer)
                }
                return unit
            }

            6 -> {
                // Kind 6 receives a pair of a scroll-to-top flag and the notice list.
                val pair = o1 as Pair<*, *>
                val notices = pair.second as List<Any?>
                (first as NoticeAdapter).w(notices)
                val scrollToTop = pair.first as Boolean
                val view = second as RecyclerView
                // The list scrolls to position 0 only when the flag asks for it.
                if (scrollToTop) {
                    view.f0(0)
                }
                // The list and the empty text are shown in opposite states, so exactly one of them
                // is visible.
                view.setVisibility(if (!(pair.second as Collection<*>).isEmpty()) View.VISIBLE else View.GONE)
                val fragment = third as UxNoticeFragment
                val binding = fragment.binding
                val emptyTextView = binding.emptyTextView
                emptyTextView.setVisibility(if ((pair.second as List<*>).isEmpty()) View.VISIBLE else View.GONE)
                val binding2 = fragment.binding
                // The more button is enabled while more notices exist than the loaded pages of 20
                // hold. For example, a total of 45 at page 2 (40) enables it, and at page 3 (60)
                // disables it.
                val hasMore =
                    if (fragment.totalCount > fragment.page * 20) 1 else 0
                binding2.moreButton.setEnabled(hasMore != 0)
                return unit
            }

            7 -> {
                // Kind 7 builds the play request for the device's active vehicle from the captured
                // tid and tvid.
                val device = o1 as Device
                val repository = (first as ZalvoNoViewModel).zalvoNoRepository
                val activeVehicleId = device.activeVehicleId
                val tid = second as String
                val tVid = third as String
                val api = repository.zalvoNoSpaApi
                // With no API, the result is an error single. With the debug mock flag, a stored
                // debug response is loaded. Only the remaining case sends a network request.
                val single: Ba.F_2<*> = if (api == null) {
                    AppUtils.errorSingle("persistence.invalid.data", "Not Support ZalvoNo.")
                } else if (DebugActivity.useMockResponse) {
                    repository.loadDebugResponse(
                        ZalvoNoVideoPlayPayload::class.java, "zalvoNoPlay"
                    )
                } else {
                    // The request body carries only the tid and tvid keys.
                    val map = HashMap<String, Any?>()
                    map["tid"] = tid
                    map["tvid"] = tVid
                    val playRequest = api.requestPlay(activeVehicleId, map).p(ab.BackgroundSchedulers.c)
                    val responseMapper = com.google.firebase.messaging.k_2(22)
                    val mapped = Pa.g(playRequest, responseMapper, 1)
                    val callback = RepositoryCallback(repository, 9)
                    val callbackAdapter = RepositoryFunctionAdapter(callback, 2)
                    Pa.g(mapped, callbackAdapter, 2)
                }
                return single
            }

            8 -> {
                // Kind 8 lets prepareRequest fill the captured request from the key id and the
                // pair, then returns that same request object.
                val pair = o1 as Pair<*, *>
                val viewModel = first as EvreZaViewModel
                val keyId = second as String
                val request = third as DKCBaseRequest
                EvreZaViewModel.prepareRequest(viewModel, keyId, pair, request)
                return request
            }

            9 -> {
                // Kind 9 turns the POI list into charger items. It also asks for their live status
                // when the feature is on.
                val poiList = o1 as List<*>
                val statusEnabled = Features.chargerStatusEnabled
                val context = third as Context
                val viewModel = first as ChargerMapViewModel
                val single: Ba.F_2<*>
                // With charger status turned off, the items are returned at once without any
                // request.
                if (statusEnabled) {
                    val chargerRepository = viewModel.chargerRepository
                    val chargers = ChargerMapViewModel.toChargerItems(viewModel, context, poiList) as ArrayList<ChargerItem>
                    val vehicleType = viewModel.preferences.vehicleType
                    val location = second as Location
                    val map = HashMap<String, Any?>()
                    val coordinate = Coordinate()
                    coordinate.lat = location.latitude
                    coordinate.lon = location.longitude
                    // The request coordinate is the captured device location, with coordinate type
                    // 0.
                    coordinate.type = 0
                    map["coord"] = coordinate
                    val poiIds = ArrayList<Any?>()
                    // Chargers without a POI are left out of the id list, so the list can be
                    // shorter than the charger list.
                    for (charger in chargers) {
                        val poi = charger.poi
                        if (poi != null) {
                            poiIds.add(poi.poiId)
                        }
                    }
                    map["poiID"] = poiIds
                    // The charger type is sent only when either feature flag is on: 2 for PE and 6
                    // for every other type.
                    if (Features.chargerTypeRequired || Features.chargerTypeRequiredV2) {
                        map["chargerType"] = if (vehicleType == "PE") 2 else 6
                    }
                    map["requestID"] = "0Az0Bz01C9"
                    val statusRequest = (chargerRepository.api as ChargerApi).requestChargerStatus(map)
                    val statusMapper = ChargerStatusMapper(chargers, 1)
                    val mapperAdapter = RepositoryAdapter(3, statusMapper)
                    val mapped = Pa.g(statusRequest, mapperAdapter, 1)
                    // The status response goes through the mapper with the same charger list and
                    // then through the repository fallback.
                    val fallback = ChargerFallback(chargerRepository, 0)
                    val fallbackAdapter = RepositoryAdapter(4, fallback)
                    single = Pa.g(mapped, fallbackAdapter, 2)
                } else {
                    single = Ba.F_2.h(ChargerMapViewModel.toChargerItems(viewModel, context, poiList))
                }
                return single
            }

            10 -> {
                // Kind 10 sends a control request with the token's access token and vehicle id.
                // The response passes through the response handler and then the repository's error
                // handler.
                val repository = (first as RemoteControlViewModel).vehicleRepository
                val token = third as ControlToken
                val accessToken = token.accessToken
                val vehicleId = token.vehicleId
                // The control goes out without command fields (an empty body).
                val response = repository.api.sendControl(accessToken, vehicleId, HashMap<String, Any>())
                val context = second as Context
                val handler = ResponseHandler(repository, context, 0)
                val handled = Pa.g(response, handler, 0)
                val errorHandler = repository.errorHandler
                val errorConsumer = ErrorConsumer(errorHandler, 2)
                return Pa.g(handled, errorConsumer, 2)
            }

            11 -> {
                // Kind 11 sends the stored POI entities to the vehicle with the token that o1
                // carries.
                val token = o1 as ControlToken
                val repository = (first as RemoteControlViewModel).locationRepository
                val poiInfos = ArrayList<Any?>()
                for (entity in second as List<PoiItemEntity>) {
                    val coordinate = Coordinate()
                    val navLatitude = entity.navLatitude
                    val longitude: Double
                    // Prefer the navigation coordinate when both parts exist
                    if (navLatitude != null && entity.navLongitude != null) {
                        // Both parts of the coordinate are rounded with the same helper. Falling
                        // back to latitude and longitude happens when either navigation part is
                        // missing.
                        coordinate.lat = LocationRepository.roundCoordinate(navLatitude)
                        longitude = entity.navLongitude!!
                    } else {
                        coordinate.lat = LocationRepository.roundCoordinate(entity.latitude)
                        longitude = entity.longitude
                    }
                    coordinate.lon = LocationRepository.roundCoordinate(longitude)
                    coordinate.type = 0
                    val info = PoiInfo()
                    info.addr = entity.address
                    info.coord = coordinate
                    info.lang = 1
                    info.name = entity.name
                    info.phone = entity.phone
                    info.src = "HERE"
                    info.zip = entity.zipCode
                    info.waypointID = 0
                    // Only entities whose poiType is 107 carry their stationId. All others leave
                    // stationID unset.
                    if (entity.poiType == 107) {
                        info.stationID = entity.stationId
                    }
                    poiInfos.add(info)
                }
                val map = HashMap<String, Any?>()
                // The whole list goes out under one key. An empty entity list still sends an empty
                // list.
                map["poiInfoList"] = poiInfos
                val accessToken = token.accessToken
                val vehicleId = token.vehicleId
                val response = repository.api.sendPoiList(accessToken, vehicleId, map)
                val errorHandler = repository.errorHandler
                val errorConsumer = ErrorConsumer(errorHandler, 2)
                val handled = Pa.g(response, errorConsumer, 2)
                // After the send and its error handling, PoiSyncAction runs with the same
                // repository and token.
                val syncAction = PoiSyncAction(1, repository, token)
                val synced = Pa.e_2(handled, syncAction, 0)
                // The final chain is wrapped with the progress transformer built from the Context
                // in third.
                return Ka.c_2(4, synced).f(RemoteControlViewModel.progressTransformer(third as Context))
            }

            12 -> {
                // Kind 12 asks for daily trip data for the vehicle id in o1 and the day in second.
                val vehicleId = o1 as String
                val repository = (first as TripViewModel).vehicleRepository
                val map = HashMap<String, Any?>()
                map["tripPeriodType"] = 1
                val locale = LocaleConfig.locale
                // The day is formatted as yyyyMMdd with the app locale. For example, a date on the
                // 5th of March of some year gives that year followed by 0305.
                map["setTripDay"] = SimpleDateFormat("yyyyMMdd", locale).format(second as Date)
                val response = repository.tripApi.getTripDaily(vehicleId, map)
                val mapper = ResponseMapper(8)
                val mapped = Pa.g(response, mapper, 0)
                val context = third as Context
                val handler = ResponseHandler(repository, context, 1)
                val handled = Pa.g(mapped, handler, 0)
                val errorHandler = repository.errorHandler
                val errorConsumer = ErrorConsumer(errorHandler, 3)
                return Pa.g(handled, errorConsumer, 2)
            }

            13 -> {
                // Kind 13 asks for the location trace of the device's registered vehicle at the
                // captured time.
                val device = o1 as Device
                val viewModel = first as LocationTraceViewModel
                val repository = viewModel.locationRepository
                val registeredVehicleId = device.registeredVehicleId
                val useIstTimeZone = viewModel.useIstTimeZone
                val locale = Locale.getDefault()
                val format: DateFormat = SimpleDateFormat("yyyyMMddHHmmss", locale)
                // With the IST flag, the time is formatted in GMT+05:30. Without it, the device's
                // default time zone is used.
                if (useIstTimeZone) {
                    format.timeZone = TimeZone.getTimeZone("GMT+05:30")
                }
                val date = second as Date
                AppLog.info("getVehicleLocationTrace에서 발행한 시각 : $date")
                val map = HashMap<String, Any?>()
                // The time is sent as yyyyMMddHHmmss together with a fixed saleChnl of 1.
                map["time"] = format.format(date)
                map["saleChnl"] = 1
                val response = repository.api.getVehicleTrace(registeredVehicleId, map)
                val responseCheck = ResponseCheck(22)
                val checked = Pa.g(response, responseCheck, 1)
                val payloadCheck = ResponseCheck(23)
                val checkedPayload = Pa.g(checked, payloadCheck, 1)
                val handler = LocationResponseHandler(repository, 9)
                val handled = Pa.g(checkedPayload, handler, 0)
                // The progress action is bound to the captured activity and wraps the handled
                // response before the trace mapper runs.
                val activity = third as FragmentActivity
                val progress = ProgressAction(7, activity)
                val withProgress = Ma.k_2(4, handled, progress)
                val traceMapper = TraceMapper(2)
                val mapped = Pa.e_2(withProgress, traceMapper, 0)
                val errorHandler = repository.errorHandler
                val errorConsumer = ErrorConsumer(errorHandler, 3)
                return Pa.g(mapped, errorConsumer, 2)
            }

            14 -> {
                // Kind 14 writes the profile into shared preferences, resets the vehicle session,
                // and then returns a network or error result.
                val profile = o1 as VehicleProfile
                val viewModel = first as ProfileViewModel
                val typePreferences = viewModel.preferences
                AppUtils.putString("vehicle_type", typePreferences.sharedPreferences as SharedPreferences, profile.vehicleType)
                val preferences = viewModel.preferences
                AppUtils.putString("vehicle_body_type", preferences.sharedPreferences as SharedPreferences, profile.bodyType)
                val transmission = profile.transmission
                val shared = preferences.sharedPreferences as SharedPreferences
                AppUtils.putString("vehicle_transmission", shared, transmission)
                val navigationApplied = profile.navigationApplied
                // A missing navigationApplied is stored as 1. A missing head unit name is stored
                // as an empty string, and a missing OTA support value is stored as 0.
                AppUtils.putInt(shared, "navigation_applied", (navigationApplied ?: 1).toInt())
                val headUnitModelName = profile.headUnitModelName
                AppUtils.putString("head_unit_model_name", shared, headUnitModelName ?: "")
                val ecuOtaUpdateSupport = profile.ecuOtaUpdateSupport
                AppUtils.putInt(shared, "ecu_ota_update_support", ecuOtaUpdateSupport?.toInt() ?: 0)
                val ccs2ProtocolSupport = profile.ccuCcs2ProtocolSupport
                // The CCS2 support value is written only when present, so a profile without it
                // keeps the value a previous profile stored.
                if (ccs2ProtocolSupport != null) {
                    shared.edit().putInt("ccu_ccs2_protocol_support", ccs2ProtocolSupport.toInt()).apply()
                }
                // The main battery type is written only when the feature flag is on, with 0 for a
                // missing value.
                if (Features.mainBatteryTypeSupported) {
                    val mainBatteryType = profile.mainBatteryType
                    AppUtils.putInt(shared, "main_battery_type", (mainBatteryType ?: 0).toInt())
                }
                val session = VehicleSession.getInstance(second as Context)
                // The session is marked as destroying before the pre-destroy step is sent, so the
                // step's listeners already see that flag.
                session.destroying = true
                val step = SessionStep.DESTROY_PRE_STEP
                session.stepEvents.onNext(step)
                // The client and vehicle ids are cleared, so the session set up below has to
                // supply new ones.
                preferences.putValue("mobileClientId", null)
                preferences.putValue("vehicleId", null)
                val serviceGeneration = profile.serviceGeneration
                ServiceState.serviceGeneration = (serviceGeneration ?: 0).toInt()
                val option = profile.option
                AppLog.debug("saveOption() option = $option")
                AppUtils.putString("driver_position", shared, option?.driverPosition)
                AppUtils.putString("vehicle_remotecontrol", shared, option?.remoteControl)
                // A missing remote heat control is stored as "1". Every other missing option
                // string is passed on as null.
                val remoteHeatControl = option?.remoteHeatControl ?: "1"
                AppUtils.putString("vehicle_remote_heat_control", shared, remoteHeatControl)
                AppUtils.putString("vehicle_remote_steering_wheel_step_str", shared, option?.steeringWheelStep)
                // The windshield flag is true only when both the heat option and the remote heat
                // option are exactly "1".
                AppUtils.putBoolean(
                    shared, "vehicle_remote_heat_wind_shield",
                    option?.windShieldHeat == "1" && option?.windShieldHeatRemote == "1"
                )
                val airPurifier = option?.airPurifier ?: "N"
                AppUtils.putString("air_purifier", shared, airPurifier)
                shared.edit().putInt("air_purifier_option", option?.airPurifierOption ?: 0).apply()
                shared.edit().putInt("fine_dust_option", option?.fineDustOption ?: 0).apply()
                AppUtils.putString("air_control_type", shared, option?.airControlType)
                // Missing integer options mostly fall back to -1, 0 or 3 as written on each line.
                // Kind 3 later reads sunroof_option_type, where 3 hides the sunroof.
                AppUtils.putInt(shared, "window_safety_option_type", option?.windowSafetyOptionType ?: 3)
                AppUtils.putInt(shared, "window_safety_option2_type", option?.windowSafetyOption2Type ?: -1)
                AppUtils.putInt(shared, "surround_view_support_type", (option?.surroundViewSupportType ?: 0).toInt())
                AppUtils.putInt(shared, "ims_option_type", option?.imsOptionType ?: 0)
                AppUtils.putInt(shared, "sunroof_option_type", option?.sunroofOptionType ?: 3)
                AppUtils.putInt(shared, "remote_air_control_option", option?.remoteAirControlOption ?: 0)
                AppUtils.putInt(shared, "rear_window_curtain_option", option?.rearWindowCurtainOption ?: -1)
                AppUtils.putInt(shared, "ev_alarm_option", (option?.evAlarmOption ?: -1).toInt())
                // This is the option that kind 3 reads to decide how preconditioning is shown.
                AppUtils.putInt(shared, "battery_preconditioning_option", (option?.batteryPreconditioningOption ?: 0).toInt())
                AppUtils.putInt(shared, "hcav_temp_type_option", Converters.tempTypeOption(option?.hvacTempType, null))
                AppUtils.putInt(shared, "ptc_option_type", option?.ptcOptionType ?: -1)
                // Horn light and light options fall back to 1 or 0 depending on the matching
                // feature default.
                AppUtils.putInt(
                    shared, "horn_light_available_option", (option?.hornLightAvailableOption ?: if (Features.hornLightDefault) 1 else 0)
                        .toInt()
                )
                AppUtils.putInt(
                    shared, "light_available_option", (option?.lightAvailableOption ?: if (Features.lightDefault) 1 else 0).toInt()
                )
                AppUtils.putInt(shared, "dk_support_option", option?.dkSupportOption ?: 0)
                AppUtils.putInt(shared, "v2l_option", option?.v2lOption ?: -1)
                AppUtils.putInt(shared, "v2x_option", option?.v2xOption ?: -1)
                AppUtils.putInt(shared, "frunk_option", option?.frunkOption ?: -1)
                AppUtils.putInt(shared, "clmt_ctrl_option", option?.clmtCtrlOption ?: 0)
                AppUtils.putInt(shared, "v2l_remain_time_option", option?.v2lRemainTimeOption ?: -1)
                AppUtils.putInt(shared, "drive_video_record_system_option", option?.driveVideoRecordSystemOption ?: -1)
                val serviceOption = profile.serviceOption
                AppLog.debug("saveServiceOption() serviceOption = $serviceOption")
                // Missing service options mostly fall back to -1, while the center user profile
                // option falls back to 0.
                AppUtils.putInt(shared, "valet_mode_support_type", (serviceOption?.valetModeSupportType ?: -1).toInt())
                AppUtils.putInt(shared, "center_user_profile_option", (serviceOption?.centerUserProfileOption ?: 0).toInt())
                AppUtils.putInt(shared, "schedule_link_service", serviceOption?.scheduleLinkService ?: -1)
                AppUtils.putInt(shared, "music_streaming_selection_option", serviceOption?.bravoNixSelectionOption ?: -1)
                // The services are stored as one comma-joined string. For example, services 1 and
                // 3 give "1,3". Without a service option or a service list, the fallback list from
                // ClimateState.singleItemList is joined instead.
                val services: List<String> =
                    serviceOption?.bravoNixServices?.map { it.toString() } ?: ClimateState.singleItemList("")
                val builder = StringBuilder()
                for (index in services.indices) {
                    if (index > 0) builder.append(",")
                    builder.append(services[index])
                }
                shared.edit().putString("music_streaming_services", builder.toString()).apply()
                AppUtils.putInt(shared, "final_destination_support_type", (serviceOption?.finalDestinationSupportType ?: -1).toInt())
                AppUtils.putInt(
                    shared, "engine_idle_notification_support_type", (serviceOption?.engineGalmeRenSupportType ?: -1).toInt()
                )
                AppUtils.putInt(shared, "idle_alert_setting_service", (serviceOption?.idleAlertSettingService ?: -1).toInt())
                AppUtils.putInt(shared, "battery_warning_service", serviceOption?.batteryWarningService ?: -1)
                // The remote valet option is stored as a Boolean, true only for 1.
                val remoteValetActive = serviceOption?.remoteValetActiveOption == 1
                AppUtils.putBoolean(shared, "remote_valet_active_option", remoteValetActive)
                AppUtils.putInt(shared, "charge_port_door_option", serviceOption?.chargePortDoorOption ?: -1)
                AppUtils.putInt(shared, "window_control_option", serviceOption?.windowControlOption ?: -1)
                AppUtils.putInt(shared, "dvrs_alarm_service_option", serviceOption?.dvrsAlarmServiceOption ?: -1)
                AppUtils.putInt(shared, "alert_service_option", serviceOption?.alertServiceOption ?: -1)
                AppUtils.putInt(shared, "charging_current_support_service_option", serviceOption?.chargingCurrentSupportServiceOption ?: -1)
                AppUtils.putInt(shared, "v2l_soc_set_service_option", serviceOption?.v2lSocSetServiceOption ?: -1)
                val payment = serviceOption?.inCarPayment
                // In-car payment is true when the payment block exists and at least one of the
                // four payment kinds is 1.
                val inCarPayment = payment != null && (payment.fuelPayment == 1 || payment.parkingPayment == 1
                    || payment.chargingPayment == 1 || payment.otherPayment == 1)
                AppUtils.putBoolean(shared, "in_car_payment_option", inCarPayment)
                val support: NaviUserDataSupport? = serviceOption?.naviUserDataSupport
                // The navigation user data support object is converted by the call shown and
                // stored under naviUserDataSupport, even when it is null.
                preferences.putValue("naviUserDataSupport", Y4.l_2().j(support))
                val profileOption = profile.option
                val seatOption = profileOption?.seatOption
                // 2: heater and vent, 1: vent only, 0: heater only, -1: none
                val seatHeaterVent: Int = if (seatOption != null) {
                    // Both support flags are cleared before the seats are applied, so the result
                    // reflects only this profile's seats.
                    SeatHeaterVent.heaterSupported = false
                    SeatHeaterVent.ventSupported = false
                    val leftHandDrive = Features.leftHandDrive
                    val rearRightSeat = seatOption.rearRightSeat
                    val rearLeftSeat = seatOption.rearLeftSeat
                    // The driver and passenger seats are chosen by Features.leftHandDrive. Both
                    // rear seats are always applied.
                    if (leftHandDrive) {
                        SeatHeaterVent.applySeatOption(seatOption.leftHandDriverSeat)
                        SeatHeaterVent.applySeatOption(seatOption.leftHandPassengerSeat)
                    } else {
                        SeatHeaterVent.applySeatOption(seatOption.rightHandDriverSeat)
                        SeatHeaterVent.applySeatOption(seatOption.rightHandPassengerSeat)
                    }
                    SeatHeaterVent.applySeatOption(rearLeftSeat)
                    SeatHeaterVent.applySeatOption(rearRightSeat)
                    val heaterSupported = SeatHeaterVent.heaterSupported
                    // For example, seats that add only heater support give 0, seats with both give
                    // 2, and no support at all gives -1.
                    if (heaterSupported && SeatHeaterVent.ventSupported) 2 else if (SeatHeaterVent.ventSupported) 1 else if (heaterSupported) 0 else -1
                } else {
                    -1
                }
                AppUtils.putInt(shared, "seat_heater_vent", seatHeaterVent)
                // app_mode is the value kind 3 compares with "EV5" when it builds the power text
                // and the target charge.
                AppUtils.putString("app_mode", shared, profile.appMode)
                val networkOpeningType = profile.networkOpeningType
                // The network opening type is stored as -1 when it is missing.
                AppUtils.putInt(shared, "network_opening_type", networkOpeningType?.toInt() ?: -1)
                val networkOpening = profile.networkOpeningType
                if (networkOpening != null) {
                    val intValue = networkOpening.toInt()
                    // Types 0 and 3 end with an error. Every preference above is already written
                    // by then, so the stored profile stays even on these errors.
                    if (intValue == 0) {
                        return Ba.b_2.h(ServiceException("fail.to.newtwork.opening", "Required network connection."))
                    }
                    if (intValue == 3) {
                        return Ba.b_2.h(ServiceException("fail.to.provisioning", "Required network connection."))
                    }
                }
                // Only an online profile loads the session and the vehicle. An offline one ends
                // with the offline-mode error below.
                if (!profile.offlineMode) {
                    val authRepository = viewModel.authRepository
                    val sessionRequest = authRepository.loadSession()
                    val vehicleId = profile.vehicleId
                    val sessionAction = SessionAction(authRepository, vehicleId, 0)
                    // The session action runs with the profile's vehicle id after the session
                    // load.
                    val sessionCompletable = Ka.a_2(5, sessionRequest, sessionAction)
                    val hvacTempType = preferences.getHvacTempType()
                    val repository = viewModel.vehicleRepository
                    val tempTypeOption = Converters.tempTypeOption(hvacTempType, null)
                    val vehicleRequest = repository.loadVehicle(third as String)
                    // Vehicle sync receives the temperature type option taken from the HVAC type
                    // stored in preferences and the vehicle loaded for the id in third.
                    val syncAction = VehicleSyncAction(tempTypeOption, 1, repository)
                    val syncCompletable = Ka.a_2(5, vehicleRequest, syncAction)
                    // The session part comes first, followed by the vehicle sync.
                    return sessionCompletable.e(Ka.a_2(syncCompletable))
                }
                return Ba.b_2.h(ServiceException("vehicle.offline.mode", "Vehicle Offline Mode"))
            }

            // Kind 15 ignores o1 and returns the request chain built from the captured values.
            15 -> return requestAfterResponse(o1)
            // Kind 16 configures the popup builder passed in o1.
            16 -> return showErrorPopup(o1)
            else -> {
                // The control token the verified PIN gave (as MainViewModel.verifyPin stores it).
                val token = o1 as app.vehicle.model.ControlTokenEntry
                // Every other kind reloads the service settings. Errors go to SettingCallback, and
                // success does nothing.
                val fragment = first as AppSettingFragment
                val settingViewModel = fragment.settingViewModel
                val settingsRequest = settingViewModel.loadServiceSettings()
                val callback = SettingCallback(settingViewModel, 0)
                val errorConsumer = ConsumerAdapter(callback, 20)
                val successConsumer = NoOpConsumer()
                // A NullPointerException from the subscription is rethrown as is. Any other
                // throwable is first checked by rethrowIfFatal, then passed to the reporting call,
                // and finally thrown as a NullPointerException that carries it as its cause.
                try {
                    settingsRequest.n(Ja.CallbackObserver(4, successConsumer, errorConsumer))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    Converters.rethrowIfFatal(e)
                    com.bumptech.glide.d_2.Q(e)
                    val npe = java.lang.NullPointerException(
                        "Actually not, but can't pass out an exception otherwise..."
                    )
                    npe.initCause(e)
                    throw npe
                }
                val biometricViewModel = fragment.biometricViewModel
                // The PIN from second goes to PinAction together with the biometric view model and
                // the flag true.
                val pin = second as String
                val pinRequest = biometricViewModel.pinRepository.loadPinState()
                val pinAction = PinAction(biometricViewModel, true, pin, 4)
                val pinAdapter = FunctionAdapter(pinAction, 18)
                val pinCompletable = Ka.a_2(5, pinRequest, pinAdapter)
                // The PIN step is observed on the main looper scheduler, so the dialog callback
                // runs on the main thread.
                val mainScheduler = Ca.MainLooperSchedulers.a()
                val observed = Ka.h_2(pinCompletable, mainScheduler, 1)
                val dialog = third as androidx.appcompat.app.AlertDialog
                // The dialog callback receives the captured dialog and the fragment.
                val dialogCallback = DialogCallback(23, dialog, fragment)
                val withCallback = Ka.a_2(1, observed, dialogCallback)
                // The returned disposable is added to the fragment's compositeDisposable, so it is
                // disposed together with that container.
                val disposable = Ka.a_2(withCallback).i()
                val compositeDisposable = fragment.compositeDisposable
                compositeDisposable.a(disposable)
                return unit
            }
        }
    }
}
