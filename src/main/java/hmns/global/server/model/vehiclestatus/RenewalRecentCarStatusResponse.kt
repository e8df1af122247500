/*
 * Turns a Gson-parsed recent status, whose state holds a nested Vehicle tree, into a flat
 * VehicleStatus. convertToSDMRecentCarStatusResponse creates an empty VehicleStatus and passes it
 * to one long private method. That method walks each Vehicle section and, mostly only when a
 * source value is present, maps raw integer codes to booleans, small codes, strings or Distance
 * objects. Helpers clean range values, turn a compact timestamp into a Date, and turn an hour and
 * minute into a 12-hour string with a section flag. During the walk, hvacType and the ign1/ign3
 * flags are set before later steps read them, and one scratch Double is reused by every range
 * block.
 */
package hmns.global.server.model.vehiclestatus

import com.google.gson.annotations.Expose as ItemAction
import com.google.gson.annotations.SerializedName

import com.bumptech.glide.d_2

import hmns.global.server.model.base.Distance
import hmns.global.server.model.mqtt.FrontBlower
import hmns.global.server.model.mqtt.Vehicle

import temperature.ImageFormatConfig

import app.AppUtils
import app.locale.FeatureFlags

import collection.CollectionUtils2

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Gson reads the three properties by their serialized names, and because Expose is imported as
 * ItemAction, each property is also marked exposed. The conversion below reads only state and
 * never reads either time string.
 */
data class RenewalRecentCarStatusResponse(
    @SerializedName("latestUpdateTime")
    @ItemAction
    val latestUpdateTime: String?,

    @SerializedName("lastUpdateTime")
    @ItemAction
    val lastUpdateTime: String?,

    @SerializedName("state")
    @ItemAction
    val state: RecentCarStatus
) {

    /**
     * Cleans a raw range and pairs it with a unit code. When isHybride is true, the invalid code
     * decides first: 0 keeps dte except for 4095, while 1, 2 or 3 force 0.0. Any other invalid
     * code, null included, gives a null value even when dte is valid. Example: isHybride true,
     * invalid null, dte 250.0 gives a null value, but isHybride false with the same input keeps
     * 250.0.
     */
    private fun getDTEDistance(isHybride: Boolean, invalid: Int?, dte: Double?, unit: Int?): Distance {
        // a raw value of 4095 is reported as 0; unit 2 maps to distance type 3, anything else to 1
        var validDte = dte
        if (isHybride) {
            if (invalid == 0) {
                if (dte != null && dte == 4095.0) {
                    validDte = 0.0
                }
            } else {
                if (invalid == 1 || invalid == 2 || invalid == 3) {
                    validDte = 0.0
                } else {
                    validDte = null
                }
            }
        } else {
            if (dte != null && dte == 4095.0) {
                validDte = 0.0
            }
        }
        val realUnit = if (unit == 1) 1 else if (unit == 2) 3 else 1
        return Distance(validDte, realUnit)
    }

    /**
     * Writes into targetCar every field it can derive from state.vehicle, section by section. A
     * field is usually touched only when its source is present, but a few missing sources write
     * null or false instead: trunk, rear defog, the EV-only total range, reservation defrost and
     * electricCurrentLevel. With driverPosition "R", driver and passenger values go to the right
     * and left slots. Any other value, null included, puts the driver on the left.
     */
    private fun setToSDMRecentCarStatusResponse(vehicleType: String?, driverPosition: String?, targetCar: VehicleStatus, isAHF: Boolean, onState: Boolean) {
        val vehicle: Vehicle = state.vehicle
        var tmp: String?
        var tmpDouble: Double?
        var unit: Int?
        vehicle.date?.let { tmp = it; targetCar.time = getFullDateTime(tmp) }

        // If any link in the five-step chain to the blower is missing, the fan update is skipped
        // entirely.
        val blower: FrontBlower? = vehicle.cabin?.HVAC?.row1?.driver?.blower
        if (blower?.speedLevel != null) {
            val speedLevel: Int = blower.speedLevel?.toInt() ?: 0
            // Levels 1 to 10 mean on; 0 or anything above 10 means off. A missing level leaves
            // alviFenOn unchanged.
            targetCar.isAlviFenOn = if (speedLevel in 1..10) true else false
        }

        // isEngine is true only for a drivingReady value of 1, and any other code gives false. A
        // missing value leaves the field untouched.
        vehicle.drivingReady?.let { targetCar.isEngine = it.toInt() == 1 }

        // Runs only when at least one door reports a lock value, and a door with no value counts
        // as not 1. isDoorLock becomes false as soon as any door reports lock 1. Example: driver 1
        // with the others 0 gives false, and all four at 0 gives true.
        if (vehicle.cabin?.door?.row1?.driver?.lock != null || vehicle.cabin?.door?.row1?.passenger?.lock != null || vehicle.cabin?.door?.row2?.left?.lock != null || vehicle.cabin?.door?.row2?.right?.lock != null) {
            val isLockDriverSeat: Boolean = vehicle.cabin?.door?.row1?.driver?.lock == 1
            val isLockPassengerSeat: Boolean = vehicle.cabin?.door?.row1?.passenger?.lock == 1
            val isLockRearLeft: Boolean = vehicle.cabin?.door?.row2?.left?.lock == 1
            val isLockRearRight: Boolean = vehicle.cabin?.door?.row2?.right?.lock == 1
            targetCar.isDoorLock = !(isLockDriverSeat || isLockPassengerSeat || isLockRearLeft || isLockRearRight)
        }

        // Unlike most fields, a missing trunk value writes null. The let block returns Unit, so
        // the run branch fires only when the chain itself is null.
        vehicle.body?.trunk?.open?.let { targetCar.isTrunkOpen = it.toInt() == 1 } ?: run { targetCar.isTrunkOpen = null }
        // defrost is true only for state 1, and unlike the trunk, a missing state leaves it
        // untouched.
        vehicle.body?.windshield?.front?.defog?.state?.let { targetCar.defrost = it.toInt() == 1 }

        // doorOpen is created here if absent so the door blocks below can set its members
        // directly. An existing object is reused, and only the doors that report a value change.
        if (targetCar.doorOpen == null) {
            targetCar.doorOpen = VehicleStatus.DoorOpen()
        }
        // Front doors follow driverPosition: with "R" the driver door goes to frontRight and the
        // passenger door to frontLeft, and otherwise the reverse. The raw integer is stored, not a
        // boolean.
        vehicle.cabin?.door?.row1?.driver?.open?.let {
            val isOpenDriver: Int = it.toInt()
            if ("R" == driverPosition) {
                targetCar.doorOpen.frontRight = isOpenDriver
            } else {
                targetCar.doorOpen.frontLeft = isOpenDriver
            }
        }
        vehicle.cabin?.door?.row1?.passenger?.open?.let {
            val isOpenPassenger: Int = it.toInt()
            if ("R" == driverPosition) {
                targetCar.doorOpen.frontLeft = isOpenPassenger
            } else {
                targetCar.doorOpen.frontRight = isOpenPassenger
            }
        }
        // Rear doors map by side only and ignore driverPosition.
        vehicle.cabin?.door?.row2?.left?.open?.let {
            val isOpenBackLeft: Int = it.toInt()
            targetCar.doorOpen.backLeft = isOpenBackLeft
        }
        vehicle.cabin?.door?.row2?.right?.open?.let {
            val isOpenBackRight: Int = it.toInt()
            targetCar.doorOpen.backRight = isOpenBackRight
        }

        // hvacType copies rangeType only for 0, 1, 2 and 4; any other code, such as 3, or a
        // missing rangeType leaves it at 0. It must be set before the driver temperature and every
        // reservation climate step, because each of them picks its ImageFormatConfig from it.
        var hvacType: Int = 0
        vehicle.cabin?.HVAC?.temperature?.rangeType?.let {
            hvacType = 0
            if (it == 0) {
                hvacType = 0
            } else if (it == 1) {
                hvacType = 1
            } else if (it == 2) {
                hvacType = 2
            } else if (it == 4) {
                hvacType = 4
            }
        }

        // A temperature without a value is skipped entirely. For units 0 or 1 the value string
        // comes from cf.l, and for any other unit it is an empty string. unit is always stored as
        // 0, and hvacTempType copies hvacType.
        vehicle.cabin?.HVAC?.row1?.driver?.temperature?.let {
            if (it.value == null) return@let

            val ftemp = AirTemp()
            if (it.unit == 0 || it.unit == 1) {
                val cf: d_2
                // The config is chosen in order: hvacType 1 or 2 uses ImageFormatConfig(0) and
                // hvacType 4 uses ImageFormatConfig(2). Otherwise FeatureFlags.heatTempScale picks
                // 2, and its absence picks 1. Example: hvacType 0 with the flag off gives
                // ImageFormatConfig(1).
                when {
                    hvacType == 1 || hvacType == 2 -> cf = ImageFormatConfig(0)
                    hvacType == 4 -> cf = ImageFormatConfig(2)
                    FeatureFlags.heatTempScale -> cf = ImageFormatConfig(2)
                    else -> cf = ImageFormatConfig(1)
                }

                ftemp.value = cf.l(it.unit, it.value, true)
            } else {
                ftemp.value = ""
            }
            ftemp.unit = 0

            targetCar.airTemp = ftemp
            if (targetCar.airTemp != null) {
                targetCar.airTemp?.hvacTempType = hvacType
            }
        }

        // Hood open and steering wheel heat map 0 and 1 to their two states and any other code to
        // null. A missing source leaves the field untouched.
        vehicle.body?.hood?.open?.let {
            val hoodOpen: Int = it.toInt()
            targetCar.hoodOpen = if (hoodOpen == 0) false else if (hoodOpen == 1) true else null
        }

        vehicle.cabin?.steeringWheel?.heat?.state?.let {
            val steerWheelHeat: Int = it.toInt()
            targetCar.steerWheelHeat = if (steerWheelHeat == 0) 0 else if (steerWheelHeat == 1) 1 else null
        }

        // Rear defog maps codes the same way as the steering wheel heat, but a missing value
        // writes null instead of skipping.
        vehicle.body?.windshield?.rear?.defog?.state?.let {
            val sideBackWindowHeat: Int = it.toInt()
            targetCar.sideBackWindowHeat = if (sideBackWindowHeat == 0) 0 else if (sideBackWindowHeat == 1) 1 else null
        } ?: run { targetCar.sideBackWindowHeat = null }

        vehicle.body?.sunroof?.glass?.open?.let {
            targetCar.sunroofOpen = it.toInt() == 1
        }

        // Window open flags are written only when at least one window reports open, using the same
        // driverPosition mirroring as the doors. Raw integers are stored, and unreported windows
        // keep their previous values.
        if (vehicle.cabin?.window?.row1?.driver?.open != null || vehicle.cabin?.window?.row1?.passenger?.open != null || vehicle.cabin?.window?.row2?.left?.open != null || vehicle.cabin?.window?.row2?.right?.open != null) {
            vehicle.cabin?.window?.row1?.driver?.open?.let {
                val isOpenDriver: Int = it.toInt()
                if ("R" == driverPosition) {
                    targetCar.windowOpenNotNull.frontRight = isOpenDriver
                } else {
                    targetCar.windowOpenNotNull.frontLeft = isOpenDriver
                }
            }
            vehicle.cabin?.window?.row1?.passenger?.open?.let {
                val isOpenPassenger: Int = it.toInt()
                if ("R" == driverPosition) {
                    targetCar.windowOpenNotNull.frontLeft = isOpenPassenger
                } else {
                    targetCar.windowOpenNotNull.frontRight = isOpenPassenger
                }
            }
            vehicle.cabin?.window?.row2?.left?.open?.let {
                val isOpenBackLeft: Int = it.toInt()
                targetCar.windowOpenNotNull.backLeft = isOpenBackLeft
            }
            vehicle.cabin?.window?.row2?.right?.open?.let {
                val isOpenBackRight: Int = it.toInt()
                targetCar.windowOpenNotNull.backRight = isOpenBackRight
            }
        }

        // openLevel values go to windowOpen2NotNull with the same mirroring. This block is
        // independent of the open flags above, so either block can run without the other.
        if (vehicle.cabin?.window?.row1?.driver?.openLevel != null || vehicle.cabin?.window?.row1?.passenger?.openLevel != null || vehicle.cabin?.window?.row2?.left?.openLevel != null || vehicle.cabin?.window?.row2?.right?.openLevel != null) {
            vehicle.cabin?.window?.row1?.driver?.openLevel?.let {
                val isOpenDriver: Int = it.toInt()
                if ("R" == driverPosition) {
                    targetCar.windowOpen2NotNull.frontRight = isOpenDriver
                } else {
                    targetCar.windowOpen2NotNull.frontLeft = isOpenDriver
                }
            }
            vehicle.cabin?.window?.row1?.passenger?.openLevel?.let {
                val isOpenPassenger: Int = it.toInt()
                if ("R" == driverPosition) {
                    targetCar.windowOpen2NotNull.frontLeft = isOpenPassenger
                } else {
                    targetCar.windowOpen2NotNull.frontRight = isOpenPassenger
                }
            }
            vehicle.cabin?.window?.row2?.left?.openLevel?.let {
                val isOpenBackLeft: Int = it.toInt()
                targetCar.windowOpen2NotNull.backLeft = isOpenBackLeft
            }
            vehicle.cabin?.window?.row2?.right?.openLevel?.let {
                val isOpenBackRight: Int = it.toInt()
                targetCar.windowOpen2NotNull.backRight = isOpenBackRight
            }
        }

        // lowFuelLight is false for 0, true for 1 and null for any other code.
        vehicle.drivetrain?.fuelSystem?.lowFuelWarning?.let {
            val lowFuelLight: Int = it.toInt()
            targetCar.lowFuelLight = if (lowFuelLight == 0) false else if (lowFuelLight == 1) true else null
        }

        // Only totals from 0 to 4094, or exactly 4095, are stored, and 4095 is stored as 0.0; a
        // value such as -1 or 5000 leaves dte untouched. The unit maps as in getDTEDistance.
        // Example: total 4095 with unit 2 gives Distance(0.0, 3).
        vehicle.drivetrain?.fuelSystem?.dte?.total?.let {
            tmpDouble = it.toDouble()
            if (0 <= tmpDouble!! && tmpDouble!! <= 4094 || tmpDouble!! == 4095.0) {
                if (tmpDouble!! == 4095.0) {
                    tmpDouble = 0.0
                }
                unit = vehicle.drivetrain?.fuelSystem?.dte?.unit
                targetCar.dte = Distance(tmpDouble, if (unit != null && unit == 1) 1 else if (unit != null && unit == 2) 3 else 1)
            }
        }

        // Built only when at least one pressureLow is present. Each lamp is 1 for pressureLow 1, 0
        // for any other reported value, and null when unreported. The five values go to
        // TirePressureLamp in this order: overall axle, row 1 left, row 1 right, row 2 left, row 2
        // right.
        if (vehicle.chassis?.axle?.tire?.pressureLow != null || vehicle.chassis?.axle?.row1?.left?.tire?.pressureLow != null || vehicle.chassis?.axle?.row1?.right?.tire?.pressureLow != null || vehicle.chassis?.axle?.row2?.left?.tire?.pressureLow != null || vehicle.chassis?.axle?.row2?.right?.tire?.pressureLow != null) {
            val lampOverallFrontRight: Int? = if (vehicle.chassis?.axle?.tire?.pressureLow != null) {
                if ((vehicle.chassis?.axle?.tire?.pressureLow?.toInt() ?: 0) == 1) 1 else 0
            } else null
            val lampOverallFrontLeft: Int? = if (vehicle.chassis?.axle?.row1?.left?.tire?.pressureLow != null) {
                if ((vehicle.chassis?.axle?.row1?.left?.tire?.pressureLow?.toInt() ?: 0) == 1) 1 else 0
            } else null
            val lampOverallRearLeft: Int? = if (vehicle.chassis?.axle?.row1?.right?.tire?.pressureLow != null) {
                if ((vehicle.chassis?.axle?.row1?.right?.tire?.pressureLow?.toInt() ?: 0) == 1) 1 else 0
            } else null
            val lampOverallFrontRear: Int? = if (vehicle.chassis?.axle?.row2?.left?.tire?.pressureLow != null) {
                if ((vehicle.chassis?.axle?.row2?.left?.tire?.pressureLow?.toInt() ?: 0) == 1) 1 else 0
            } else null
            val lampOverallRearRear: Int? = if (vehicle.chassis?.axle?.row2?.right?.tire?.pressureLow != null) {
                if ((vehicle.chassis?.axle?.row2?.right?.tire?.pressureLow?.toInt() ?: 0) == 1) 1 else 0
            } else null
            targetCar.tirePressureLamp = VehicleStatus.TirePressureLamp(lampOverallFrontRight, lampOverallFrontLeft, lampOverallRearLeft, lampOverallFrontRear, lampOverallRearRear)
        }

        // EV charging info
        vehicle.green?.chargingInformation?.connectorFastening?.state?.let {
            // Connector codes 0 and 1 pass through, 2 and 3 both become 2, and anything else
            // becomes null.
            val state: Int = it.toInt()
            targetCar.evStatusNotNull.batteryPlugin = when (state) {
                0 -> 0
                1 -> 1
                2, 3 -> 2
                else -> null
            }
        }
        vehicle.green?.chargingInformation?.charging?.state?.let { targetCar.evStatusNotNull.isBatteryCharge = it.toInt() == 1 }
        // The ratio is converted to Double and then truncated, so 87.9 becomes 87.
        vehicle.green?.batteryManagement?.batteryRemain?.ratio?.let { targetCar.evStatusNotNull.batteryStatus = it.toDouble().toInt() }
        // ign1 and ign3 must be written before isOnState is computed below, because it reads them
        // back from targetCar.
        vehicle.electronics?.powerSupply?.ignition1?.let { targetCar.ign1 = it.toInt() == 1 }
        vehicle.electronics?.powerSupply?.ignition3?.let { targetCar.ign3 = it.toInt() == 1 }

        // isOnState needs both the caller's onState and a true ign1 or ign3. Example: onState true
        // with ign1 false and ign3 missing gives false.
        val isOnState = onState && (targetCar.ign1 == true || targetCar.ign3 == true)

        // isHybride is true only when isOnState holds and vehicleType is not "PE", and a null
        // vehicleType counts as not "PE". It selects the invalid-code handling in getDTEDistance
        // for the gas and total ranges.
        val isHybride = isOnState && vehicleType != "PE"

        // The EV, gas and total range blocks share one DrvDistance entry of type 2. Each block
        // finds that entry or appends it, so these blocks never add a second type 2 entry, and
        // each fills a different range field. Values outside 0 to 4094, other than 4095, skip the
        // block.
        vehicle.drivetrain?.fuelSystem?.dte?.ev?.let {
            tmpDouble = it.toDouble()
            if (0 <= tmpDouble!! && tmpDouble!! <= 4094 || tmpDouble!! == 4095.0) {
                val evDrvDistances: MutableList<EvStatus.DrvDistance> = targetCar.evStatusNotNull.drvDistanceNotNull
                var evDrvDistance = evDrvDistances.find { it.type == 2 }
                if (evDrvDistance == null) {
                    evDrvDistance = EvStatus.DrvDistance()
                    evDrvDistances.add(evDrvDistance)
                }
                evDrvDistance.type = 2
                // The EV mode range passes isOnState instead of isHybride, so a "PE" vehicle that
                // is on still gets the invalid-code handling here.
                evDrvDistance.rangeByFuelNotNull.evModeRange = getDTEDistance(isOnState, vehicle.green?.energyInformation?.energyInformationDte?.invalid, tmpDouble, vehicle.drivetrain?.fuelSystem?.dte?.unit)
            }
        }

        vehicle.drivetrain?.fuelSystem?.dte?.ice?.let {
            tmpDouble = it.toDouble()
            if (0 <= tmpDouble!! && tmpDouble!! <= 4094 || tmpDouble!! == 4095.0) {
                val evDrvDistances: MutableList<EvStatus.DrvDistance> = targetCar.evStatusNotNull.drvDistanceNotNull
                var evDrvDistance = evDrvDistances.find { it.type == 2 }
                if (evDrvDistance == null) {
                    evDrvDistance = EvStatus.DrvDistance()
                    evDrvDistances.add(evDrvDistance)
                }
                evDrvDistance.type = 2
                evDrvDistance.rangeByFuelNotNull.gasModeRange = getDTEDistance(isHybride, vehicle.green?.energyInformation?.energyInformationDte?.invalid, tmpDouble, vehicle.drivetrain?.fuelSystem?.dte?.unit)
            }
        }

        // tmpDouble is shared by every range block. Each block assigns it first, so no value from
        // an earlier block carries over.
        vehicle.drivetrain?.fuelSystem?.dte?.total?.let {
            tmpDouble = it.toDouble()
            if (0 <= tmpDouble!! && tmpDouble!! <= 4094 || tmpDouble!! == 4095.0) {
                val evDrvDistances: MutableList<EvStatus.DrvDistance> = targetCar.evStatusNotNull.drvDistanceNotNull
                var evDrvDistance = evDrvDistances.find { it.type == 2 }
                if (evDrvDistance == null) {
                    evDrvDistance = EvStatus.DrvDistance()
                    evDrvDistances.add(evDrvDistance)
                }
                evDrvDistance.type = 2

                // an EV that is not in the on state reports its EV range as the total range
                if ("EV" == vehicleType && !onState) {
                    // In this branch tmpDouble is replaced by the EV range. If that range is out
                    // of range or missing, tmpDouble becomes null. onState is false here, so
                    // isHybride is false, and getDTEDistance keeps null as the value.
                    vehicle.drivetrain?.fuelSystem?.dte?.ev?.let {
                        tmpDouble = it.toDouble()
                        if (0 <= tmpDouble!! && tmpDouble!! <= 4094 || tmpDouble!! == 4095.0) {
                            if (tmpDouble!! == 4095.0) {
                                tmpDouble = 0.0
                            }
                        } else {
                            tmpDouble = null
                        }
                    } ?: run { tmpDouble = null }
                } else {
                    if (tmpDouble!! == 4095.0) {
                        tmpDouble = 0.0
                    }
                }
                evDrvDistance.rangeByFuelNotNull.totalAvailableRange = getDTEDistance(isHybride, vehicle.green?.energyInformation?.energyInformationDte?.invalid, tmpDouble, vehicle.drivetrain?.fuelSystem?.dte?.unit)
            }
        }


        // chargePortDoorOpenStatus stores the raw door code.
        vehicle.green?.chargingDoor?.state?.let { targetCar.evStatusNotNull.chargePortDoorOpenStatus = it.toInt() }
        // Remaining charge time is stored with remainTimeUnit, or with unit 1 when that is
        // missing. EV and PE vehicles get it in remainTime2NotNull.atc. Other types get a
        // one-element list that replaces remainTime.
        vehicle.green?.chargingInformation?.charging?.remainTime?.let {
            val remainMinutes: Int = it.toInt()
            val ev = IntUnitValue()
            vehicle.green?.chargingInformation?.charging?.remainTimeUnit?.let { ev.unit = it.toInt() } ?: run { ev.unit = 1 }
            ev.value = remainMinutes
            if ("EV" == vehicleType || "PE" == vehicleType) {
                targetCar.evStatusNotNull.remainTime2NotNull.atc = ev
            } else {
                targetCar.evStatusNotNull.remainTime = CollectionUtils2.asList(ev)
            }
        }
        // The mode maps to two flags. reservFlag is 1 for modes 2 and 3 and 0 otherwise, and
        // offPeakPowerFlag is 1 for mode 2, 2 for mode 3 and 0 otherwise. Example: mode 3 gives
        // reservFlag 1 and offPeakPowerFlag 2.
        vehicle.green?.reservation?.offPeakTime?.mode?.let {
            val decodedModeChoice: Int = it.toInt()
            targetCar.evStatusNotNull.reservChargeInfosNotNull.reservFlag = if (decodedModeChoice == 0) 0 else if (decodedModeChoice == 1) 0 else if (decodedModeChoice == 2) 1 else if (decodedModeChoice == 3) 1 else 0
            targetCar.evStatusNotNull.reservChargeInfosNotNull.offpeakPowerInfoNotNull.offPeakPowerFlag = if (decodedModeChoice == 0) 0 else if (decodedModeChoice == 1) 0 else if (decodedModeChoice == 2) 1 else if (decodedModeChoice == 3) 2 else 0
        }
        // The off-peak window is written only when the start and end hour and minute are all
        // present, and the non-null assertions below rely on these checks. Each time goes through
        // timeParser, so 22:30 becomes "1030" with section 1.
        if ((vehicle.green?.reservation?.offPeakTime?.startHour != null && vehicle.green?.reservation?.offPeakTime?.startMin != null)) {
            if (vehicle.green?.reservation?.offPeakTime?.endHour != null && vehicle.green?.reservation?.offPeakTime?.endMin != null) {
                val startTime: Time = timeParser(vehicle.green?.reservation!!.offPeakTime!!.startHour!!, vehicle.green?.reservation!!.offPeakTime!!.startMin!!)
                val endTime: Time = timeParser(vehicle.green?.reservation!!.offPeakTime!!.endHour!!, vehicle.green?.reservation!!.offPeakTime!!.endMin!!)
                val offpeakPowerTime1NotNull = targetCar.evStatusNotNull.reservChargeInfosNotNull.offpeakPowerInfoNotNull.offPeakPowerTime1NotNull
                offpeakPowerTime1NotNull.starttimeNotNull.time = startTime.time
                offpeakPowerTime1NotNull.starttimeNotNull.timeSection = startTime.timeSection
                offpeakPowerTime1NotNull.endtimeNotNull.time = endTime.time
                offpeakPowerTime1NotNull.endtimeNotNull.timeSection = endTime.timeSection
            }
        }

        // Schedule 1 needs enable, hour and min, and isReservChargeSet is true only for enable 1.
        // Days flagged 1 are appended as Sunday 0 through Saturday 6, so flagging mon and fri
        // appends 1 and then 5.
        if (vehicle.green?.reservation?.departure?.schedule1?.enable != null && vehicle.green?.reservation?.departure?.schedule1?.hour != null && vehicle.green?.reservation?.departure?.schedule1?.min != null) {
            val reservTime: Time = timeParser(vehicle.green?.reservation!!.departure!!.schedule1!!.hour!!, vehicle.green?.reservation!!.departure!!.schedule1!!.min!!)
            targetCar.evStatusNotNull.reservChargeInfosNotNull.reservChargeInfoNotNull.reservChargeInfoDetailNotNull.isReservChargeSet = vehicle.green?.reservation?.departure?.schedule1?.enable == 1
            val reservInfoNotNull = targetCar.evStatusNotNull.reservChargeInfosNotNull.reservChargeInfoNotNull.reservChargeInfoDetailNotNull.reservInfoNotNull
            reservInfoNotNull.timeNotNull.time = reservTime.time
            reservInfoNotNull.timeNotNull.timeSection = reservTime.timeSection
            if (vehicle.green?.reservation?.departure?.schedule1?.sun != null && vehicle.green?.reservation?.departure?.schedule1?.sun == 1) {
                reservInfoNotNull.dayNotNull.add(0)
            }
            if (vehicle.green?.reservation?.departure?.schedule1?.mon != null && vehicle.green?.reservation?.departure?.schedule1?.mon == 1) {
                reservInfoNotNull.dayNotNull.add(1)
            }
            if (vehicle.green?.reservation?.departure?.schedule1?.tue != null && vehicle.green?.reservation?.departure?.schedule1?.tue == 1) {
                reservInfoNotNull.dayNotNull.add(
                    2)
            }
            if (vehicle.green?.reservation?.departure?.schedule1?.wed != null && vehicle.green?.reservation?.departure?.schedule1?.wed == 1) {
                reservInfoNotNull.dayNotNull.add(3)
            }
            if (vehicle.green?.reservation?.departure?.schedule1?.thu != null && vehicle.green?.reservation?.departure?.schedule1?.thu == 1) {
                reservInfoNotNull.dayNotNull.add(4)
            }
            if (vehicle.green?.reservation?.departure?.schedule1?.fri != null && vehicle.green?.reservation?.departure?.schedule1?.fri == 1) {
                reservInfoNotNull.dayNotNull.add(5)
            }
            if (vehicle.green?.reservation?.departure?.schedule1?.sat != null && vehicle.green?.reservation?.departure?.schedule1?.sat == 1) {
                reservInfoNotNull.dayNotNull.add(6)
            }
            // The departure climate fills schedule 1's air temperature. When no usable unit is
            // found, it still writes an AirTemp whose value is an empty string.
            vehicle.green?.reservation?.departure?.climate?.let {
                val airTemp = AirTemp()
                // without a usable unit of its own, the schedule 2 climate unit is used when isAHF is set
                airTemp.value = if (vehicle.green?.reservation?.departure?.climate?.temperatureUnit == 0 || vehicle.green?.reservation?.departure?.climate?.temperatureUnit == 1) {
                    // The ImageFormatConfig choice from the cabin temperature is rebuilt inline
                    // here and in each reservation temperature below, so a change to that choice
                    // must be made in every copy.
                    d_2.m(if (hvacType == 1 || hvacType == 2) ImageFormatConfig(0) else if (hvacType == 4) ImageFormatConfig(2) else if (FeatureFlags.heatTempScale) ImageFormatConfig(2) else ImageFormatConfig(1), it.temperature, vehicle.green?.reservation?.departure?.climate?.temperatureUnit)
                } else if (isAHF) {
                    vehicle.green?.reservation?.departure?.schedule2?.climate?.let { schedule2Climate ->
                        if (vehicle.green?.reservation?.departure?.schedule2?.climate?.temperatureUnit == 0 || vehicle.green?.reservation?.departure?.schedule2?.climate?.temperatureUnit == 1) {
                            // Inside the schedule 2 lambda, it still refers to the departure
                            // climate, so the departure temperature is converted with schedule 2's
                            // unit.
                            d_2.m(if (hvacType == 1 || hvacType == 2) ImageFormatConfig(0) else if (hvacType == 4) ImageFormatConfig(2) else if (FeatureFlags.heatTempScale) ImageFormatConfig(2) else ImageFormatConfig(1), it.temperature, schedule2Climate.temperatureUnit)
                        } else {
                            ""
                        }
                    } ?: run { "" }
                } else {
                    ""
                }
                airTemp.unit = 0
                targetCar.evStatusNotNull.reservChargeInfosNotNull.reservChargeInfoNotNull.reservChargeInfoDetailNotNull.reservFatcSetNotNull.airTemp = airTemp
                targetCar.evStatusNotNull.reservChargeInfosNotNull.reservChargeInfoNotNull.reservChargeInfoDetailNotNull.reservFatcSetNotNull.airTemp?.hvacTempType = hvacType
            }
            // isDefrost is true only for defrost 1, and a missing climate writes false rather than
            // skipping. alviFen is set only when activation is present.
            targetCar.evStatusNotNull.reservChargeInfosNotNull.reservChargeInfoNotNull.reservChargeInfoDetailNotNull.reservFatcSetNotNull.isDefrost = vehicle.green?.reservation?.departure?.climate?.defrost == 1
            vehicle.green?.reservation?.departure?.climate?.activation?.let { targetCar.evStatusNotNull.reservChargeInfosNotNull.reservChargeInfoNotNull.reservChargeInfoDetailNotNull.reservFatcSetNotNull.alviFen = it.toInt() }
        }

        // Schedule 2 uses the same time and day rules as schedule 1 but writes reserveChargeInfo2.
        // Its climate depends on isAHF: with it, schedule 2's own climate and activation are used,
        // and without it the departure climate is copied, as for schedule 1.
        if (vehicle.green?.reservation?.departure?.schedule2?.enable != null && vehicle.green?.reservation?.departure?.schedule2?.hour != null && vehicle.green?.reservation?.departure?.schedule2?.min != null) {
            val reservTime: Time = timeParser(vehicle.green?.reservation!!.departure!!.schedule2!!.hour!!, vehicle.green?.reservation!!.departure!!.schedule2!!.min!!)
            targetCar.evStatusNotNull.reservChargeInfosNotNull.reserveChargeInfo2NotNull.reservChargeInfoDetailNotNull.isReservChargeSet = vehicle.green?.reservation?.departure?.schedule2?.enable == 1
            val reservInfoNotNull = targetCar.evStatusNotNull.reservChargeInfosNotNull.reserveChargeInfo2NotNull.reservChargeInfoDetailNotNull.reservInfoNotNull
            reservInfoNotNull.timeNotNull.time = reservTime.time
            reservInfoNotNull.timeNotNull.timeSection = reservTime.timeSection
            if (vehicle.green?.reservation?.departure?.schedule2?.sun != null && vehicle.green?.reservation?.departure?.schedule2?.sun == 1) {
                reservInfoNotNull.dayNotNull.add(0)
            }
            if (vehicle.green?.reservation?.departure?.schedule2?.mon != null && vehicle.green?.reservation?.departure?.schedule2?.mon == 1) {
                reservInfoNotNull.dayNotNull.add(1)
            }
            if (vehicle.green?.reservation?.departure?.schedule2?.tue != null && vehicle.green?.reservation?.departure?.schedule2?.tue == 1) {
                reservInfoNotNull.dayNotNull.add(
                    2)
            }
            if (vehicle.green?.reservation?.departure?.schedule2?.wed != null && vehicle.green?.reservation?.departure?.schedule2?.wed == 1) {
                reservInfoNotNull.dayNotNull.add(3)
            }
            if (vehicle.green?.reservation?.departure?.schedule2?.thu != null && vehicle.green?.reservation?.departure?.schedule2?.thu == 1) {
                reservInfoNotNull.dayNotNull.add(4)
            }
            if (vehicle.green?.reservation?.departure?.schedule2?.fri != null && vehicle.green?.reservation?.departure?.schedule2?.fri == 1) {
                reservInfoNotNull.dayNotNull.add(5)
            }
            if (vehicle.green?.reservation?.departure?.schedule2?.sat != null && vehicle.green?.reservation?.departure?.schedule2?.sat == 1) {
                reservInfoNotNull.dayNotNull.add(6)
            }
            if (isAHF) {
                vehicle.green?.reservation?.departure?.schedule2?.climate?.let {
                    val airTemp2 = AirTemp()
                    // With isAHF, schedule 2's temperature is converted with its own unit when
                    // that is 0 or 1. Otherwise it uses the departure climate's unit if that is 0
                    // or 1, and if neither fits, the value is empty.
                    if (it.temperatureUnit == 0 || it.temperatureUnit == 1) {
                        airTemp2.value = if (vehicle.green?.reservation?.departure?.schedule2?.climate?.temperatureUnit == 0 || vehicle.green?.reservation?.departure?.schedule2?.climate?.temperatureUnit == 1) {
                            d_2.m(if (hvacType == 1 || hvacType == 2) ImageFormatConfig(0) else if (hvacType == 4) ImageFormatConfig(2) else if (FeatureFlags.heatTempScale) ImageFormatConfig(2) else ImageFormatConfig(1), it.temperature, vehicle.green?.reservation?.departure?.schedule2?.climate?.temperatureUnit)
                        } else {
                            ""
                        }
                    } else {
                        airTemp2.value = if (vehicle.green?.reservation?.departure?.climate?.temperatureUnit == 0 || vehicle.green?.reservation?.departure?.climate?.temperatureUnit == 1) {
                            d_2.m(if (hvacType == 1 || hvacType == 2) ImageFormatConfig(0) else if (hvacType == 4) ImageFormatConfig(2) else if (FeatureFlags.heatTempScale) ImageFormatConfig(2) else ImageFormatConfig(1), it.temperature, vehicle.green?.reservation?.departure?.climate?.temperatureUnit)
                        } else {
                            ""
                        }
                    }
                    airTemp2.unit = 0
                    targetCar.evStatusNotNull.reservChargeInfosNotNull.reserveChargeInfo2NotNull.reservChargeInfoDetailNotNull.reservFatcSetNotNull.airTemp = airTemp2
                    targetCar.evStatusNotNull.reservChargeInfosNotNull.reserveChargeInfo2NotNull.reservChargeInfoDetailNotNull.reservFatcSetNotNull.airTemp?.hvacTempType = hvacType
                }
                // isDefrost reads schedule 2's climate, while alviFen reads activation directly on
                // schedule 2.
                targetCar.evStatusNotNull.reservChargeInfosNotNull.reserveChargeInfo2NotNull.reservChargeInfoDetailNotNull.reservFatcSetNotNull.isDefrost = vehicle.green?.reservation?.departure?.schedule2?.climate?.defrost == 1
                vehicle.green?.reservation?.departure?.schedule2?.activation?.let { targetCar.evStatusNotNull.reservChargeInfosNotNull.reserveChargeInfo2NotNull.reservChargeInfoDetailNotNull.reservFatcSetNotNull.alviFen = it.toInt() }
            } else {
                vehicle.green?.reservation?.departure?.climate?.let {
                    val airTemp2 = AirTemp()
                    if (it.temperatureUnit == 0 || it.temperatureUnit == 1) {
                        airTemp2.value = if (vehicle.green?.reservation?.departure?.climate?.temperatureUnit == 0 || vehicle.green?.reservation?.departure?.climate?.temperatureUnit == 1) {
                            d_2.m(if (hvacType == 1 || hvacType == 2) ImageFormatConfig(0) else if (hvacType == 4) ImageFormatConfig(2) else if (FeatureFlags.heatTempScale) ImageFormatConfig(2) else ImageFormatConfig(1), it.temperature, vehicle.green?.reservation?.departure?.climate?.temperatureUnit)
                        } else {
                            ""
                        }
                    } else {
                        airTemp2.value = ""
                    }
                    airTemp2.unit = 0
                    targetCar.evStatusNotNull.reservChargeInfosNotNull.reserveChargeInfo2NotNull.reservChargeInfoDetailNotNull.reservFatcSetNotNull.airTemp = airTemp2
                    targetCar.evStatusNotNull.reservChargeInfosNotNull.reserveChargeInfo2NotNull.reservChargeInfoDetailNotNull.reservFatcSetNotNull.airTemp?.hvacTempType = hvacType
                }
                targetCar.evStatusNotNull.reservChargeInfosNotNull.reserveChargeInfo2NotNull.reservChargeInfoDetailNotNull.reservFatcSetNotNull.isDefrost = vehicle.green?.reservation?.departure?.climate?.defrost == 1
                vehicle.green?.reservation?.departure?.climate?.activation?.let { targetCar.evStatusNotNull.reservChargeInfosNotNull.reserveChargeInfo2NotNull.reservChargeInfoDetailNotNull.reservFatcSetNotNull.alviFen = it.toInt() }
            }

        }

        // Target charge levels are kept only when they are not 0xFF and fall within 0 to 100.
        // Standard goes to the entry with plugType 1 and quick to the one with plugType 0. Each
        // entry is found or appended, so there is one entry per plug type. Example: standard 80
        // creates or updates the plugType 1 entry with level 80, and 120 is ignored.
        vehicle.green?.chargingInformation?.targetSoC?.standard?.let {
            val standard: Int = it.toInt()
            if (standard != 0xFF && standard in 0..100) {
                val targetSOClist: MutableList<EvStatus.TargetSOC> = targetCar.evStatusNotNull.reservChargeInfosNotNull.targetSOClistNotNull
                var targetSOC = targetSOClist.find { it1 -> it1.plugType == 1 }
                if (targetSOC == null) {
                    targetSOC = EvStatus.TargetSOC()
                    targetSOClist.add(targetSOC)
                }
                targetSOC.targetSOClevel = standard
                targetSOC.plugType = 1
            }
        }
        vehicle.green?.chargingInformation?.targetSoC?.quick?.let {
            val soc: Int = it.toInt()
            if (soc != 0xFF && soc in 0..100) {
                val targetSOClist: MutableList<EvStatus.TargetSOC> = targetCar.evStatusNotNull.reservChargeInfosNotNull.targetSOClistNotNull
                var targetSOC = targetSOClist.find { it1 -> it1.plugType == 0 }
                if (targetSOC == null) {
                    targetSOC = EvStatus.TargetSOC()
                    targetSOClist.add(targetSOC)
                }
                targetSOC.targetSOClevel = soc
                targetSOC.plugType = 0
            }
        }
        // isBatteryPreconditioning is true only for 1, and batteryPreCondition is stored into
        // ev5StatusNotNull as it is.
        vehicle.green?.batteryManagement?.batteryConditioning?.let { targetCar.evStatusNotNull.isBatteryPreconditioning = it.toInt() == 1 }
        vehicle.green?.batteryManagement?.batteryPreCondition?.let { targetCar.ev5StatusNotNull.batteryPreCondition = it }

        // When FeatureFlags.drvSeatHeatSupported is set, front seat heat goes to the drv and ast
        // fields. Otherwise it is mirrored into fl and fr by driverPosition, as for the doors.
        // Rear seats always go to rl and rr.
        if (vehicle.cabin?.seat?.row1?.driver?.climate?.state != null || vehicle.cabin?.seat?.row1?.passenger?.climate?.state != null || vehicle.cabin?.seat?.row2?.left?.climate?.state != null || vehicle.cabin?.seat?.row2?.right?.climate?.state != null) {
            vehicle.cabin?.seat?.row1?.driver?.climate?.state?.let {
                val drvSeatHeatState: Int = it.toInt()
                if (FeatureFlags.drvSeatHeatSupported) {
                    targetCar.seatHeaterVentStateNotNull.drvSeatHeatState = drvSeatHeatState
                } else {
                    if ("R" == driverPosition) {
                        targetCar.seatHeaterVentStateNotNull.frSeatHeatState = drvSeatHeatState
                    } else {
                        targetCar.seatHeaterVentStateNotNull.flSeatHeatState = drvSeatHeatState
                    }
                }
            }
            vehicle.cabin?.seat?.row1?.passenger?.climate?.state?.let {
                val astSeatHeatState: Int = it.toInt()
                if (FeatureFlags.drvSeatHeatSupported) {
                    targetCar.seatHeaterVentStateNotNull.astSeatHeatState = astSeatHeatState
                } else {
                    if ("R" == driverPosition) {
                        targetCar.seatHeaterVentStateNotNull.flSeatHeatState = astSeatHeatState
                    } else {
                        targetCar.seatHeaterVentStateNotNull.frSeatHeatState = astSeatHeatState
                    }
                }
            }
            vehicle.cabin?.seat?.row2?.left?.climate?.state?.let { targetCar.seatHeaterVentStateNotNull.rlSeatHeatState = it.toInt() }
            vehicle.cabin?.seat?.row2?.right?.climate?.state?.let { targetCar.seatHeaterVentStateNotNull.rrSeatHeatState = it.toInt() }
        }

        // Armrest heat has no feature flag and is always mirrored by driverPosition.
        vehicle.cabin?.seat?.row1?.driver?.armRest?.heat?.let {
            val drvArmRest: Int = it.toInt()
            if ("R" == driverPosition) {
                targetCar.seatHeaterVentStateNotNull.frArmRest = drvArmRest
            } else {
                targetCar.seatHeaterVentStateNotNull.flArmRest = drvArmRest
            }
        }
        vehicle.cabin?.seat?.row1?.passenger?.armRest?.heat?.let {
            val astArmRest: Int = it.toInt()
            if ("R" == driverPosition) {
                targetCar.seatHeaterVentStateNotNull.flArmRest = astArmRest
            } else {
                targetCar.seatHeaterVentStateNotNull.frArmRest = astArmRest
            }
        }
        vehicle.cabin?.seat?.row2?.left?.armRest?.heat?.let { targetCar.seatHeaterVentStateNotNull.rlArmRest = it.toInt() }
        vehicle.cabin?.seat?.row2?.right?.armRest?.heat?.let { targetCar.seatHeaterVentStateNotNull.rrArmRest = it.toInt() }

        if (vehicle.electronics?.battery?.level != null || vehicle.electronics?.battery?.sensorReliability != null || vehicle.electronics?.autoCut?.deliveryMode != null || vehicle.electronics?.battery?.charging?.warningLevel != null || vehicle.electronics?.autoCut?.powerMode != null) {
            // Battery values are stored as raw integers, and the warning level goes into
            // batSignalReferenceValueNotNull.
            vehicle.electronics?.battery?.level?.let { targetCar.batteryNotNull.batSoc = it.toInt() }
            vehicle.electronics?.battery?.sensorReliability?.let { targetCar.batteryNotNull.batState = it.toInt() }
            vehicle.electronics?.battery?.charging?.warningLevel?.let { targetCar.batteryNotNull.batSignalReferenceValueNotNull.batWarning = it.toInt() }
        }

        // Lamp status is gathered only when at least one headlamp, stop lamp or turn signal source
        // is present.
        if (vehicle.body?.lights?.front?.headLamp?.systemWarning != null || vehicle.body?.lights?.front?.left?.low?.getWarning() != null || vehicle.body?.lights?.front?.right?.getLow()?.getWarning() != null || vehicle.body?.lights?.front?.left?.high?.getWarning() != null || vehicle.body?.lights?.front?.right?.getHigh()?.getWarning() != null || vehicle.body?.lights?.option?.getStopLamp() != null || vehicle.body?.lights?.rear?.getLeft()?.getStopLamp()?.warning != null || vehicle.body?.lights?.rear?.getRight()?.getStopLamp()?.warning != null || vehicle.body?.lights?.option?.getTurnSignal() != null || vehicle.body?.lights?.front?.left?.turnSignal?.getWarning() != null || vehicle.body?.lights?.front?.right?.getTurnSignal()?.getWarning() != null || vehicle.body?.lights?.rear?.getLeft()?.getTurnSignal()?.getWarning() != null || vehicle.body?.lights?.rear?.getRight()?.getTurnSignal()?.getWarning() != null) {
            if (vehicle.body?.lights?.front?.headLamp?.systemWarning != null || vehicle.body?.lights?.front?.left?.low?.getWarning() != null || vehicle.body?.lights?.front?.right?.getLow()?.getWarning() != null || vehicle.body?.lights?.front?.left?.high?.getWarning() != null || vehicle.body?.lights?.front?.right?.getHigh()?.getWarning() != null) {
                vehicle.body?.lights?.front?.headLamp?.systemWarning?.let {
                    val headlampStatus: Int = it.toInt()
                    // Headlamp system warnings 1 and 2 both count as true, and 0 or unknown codes
                    // count as false. Individual low and high lamps are true only for 1.
                    targetCar.lampWireStatusNotNull.headLampNotNull.headLampStatus = when (headlampStatus) {
                        0 -> false
                        1 -> true
                        2 -> true
                        else -> false
                    }
                }
                vehicle.body?.lights?.front?.left?.low?.getWarning()?.let {
                    val leftLowLampStatus: Int = it.toInt()
                    targetCar.lampWireStatusNotNull.headLampNotNull.leftLowLamp = when (leftLowLampStatus) {
                        0 -> false
                        1 -> true
                        else -> false
                    }
                }
                vehicle.body?.lights?.front?.right?.getLow()?.getWarning()?.let {
                    val rightLowLampStatus: Int = it.toInt()
                    targetCar.lampWireStatusNotNull.headLampNotNull.rightLowLamp = when (rightLowLampStatus) {
                        0 -> false
                        1 -> true
                        else -> false
                    }
                }
                vehicle.body?.lights?.front?.left?.high?.getWarning()?.let {
                    val leftHighLampStatus: Int = it.toInt()
                    targetCar.lampWireStatusNotNull.headLampNotNull.leftHighLamp = when (leftHighLampStatus) {
                        0 -> false
                        1 -> true
                        else -> false
                    }
                }
                vehicle.body?.lights?.front?.right?.getHigh()?.getWarning()?.let {
                    val rightHighLampStatus: Int = it.toInt()
                    targetCar.lampWireStatusNotNull.headLampNotNull.rightHighLamp = when (rightHighLampStatus) {
                        0 -> false
                        1 -> true
                        else -> false
                    }
                }
                // The bifunction flags must come after the four low and high writes. Each side is
                // true only when both its low and its high lamp are true, and an unreported lamp
                // counts as not true.
                targetCar.lampWireStatusNotNull.headLampNotNull.leftBifuncLamp = targetCar.lampWireStatusNotNull.headLampNotNull.leftLowLamp == true && targetCar.lampWireStatusNotNull.headLampNotNull.leftHighLamp == true
                targetCar.lampWireStatusNotNull.headLampNotNull.rightBifuncLamp = targetCar.lampWireStatusNotNull.headLampNotNull.rightLowLamp == true && targetCar.lampWireStatusNotNull.headLampNotNull.rightHighLamp == true
            }

            // Overall stop lamp and turn signal statuses are true for any nonzero code, while each
            // side lamp is true only for 1. Example: a code of 2 gives stopLampStatus true but a
            // side lamp false.
            vehicle.body?.lights?.option?.getStopLamp()?.let { targetCar.lampWireStatusNotNull.stopLampNotNull.stopLampStatus = it.toInt() != 0 }
            vehicle.body?.lights?.rear?.getLeft()?.getStopLamp()?.warning?.let { targetCar.lampWireStatusNotNull.stopLampNotNull.leftLamp = it.toInt() == 1 }
            vehicle.body?.lights?.rear?.getRight()?.getStopLamp()?.warning?.let { targetCar.lampWireStatusNotNull.stopLampNotNull.rightLamp = it.toInt() == 1 }

            vehicle.body?.lights?.option?.getTurnSignal()?.let { targetCar.lampWireStatusNotNull.turnSignalLampNotNull.turnSignalLampStatus = it.toInt() != 0 }
            vehicle.body?.lights?.front?.left?.turnSignal?.getWarning()?.let { targetCar.lampWireStatusNotNull.turnSignalLampNotNull.leftFrontLamp = it.toInt() == 1 }
            vehicle.body?.lights?.front?.right?.getTurnSignal()?.getWarning()?.let { targetCar.lampWireStatusNotNull.turnSignalLampNotNull.rightFrontLamp = it.toInt() == 1 }
            vehicle.body?.lights?.rear?.getLeft()?.getTurnSignal()?.getWarning()?.let { targetCar.lampWireStatusNotNull.turnSignalLampNotNull.leftRearLamp = it.toInt() == 1 }
            vehicle.body?.lights?.rear?.getRight()?.getTurnSignal()?.getWarning()?.let { targetCar.lampWireStatusNotNull.turnSignalLampNotNull.rightRearLamp = it.toInt() == 1 }
        }

        // Tail lamp and hazard keep their raw codes, and the warning flags that follow are true
        // only for 1.
        vehicle.body?.lights?.tailLamp?.alert?.let { targetCar.tailLampStatus = it.toInt() }
        vehicle.body?.lights?.hazard?.alert?.let { targetCar.hazardStatus = it.toInt() }
        vehicle.electronics?.fob?.lowBattery?.let { targetCar.smartKeyBatteryWarning = it.toInt() == 1 }
        vehicle.drivetrain?.fuelSystem?.fuelLevel?.let { targetCar.fuelLevel = it.toInt() }
        vehicle.body?.windshield?.front?.washerFluid?.levelLow?.let { targetCar.washerFluidStatus = it.toInt() == 1 }
        vehicle.chassis?.brake?.fluid?.warning?.let { targetCar.breakOilStatus = it.toInt() == 1 }
        vehicle.drivetrain?.internalCombustionEngine?.oilLevelWarning?.let { targetCar.engineOilStatus = it.toInt() == 1 }
        // The fuel-cell range follows the total range rule: 0 to 4094 is kept, 4095 is stored as
        // 0.0, and other values are skipped, with the unit mapped as in getDTEDistance. Example:
        // total 300 with unit 1 gives Distance(300.0, 1) and type 2.
        vehicle.drivetrain?.fuelSystem?.dte?.total?.let {
            tmpDouble = it.toDouble()
            if (0 <= tmpDouble!! && tmpDouble!! <= 4094 || tmpDouble!! == 4095.0) {
                if (tmpDouble == 4095.0) {
                    tmpDouble = 0.0
                }
                targetCar.fcevStatusNotNull.drvDistanceNotNull.rangeByFuelNotNull.fcevModeRange = Distance(tmpDouble, if (vehicle.drivetrain?.fuelSystem?.dte?.unit == 1) 1 else if (vehicle.drivetrain?.fuelSystem?.dte?.unit == 2) 3 else 1)
                targetCar.fcevStatusNotNull.drvDistanceNotNull.type = 2
            }
        }
        // The fuel-cell values below are kept only inside fixed ranges and skipped otherwise. Tank
        // capacity must be 0 to 100 and the average anything but 1023. Air purification, CO2
        // amount and trip distance must be 0 to 6553, and the per-person amount 0 to 255.
        vehicle.green?.fcev?.fuelSystem?.tankCapacity?.let {
            tmpDouble = (if (0 <= it && it <= 100) it else null)
            if (tmpDouble != null) {
                targetCar.fcevStatusNotNull.h2TankCap = tmpDouble!!.toDouble()
            }
        }
        vehicle.green?.drivingHistory?.average?.let {
            tmpDouble = (if (it.toDouble() == 1023.0) null else it)
            if (tmpDouble != null) {
                targetCar.fcevStatusNotNull.avgFCL = tmpDouble!!
            }
        }
        vehicle.green?.drivingHistory?.unit?.let { targetCar.fcevStatusNotNull.avgFCLUnit = it.toInt() }
        vehicle.green?.fcev?.airFurification?.amount?.let {
            tmpDouble = (if (0 <= it && it <= 6553) it else null)
            if (tmpDouble != null) {
                targetCar.fcevStatusNotNull.airPur = tmpDouble!!.toDouble()
            }
        }
        vehicle.green?.fcev?.airFurification?.perPerson?.let {
            tmpDouble = (if (it < 0 || it >= 256) null else it)?.toDouble()
            if (tmpDouble != null) {
                targetCar.fcevStatusNotNull.airPurforMan = tmpDouble!!.toInt()
            }
        }
        vehicle.green?.fcev?.airFurification?.co2Reduction?.amount?.let {
            tmpDouble = (if (0 <= it && it <= 6553) it else null)
            if (tmpDouble != null) {
                targetCar.fcevStatusNotNull.co2rdc = tmpDouble!!.toDouble()
            }
        }
        vehicle.green?.fcev?.airFurification?.co2Reduction?.tripDistance?.let {
            tmpDouble = (if (0 <= it && it <= 6553) it else null)
            if (tmpDouble != null) {
                targetCar.fcevStatusNotNull.co2rdcTripDist = tmpDouble!!.toInt()
            }
        }
        // This unit uses a different mapping from Distance: dte unit 1 gives 0, 2 gives 1, and
        // anything else gives 0.
        vehicle.drivetrain?.fuelSystem?.dte?.unit?.let { targetCar.fcevStatusNotNull.co2rdcTripDistUnit = if (it == 1) 0 else if (it == 2) 1 else 0 }
        // An AirCleaning object is built only when the indicator, fine dust level or symbol colour
        // is present. A fine dust state alone does not create it, but it is stored in pmLevel when
        // the object is built.
        if (vehicle.cabin?.HVAC?.vent?.airCleaning?.indicator != null || vehicle.cabin?.HVAC?.vent?.fineDust?.level != null || vehicle.cabin?.HVAC?.vent?.airCleaning?.symbolColor != null) {
            val ac = AirCleaning()
            vehicle.cabin?.HVAC?.vent?.airCleaning?.indicator?.let { ac.airPurifierStatus = it.toInt() }
            vehicle.cabin?.HVAC?.vent?.fineDust?.level?.let { ac.fineDustStep = it.toInt() }
            vehicle.cabin?.HVAC?.vent?.airCleaning?.symbolColor?.let { ac.fineDustColor = it.toInt() }
            vehicle.cabin?.HVAC?.vent?.fineDust?.state?.let { ac.pmLevel = it.toDouble() }
            targetCar.airCleaning = ac
        }
        // These ev5 fields are set only when present. energyInformation is assigned as the same
        // object, not field by field.
        vehicle.green?.electric?.smartGrid?.realTimePower?.let { targetCar.ev5StatusNotNull.realTimePower = it.toDouble() }
        vehicle.green?.electric?.smartGrid?.vehicleToLoad?.dischargeLimitation?.let { targetCar.ev5StatusNotNull.dischargeLimitation = it }
        vehicle.green?.chargingInformation?.sequenceDetails?.let { targetCar.ev5StatusNotNull.sequenceDetails = it.toInt() }
        vehicle.green?.chargingInformation?.sequenceSubCode?.let { targetCar.ev5StatusNotNull.sequenceSubCode = it.toInt() }
        vehicle.green?.energyInformation?.let { targetCar.ev5StatusNotNull.energyInformation = it }
        vehicle.green?.chargingInformation?.setting?.completeAlarm?.let {
            targetCar.ev5StatusNotNull.completeAlarmOff = it.off
            targetCar.ev5StatusNotNull.completeAlarmBefore10min = it.before10min
            targetCar.ev5StatusNotNull.completeAlarmBefore20min = it.before20min
            targetCar.ev5StatusNotNull.completeAlarmBefore30min = it.before30min
        }
        // electricCurrentLevel is assigned without a presence check, so a missing level writes
        // null.
        targetCar.ev5StatusNotNull.electricCurrentLevel = vehicle.green?.chargingInformation?.electricCurrentLevel?.state

        vehicle.drivetrain?.fuelSystem?.averageFuelEconomy?.let { targetCar.averageFuelEconomy = it }

        // The steering wheel step and the dash cam counters are stored as raw integers when
        // present.
        vehicle.cabin?.steeringWheel?.heat?.remoteControl?.step?.let { targetCar.steerWheelHeatStep2 = it.toInt() }

        vehicle.cabin?.dashCam?.event?.parking?.count?.let { targetCar.bltnInfoNotNull.shockCnt = it.toInt() }
        vehicle.cabin?.dashCam?.storage?.operationState?.let { targetCar.bltnInfoNotNull.sdState = it.toInt() }
        vehicle.cabin?.dashCam?.recording?.time?.estimate?.parking?.let { targetCar.bltnInfoNotNull.rcTimeRemaining = it.toInt() }
    }

    /**
     * The string is read in the default zone, then that zone's offset at the parsed moment is added, so the
     * result is the instant the string names when taken as UTC. Example: at an offset of 3,600,000
     * ms, a string ending "120000.000" parses to 11:00 UTC and becomes 12:00 UTC.
     */
    private fun getFullDateTime(strDate: String?): Date? {
        // The pattern expects fourteen date and time digits, a dot and three millisecond digits. A
        // new formatter is built on each call, using the default locale.
        val fmt = SimpleDateFormat("yyyyMMddHHmmss.SSS", Locale.getDefault())

        var date: Date? = null
        try {
            val tz: TimeZone = TimeZone.getDefault()
            date = fmt.parse(strDate)
            // The offset is looked up at the parsed instant, so a daylight saving change alters
            // the amount added.
            val offset: Int = tz.getOffset(date!!.time)
            date.time = date.time + offset
        } catch (e: ParseException) {
            AppUtils.logInfoException("date parsing error.", e)
        }

        return date
    }

    /**
     * Returns a 12-hour "HHmm" string with timeSection 0 before noon and 1 from noon on. Examples:
     * 13:05 gives "0105" with section 1, 12:30 gives "1230" with section 1, and 0:15 gives "0015"
     * with section 0. An invalid time such as 25:00 gives "0000" with section 0.
     */
    private fun timeParser(hour: Int, min: Int): Time {
        var hour: Int = hour
        var min: Int = min
        var section: Int = 0
        if (validationTime(hour, min)) {
            section = if (hour >= 12) 1 else 0
            if (hour > 12) {
                hour = hour - 12
            }
        } else {
            hour = 0
            min = 0
            section = 0
        }
        val time = Time()
        // Locale.US keeps the digits ASCII whatever the default locale is.
        time.time = String.format(Locale.US, "%02d%02d", hour, min)
        time.timeSection = section

        return time
    }

    private fun validationTime(hour: Int, min: Int): Boolean {
        // Accepts hours 0 to 23 and minutes 0 to 59.
        return hour in 0..<24 && min in 0..<60
    }

    /**
     * Builds a new VehicleStatus and fills it from state. Fields with no source in state keep the
     * values VehicleStatus starts with, and each call returns a separate object.
     */
    fun convertToSDMRecentCarStatusResponse(vehicleType: String, driverPosition: String, isAHF: Boolean, onState: Boolean): VehicleStatus {
        val daejeonRecentCarStatus = VehicleStatus()
        setToSDMRecentCarStatusResponse(vehicleType, driverPosition, daejeonRecentCarStatus, isAHF, onState)
        return daejeonRecentCarStatus
    }
}

// Returns the first element matching the predicate, or creates a new one and adds it to the list
private inline fun <reified T : Any> MutableList<T>.findOrCreateAndAdd(crossinline predicate: (T) -> Boolean): T {
    // newInstance needs T to have an accessible no-argument constructor, and otherwise throws at
    // runtime.
    return find(predicate) ?: T::class.java.newInstance().also { add(it) }
}
