package app.support2

import androidx.sqlite.db.SupportSQLiteStatement
import app.vehicle.model.AccessToken
import app.vehicle.model.BiometricInfoEntity
import app.vehicle.model.ClimateSetting
import app.vehicle.model.PopupInfoEntity
import app.vehicle.model.PushDevice2
import app.vehicle.model.UserProfile2
import app.vehicle.model.UserVehicle2
import app.vehicle.model.Vehicle2
import app.vehicle.model.VehicleStatusEntity
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.mobile.repositories.RoomTypeConverters

/**
 * Inserts rows of one table, chosen by kind, through a statement of the database that is compiled
 * once and reused (io.realm.p_2): 0 the access token (AccessToken), 1 the biometric sign-in
 * setting of a user (BiometricInfo), 10 the user's vehicles
 * (UserVehicle), 11 the stored vehicle profile (Vehicle), 12 the climate settings of a vehicle (ClimateSetting), 13 the last known status
 * of a vehicle (VehicleStatusLocal), 15 the signed-in user's profile (UserProfile), 16 the push
 * registration of this device (PushDevice), 17 when a popup may show again (PopupInfo), 2 the charging stations of
 * the last station list (ChargingStation, one row: its header, version and stations as JSON). A row with the same primary key is replaced. The
 * columns are those the app's queries read back.
 */
class BiometricDao(database: AppDatabase, @JvmField val kind: Int) : io.realm.p_2(database) {

    /** The flag tells nothing to the insert; the callers that hold it pass false. */
    constructor(database: AppDatabase, kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) : this(database, kind)

    override fun e(): String = when (kind) {
        0 -> "INSERT OR REPLACE INTO AccessToken (id, access_token, token_type, refresh_token, expires_in, scope, refresh_expires_in) VALUES (?,?,?,?,?,?,?)"
        1 -> "INSERT OR REPLACE INTO BiometricInfo (user_id, biometric_on, pin) VALUES (?,?,?)"
        10 -> "INSERT OR REPLACE INTO UserVehicle (vehicleId, vehicleName, nickname, year, specYear, vehicleType, regDate, master, bodyType, saleCarmdlCd, saleCarmdlEnNm, inColor, outColor, carShare, saleSpecYearCd, carPackageType) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        11 -> "INSERT OR REPLACE INTO Vehicle (vehicleId, vehicleName, nickname, year, specYear, bodyType, outColor, saleCarmdlCd, saleCarmdlEnNm, saleSpecYearCd, carPackageType, mainbatteryType, auxbatteryType, vehicleType, vin, modelName, modelYear, modelBrand, evDrivingHisSupport, privateModeInfo, transmission, enabled, ecuOtaUpdateSupport, ccuCCS2ProtocolSupport, simStartDate, simEndDate, deviceModemInfo, headUnitType, naviApplied, headUnitModelName, privacySettingSupport, dtcCategories, appMode, opt_drvSeatLoc, opt_remoteControl, opt_heating1, opt_remoteHeatControl, opt_heatingSteeringWheel, opt_heatingSideMirror, opt_heatingRearWindow, opt_heatingFrontWindow, opt_remoteFrontWindowHeatControl, opt_hvacTempType, opt_remoteControlWaitingTime, opt_airPurifier, opt_airPurifierOption, opt_fineDustOption, opt_imsOption, opt_airControlType, opt_windowSafetyOption, opt_windowSafetyOption2, opt_svmOptionInfo, opt_sunRoofOption, opt_remoteAirControlOption, opt_rearWindowCurtainOption, opt_evAlarmOptionInfo, opt_batteryPreconditioningOption, opt_cmsOption, opt_hornLightAvailable, opt_lightOnlyAvailable, opt_strgWhlHeatOption, opt_dalrivo, opt_V2LOption, opt_V2XOption, opt_frunkOption, opt_clmtCtrlOption, opt_ptcOption, opt_v2LRemainTimeOption, opt_dvrsOption, opt_drvSeatHeat, opt_astSeatHeat, opt_flSeatHeat, opt_frSeatHeat, opt_rlSeatHeat, opt_rrSeatHeat, opt_frArmrestHeatOption, opt_rrArmrestHeatOption, serviceOpt_ccsPhase, serviceOpt_batteryWarningService, serviceOpt_scheduleLinkService, serviceOpt_centerUserProfileOption, serviceOpt_finalDestinationNoti, serviceOpt_engineIdleTimeNotification, serviceOpt_idleAlertSettingService, serviceOpt_valetServiceOption, serviceOpt_notificationSupport, serviceOpt_remoteValetActOption, serviceOpt_chargePortDoorOption, serviceOpt_windowControlOption, serviceOpt_dvrsAlarmService, serviceOpt_alertServiceOption, serviceOpt_mediaStreamingSelectionOption, serviceOpt_mediaStreamingService, serviceOpt_chargingCurrentSupport, serviceOpt_v2LSocSetServiceOption, serviceOpt_icp_parking, serviceOpt_icp_fuelStation, serviceOpt_icp_chargingStation, serviceOpt_icp_driveThru, serviceOpt_naviUserData_previousFavoriteDestinations, serviceOpt_naviUserData_previousDestinations, serviceOpt_naviUserData_previousSearches, serviceOpt_naviUserData_addressBookHome, serviceOpt_naviUserData_addressBookOffice, serviceOpt_naviUserData_addressBookFavorite1, serviceOpt_naviUserData_addressBookFavorite2, serviceOpt_naviUserData_addressBookFavorite3, serviceOpt_naviUserData_addressBookGroup, serviceOpt_naviUserData_favoriteChargingStations, serviceOpt_naviUserData_favoriteChargingStationsFCEV) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        12 -> "INSERT OR REPLACE INTO ClimateSetting (vehicleId, temperatureValue, durationTime, defrost, heatOn, isAlways, heating1, hvacTempType, alviFen, ims, airPurifierControl, sideRearMirrorHeating, wheelHeating, drvSeatOptCmd, astSeatOptCmd, flSeatOptCmd, frSeatOptCmd, rlSeatOptCmd, rrSeatOptCmd) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        13 -> "INSERT OR REPLACE INTO VehicleStatusLocal (vehicleId, vehicleStatus, updated) VALUES (?,?,?)"
        15 -> "INSERT OR REPLACE INTO UserProfile (id, user_id, email, name, mobile_number, birthday, status, lang, country, dialect, social, photoPath) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        16 -> "INSERT OR REPLACE INTO PushDevice (id, uuid, device_id, active_push_token, registered_push_token, active_vehicle_id, registered_vehicle_id) VALUES (?,?,?,?,?,?,?)"
        17 -> "INSERT OR REPLACE INTO PopupInfo (popup_name, user_id, expires_in) VALUES (?,?,?)"
        2 -> "INSERT OR REPLACE INTO ChargingStation (id, infoHeader, ver, requestID, rtnCode, evStationInfos) VALUES (?,?,?,?,?,?)"
        else -> throw IllegalStateException("No insert for kind $kind")
    }

    /** Binds the entity's columns in the order of e(); a null value binds NULL. */
    fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                val t = entity as AccessToken
                statement.bindLong(1, t.id.toLong())
                bindTexts(statement, 2, t.accessToken, t.tokenType, t.refreshToken)
                statement.bindLong(5, t.expiresAt)
                bindText(statement, 6, t.scope)
                statement.bindLong(7, t.refreshExpiresAt)
            }
            1 -> {
                val b = entity as BiometricInfoEntity
                bindText(statement, 1, b.userId)
                statement.bindLong(2, if (b.biometricOn) 1L else 0L)
                bindText(statement, 3, b.pin)
            }
            10 -> {
                val v = entity as UserVehicle2
                bindTexts(statement, 1, v.vehicleId, v.vehicleName, v.nickname, v.year, v.specYear, v.vehicleType, v.regDate)
                statement.bindLong(8, if (v.master) 1L else 0L)
                bindTexts(statement, 9, v.bodyType, v.saleCarmdlCd, v.saleCarmdlEnNm, v.inColor, v.outColor)
                statement.bindLong(14, v.carShare.toLong())
                bindTexts(statement, 15, v.saleSpecYearCd, v.carPackageType)
            }
            11 -> {
                // The columns of the Vehicle row as VehicleInfoLoader reads them back: the vehicle's own
                // fields, then its options (opt_) and service options (serviceOpt_); a missing option
                // object binds NULL in all of its columns.
                val v = entity as Vehicle2
                val o = v.option
                val so = v.serviceOption
                listOf<Any?>(
                    v.vehicleId, v.vehicleName, v.nickname, v.year,
                    v.specYear, v.modelCode, v.colorCode, v.engineType,
                    v.fuelType, v.driveType, v.productionDate, v.seatCount,
                    v.doorCount, v.vehicleType, v.vin, v.modelName,
                    v.modelYear, v.modelBrand, v.evDrivingHisSupport, v.privateModeInfo,
                    v.transmission, v.odometer, v.batteryCapacity, v.mileage,
                    RoomTypeConverters.dateToTimestamp(v.simStartDate), RoomTypeConverters.dateToTimestamp(v.simEndDate), v.deviceModemInfo, v.headUnitType,
                    v.naviApplied, v.plateNumber, v.dtcCount, v.dtcCategories?.let { RoomTypeConverters.gson.toJson(it) },
                    v.appMode, o?.drvSeatLoc, o?.remoteControl, o?.heating1,
                    o?.remoteHeatControl, o?.heatingSteeringWheel, o?.heatingSideMirror, o?.heatingRearWindow,
                    o?.heatingFrontWindow, o?.remoteFrontWindowHeatControl, o?.hvacTempType, o?.remoteControlWaitingTime,
                    o?.airPurifier, o?.airPurifierOption, o?.fineDustOption, o?.imsOption,
                    o?.airControlType, o?.windowSafetyOption, o?.windowSafetyOption2, o?.svmOptionInfo,
                    o?.sunRoofOption, o?.remoteAirControlOption, o?.rearWindowCurtainOption, o?.evAlarmOptionInfo,
                    o?.batteryPreconditioningOption, o?.cmsOption, o?.hornLightAvailable, o?.lightOnlyAvailable,
                    o?.strgWhlHeatOption, o?.dalrivo, o?.v2LOption, o?.v2XOption,
                    o?.frunkOption, o?.clmtCtrlOption, o?.ptcOption, o?.v2LRemainTimeOption,
                    o?.dvrsOption, o?.seatHeaterVent?.drvSeatOpt, o?.seatHeaterVent?.astSeatOpt, o?.seatHeaterVent?.flSeatOpt,
                    o?.seatHeaterVent?.frSeatOpt, o?.seatHeaterVent?.rlSeatOpt, o?.seatHeaterVent?.rrSeatOpt, o?.seatHeaterVent?.frArmrestHeatOption,
                    o?.seatHeaterVent?.rrArmrestHeatOption, so?.ccsPhase, so?.batteryWarningService, so?.scheduleLinkService,
                    so?.centerUserProfileOption, so?.finalDestinationNoti, so?.engineIdleTimeNotification, so?.idleAlertSettingService,
                    so?.valetServiceOption, so?.notificationSupport, so?.remoteValetActOption, so?.chargePortDoorOption,
                    so?.windowControlOption, so?.dvrsAlarmService, so?.alertServiceOption, so?.mediaStreamingSelectionOption,
                    so?.mediaStreamingService?.let { RoomTypeConverters.gson.toJson(it) }, so?.chargingCurrentSupport, so?.v2LSocSetServiceOption, so?.inCarPayment?.parking,
                    so?.inCarPayment?.fuelStation, so?.inCarPayment?.chargingStation, so?.inCarPayment?.driveThru, so?.naviUserDataSupport?.previousFavoriteDestinations,
                    so?.naviUserDataSupport?.previousDestinations, so?.naviUserDataSupport?.previousSearches, so?.naviUserDataSupport?.addressBookHome, so?.naviUserDataSupport?.addressBookOffice,
                    so?.naviUserDataSupport?.addressBookFavorite1, so?.naviUserDataSupport?.addressBookFavorite2, so?.naviUserDataSupport?.addressBookFavorite3, so?.naviUserDataSupport?.addressBookGroup,
                    so?.naviUserDataSupport?.favoriteChargingStations, so?.naviUserDataSupport?.favoriteChargingStationsFCEV
                ).forEachIndexed { index, value -> bindValue(statement, index + 1, value) }
            }
            12 -> {
                val c = entity as ClimateSetting
                bindText(statement, 1, c.vehicleId)
                statement.bindDouble(2, c.temperatureValue.toDouble())
                statement.bindLong(3, c.durationTime.toLong())
                statement.bindLong(4, if (c.defrost) 1L else 0L)
                statement.bindLong(5, if (c.heatOn) 1L else 0L)
                statement.bindLong(6, if (c.isAlways) 1L else 0L)
                bindInt(statement, 7, c.heating1)
                statement.bindLong(8, c.hvacTempType.toLong())
                statement.bindLong(9, c.alviFen.toLong())
                statement.bindLong(10, c.ims.toLong())
                statement.bindLong(11, c.airPurifierControl.toLong())
                bindInt(statement, 12, c.sideRearMirrorHeating)
                bindInt(statement, 13, c.wheelHeating)
                val seats = c.seatHeaterVentCmd
                val cmds = if (seats == null) arrayOfNulls<Int>(6) else arrayOf<Int?>(
                    seats.drvSeatOptCmd, seats.astSeatOptCmd, seats.flSeatOptCmd,
                    seats.frSeatOptCmd, seats.rlSeatOptCmd, seats.rrSeatOptCmd
                )
                cmds.forEachIndexed { index, cmd -> bindInt(statement, index + 14, cmd) }
            }
            13 -> {
                // The status is stored as JSON and the time as epoch milliseconds, as the status
                // query reads them back.
                val s = entity as VehicleStatusEntity
                bindText(statement, 1, s.vehicleId)
                bindText(statement, 2, s.vehicleStatus?.let { RoomTypeConverters.gson.toJson(it) })
                val updated = RoomTypeConverters.dateToTimestamp(s.updated)
                if (updated == null) statement.bindNull(3) else statement.bindLong(3, updated)
            }
            15 -> {
                val p = entity as UserProfile2
                statement.bindLong(1, p.id.toLong())
                bindTexts(statement, 2, p.userId, p.email, p.name, p.mobileNumber, p.birthday)
                statement.bindLong(7, p.status.toLong())
                bindTexts(statement, 8, p.lang, p.country, p.dialect)
                statement.bindLong(11, if (p.social) 1L else 0L)
                bindText(statement, 12, p.photoPath)
            }
            16 -> {
                val d = entity as PushDevice2
                statement.bindLong(1, d.id.toLong())
                bindTexts(statement, 2, d.uuid, d.deviceId, d.activePushToken, d.registeredPushToken, d.activeVehicleId, d.registeredVehicleId)
            }
            17 -> {
                val p = entity as PopupInfoEntity
                bindText(statement, 1, p.name)
                bindText(statement, 2, p.userId)
                statement.bindLong(3, p.expireTime)
            }
            2 -> {
                val m = entity as app.vehicle.model.ModelInfo
                statement.bindLong(1, m.id.toLong())
                statement.bindLong(2, m.revision.toLong())
                bindTexts(statement, 3, m.name, m.description)
                statement.bindLong(5, m.level.toLong())
                bindText(statement, 6, m.items?.let { RoomTypeConverters.gson.toJson(it) })
            }
            else -> throw IllegalStateException("No insert for kind $kind")
        }
    }

    /** Inserts one row; the statement is given back even when the bind or insert throws. */
    fun insert(entity: Any?) {
        val statement = a()
        try {
            bind(statement, entity!!)
            statement.executeInsert()
        } finally {
            i(statement)
        }
    }

    /** The name other callers insert under: the same as insert. */
    fun m(entity: Any?) = insert(entity)

    /** Binds a column value by its type: text, a whole number, a real number, a flag as 0/1, or NULL. */
    private fun bindValue(statement: SupportSQLiteStatement, index: Int, value: Any?) {
        when (value) {
            null -> statement.bindNull(index)
            is String -> statement.bindString(index, value)
            is Boolean -> statement.bindLong(index, if (value) 1L else 0L)
            is Double -> statement.bindDouble(index, value)
            is Float -> statement.bindDouble(index, value.toDouble())
            is Number -> statement.bindLong(index, value.toLong())
            else -> statement.bindString(index, value.toString())
        }
    }

    private fun bindTexts(statement: SupportSQLiteStatement, first: Int, vararg texts: String?) {
        texts.forEachIndexed { index, text -> bindText(statement, first + index, text) }
    }

    private fun bindText(statement: SupportSQLiteStatement, index: Int, text: String?) {
        if (text == null) statement.bindNull(index) else statement.bindString(index, text)
    }

    private fun bindInt(statement: SupportSQLiteStatement, index: Int, value: Int?) {
        if (value == null) statement.bindNull(index) else statement.bindLong(index, value.toLong())
    }
}
