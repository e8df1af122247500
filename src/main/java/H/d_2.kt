package H

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.io.File
import java.util.TreeMap

/**
 * Opens the app database (schema version [d]): a new database gets every table of the current
 * schema; an older one is brought up to date by the migrations of the configuration [e], one step
 * after the other (a missing step fails, so no data is silently dropped). [f] is the database
 * being opened.
 */
class d_2(version: Int) : SupportSQLiteOpenHelper.Callback(version) {

    /** The schema version the tables below describe. */
    @JvmField
    var d: Int = version

    /** The configuration the database is opened with (its migrations). */
    @JvmField
    var e: q0.DatabaseConfiguration? = null

    /** The database being opened. */
    @JvmField
    var f: Any? = null

    override fun onCreate(db: SupportSQLiteDatabase) {
        for (sql in CREATE_TABLES) {
            db.execSQL(sql)
        }
    }

    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        migrate(db, oldVersion, newVersion)
    }

    override fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        migrate(db, oldVersion, newVersion)
    }

    @Suppress("UNCHECKED_CAST")
    private fun migrate(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        val container = (e as? storage.DbConfiguration)?.migrationContainer
        val byStart = container?.e as Map<Int, TreeMap<Int, r0.a_2>>?
        val database = MigrationDatabase(db)
        var version = oldVersion
        while (version != newVersion) {
            // The longest step towards the target that a migration covers is taken.
            val targets = byStart?.get(version)
            val step = targets?.entries
                ?.filter { if (newVersion > version) it.key in (version + 1)..newVersion else it.key in newVersion until version }
                ?.maxByOrNull { if (newVersion > version) it.key else -it.key }
                ?: throw IllegalStateException(
                    "A migration from $oldVersion to $newVersion was required but not found (no step from $version)."
                )
            step.value.a(database)
            version = step.key
        }
    }

    /** The database as the migrations take it. */
    private class MigrationDatabase(db: SupportSQLiteDatabase) : u0.a_2, SupportSQLiteDatabase by db

    companion object {

        /** Deletes the database file at [path] with its journal and temporary files. */
        @JvmStatic
        fun h(path: String) {
            if (path.equals(":memory:", ignoreCase = true) || path.isBlank()) return
            android.database.sqlite.SQLiteDatabase.deleteDatabase(File(path))
        }

        /** The tables of schema version 88 (the version the last migration ends on). */
        private val CREATE_TABLES = listOf(
        "CREATE TABLE IF NOT EXISTS `PushDevice` (id INTEGER NOT NULL, uuid TEXT, device_id TEXT, active_push_token TEXT, registered_push_token TEXT, active_vehicle_id TEXT, registered_vehicle_id TEXT, PRIMARY KEY(id))",
        "CREATE TABLE IF NOT EXISTS `AccessToken` (id INTEGER NOT NULL, access_token TEXT, token_type TEXT, refresh_token TEXT, expires_in INTEGER NOT NULL, scope TEXT, refresh_expires_in INTEGER NOT NULL, PRIMARY KEY(id))",
        "CREATE TABLE IF NOT EXISTS `ControlToken` (deviceId TEXT NOT NULL, controlToken TEXT, expired INTEGER, PRIMARY KEY(deviceId))",
        "CREATE TABLE IF NOT EXISTS `UserProfile` (id INTEGER NOT NULL, user_id TEXT, email TEXT, name TEXT, mobile_number TEXT, birthday TEXT, status INTEGER NOT NULL, lang TEXT, country TEXT, dialect TEXT, social INTEGER NOT NULL, photoPath TEXT, PRIMARY KEY(id))",
        "CREATE TABLE IF NOT EXISTS `PoiItem` (poiId TEXT NOT NULL, name TEXT, address TEXT, phone TEXT, zipCode TEXT, distance REAL NOT NULL, latitude REAL NOT NULL, longitude REAL NOT NULL, updated INTEGER, sortOrderIndex INTEGER, entryLatitude REAL, entryLongitude REAL, naviLocationLat INTEGER, naviLocationLon INTEGER, naviRealLocationLat INTEGER, naviRealLocationLon INTEGER, PRIMARY KEY(poiId))",
        "CREATE TABLE IF NOT EXISTS `FavoritePoi` (poiId TEXT NOT NULL, vehicleId TEXT NOT NULL, name TEXT, address TEXT, phone TEXT, zipCode TEXT, distance REAL NOT NULL, latitude REAL NOT NULL, longitude REAL NOT NULL, updated INTEGER, sortOrderIndex INTEGER, entryLatitude REAL, entryLongitude REAL, naviLocationLat INTEGER, naviLocationLon INTEGER, naviRealLocationLat INTEGER, naviRealLocationLon INTEGER, PRIMARY KEY(poiId, vehicleId))",
        "CREATE TABLE IF NOT EXISTS `RecentPoi` (poiId TEXT NOT NULL, vehicleId TEXT NOT NULL, name TEXT, address TEXT, phone TEXT, zipCode TEXT, distance REAL NOT NULL, latitude REAL NOT NULL, longitude REAL NOT NULL, updated INTEGER, sortOrderIndex INTEGER, entryLatitude REAL, entryLongitude REAL, naviLocationLat INTEGER, naviLocationLon INTEGER, naviRealLocationLat INTEGER, naviRealLocationLon INTEGER, PRIMARY KEY(poiId, vehicleId))",
        "CREATE TABLE IF NOT EXISTS `OtherServiceToken` (service_type TEXT NOT NULL, access_token TEXT NOT NULL, token_type TEXT NOT NULL, issued_at INTEGER NOT NULL, expires_in INTEGER NOT NULL, PRIMARY KEY(service_type))",
        "CREATE TABLE IF NOT EXISTS `UserVehicle` (vehicleId TEXT NOT NULL, vehicleName TEXT, nickname TEXT, vehicleType TEXT, regDate TEXT, master INTEGER NOT NULL, bodyType TEXT, saleCarmdlCd TEXT, saleCarmdlEnNm TEXT, carShare INTEGER NOT NULL DEFAULT 0, outColor TEXT, inColor TEXT, saleSpecYearCd TEXT, year TEXT, carPackageType TEXT, specYear TEXT, PRIMARY KEY(vehicleId))",
        "CREATE TABLE IF NOT EXISTS `Vehicle` (vehicleId TEXT NOT NULL, vehicleName TEXT, vehicleType TEXT, nickname TEXT, year TEXT, vin TEXT, modelName TEXT, modelYear TEXT, bodyType TEXT, outColor TEXT, saleCarmdlCd TEXT, saleCarmdlEnNm TEXT, saleSpecYearCd TEXT, mainbatteryType INTEGER, auxbatteryType INTEGER, modelBrand TEXT, evDrivingHisSupport INTEGER NOT NULL, privateModeInfo INTEGER NOT NULL, transmission TEXT, enabled INTEGER, simStartDate INTEGER, simEndDate INTEGER, deviceModemInfo INTEGER NOT NULL, headUnitType TEXT, naviApplied INTEGER, headUnitModelName TEXT, ecuOtaUpdateSupport INTEGER, ccuCCS2ProtocolSupport INTEGER, dtcCategories TEXT, appMode TEXT, opt_drvSeatLoc TEXT, opt_remoteControl TEXT, opt_heating1 INTEGER, opt_remoteHeatControl TEXT, opt_heatingSteeringWheel TEXT, opt_heatingSideMirror TEXT, opt_heatingRearWindow TEXT, opt_heatingFrontWindow TEXT, opt_remoteFrontWindowHeatControl TEXT, opt_hvacTempType INTEGER, opt_remoteControlWaitingTime INTEGER, opt_airPurifier TEXT, opt_airPurifierOption INTEGER, opt_fineDustOption INTEGER, opt_imsOption INTEGER, opt_airControlType TEXT, opt_windowSafetyOption INTEGER, opt_windowSafetyOption2 INTEGER, opt_svmOptionInfo INTEGER, opt_sunRoofOption INTEGER, opt_remoteAirControlOption INTEGER, opt_rearWindowCurtainOption INTEGER, opt_evAlarmOptionInfo INTEGER, opt_batteryPreconditioningOption INTEGER, opt_cmsOption INTEGER, opt_hornLightAvailable INTEGER, opt_lightOnlyAvailable INTEGER, opt_strgWhlHeatOption TEXT, opt_dalrivo INTEGER, opt_V2LOption INTEGER, opt_V2XOption INTEGER, opt_frunkOption INTEGER, opt_clmtCtrlOption INTEGER, opt_ptcOption INTEGER, opt_v2LRemainTimeOption INTEGER, opt_dvrsOption INTEGER, opt_drvSeatHeat INTEGER, opt_astSeatHeat INTEGER, opt_flSeatHeat INTEGER, opt_frSeatHeat INTEGER, opt_rlSeatHeat INTEGER, opt_rrSeatHeat INTEGER, opt_frArmrestHeatOption INTEGER, opt_rrArmrestHeatOption INTEGER, serviceOpt_ccsPhase INTEGER, serviceOpt_batteryWarningService INTEGER, serviceOpt_scheduleLinkService INTEGER, serviceOpt_centerUserProfileOption INTEGER, serviceOpt_finalDestinationNoti INTEGER, serviceOpt_engineIdleTimeNotification INTEGER, serviceOpt_valetServiceOption INTEGER, serviceOpt_notificationSupport INTEGER, serviceOpt_remoteValetActOption INTEGER, serviceOpt_chargePortDoorOption INTEGER, serviceOpt_windowControlOption INTEGER, serviceOpt_dvrsAlarmService INTEGER, serviceOpt_alertServiceOption INTEGER, serviceOpt_mediaStreamingSelectionOption INTEGER, serviceOpt_mediaStreamingService TEXT, serviceOpt_chargingCurrentSupport INTEGER, serviceOpt_v2LSocSetServiceOption INTEGER, serviceOpt_icp_parking INTEGER, serviceOpt_icp_fuelStation INTEGER, serviceOpt_icp_chargingStation INTEGER, serviceOpt_icp_driveThru INTEGER, carPackageType TEXT, serviceOpt_idleAlertSettingService INTEGER, serviceOpt_naviUserData_previousFavoriteDestinations INTEGER, serviceOpt_naviUserData_previousDestinations INTEGER, serviceOpt_naviUserData_previousSearches INTEGER, serviceOpt_naviUserData_addressBookHome INTEGER, serviceOpt_naviUserData_addressBookOffice INTEGER, serviceOpt_naviUserData_addressBookFavorite1 INTEGER, serviceOpt_naviUserData_addressBookFavorite2 INTEGER, serviceOpt_naviUserData_addressBookFavorite3 INTEGER, serviceOpt_naviUserData_addressBookGroup INTEGER, serviceOpt_naviUserData_favoriteChargingStations INTEGER, serviceOpt_naviUserData_favoriteChargingStationsFCEV INTEGER, specYear TEXT, privacySettingSupport INTEGER, PRIMARY KEY(vehicleId))",
        "CREATE TABLE IF NOT EXISTS `ClimateSetting` (vehicleId TEXT NOT NULL, temperatureValue REAL NOT NULL DEFAULT 24.0, durationTime INTEGER NOT NULL, defrost INTEGER NOT NULL, heatOn INTEGER NOT NULL, isAlways INTEGER NOT NULL, heatWindShield INTEGER NOT NULL DEFAULT 0, heating1 INTEGER, hvacTempType INTEGER NOT NULL, alviFen INTEGER NOT NULL DEFAULT 0, ims INTEGER NOT NULL DEFAULT 0, airPurifierControl INTEGER NOT NULL DEFAULT 0, sideRearMirrorHeating INTEGER, wheelHeating INTEGER, drvSeatOptCmd INTEGER, astSeatOptCmd INTEGER, flSeatOptCmd INTEGER, frSeatOptCmd INTEGER, rlSeatOptCmd INTEGER, rrSeatOptCmd INTEGER, PRIMARY KEY(vehicleId))",
        "CREATE TABLE IF NOT EXISTS `VehicleStatusLocal` (vehicleId TEXT NOT NULL, vehicleStatus TEXT, updated INTEGER, PRIMARY KEY(vehicleId))",
        "CREATE TABLE IF NOT EXISTS `BiometricInfo` (user_id TEXT NOT NULL, biometric_on INTEGER NOT NULL, pin TEXT NOT NULL, PRIMARY KEY(user_id))",
        "CREATE TABLE IF NOT EXISTS `ChargingStation` (id INTEGER NOT NULL, infoHeader INTEGER NOT NULL, ver TEXT, requestID TEXT, rtnCode INTEGER NOT NULL, evStationInfos TEXT, PRIMARY KEY(id))",
        "CREATE TABLE IF NOT EXISTS `PopupInfo` (popup_name TEXT NOT NULL, user_id TEXT NOT NULL, expires_in INTEGER NOT NULL, PRIMARY KEY(popup_name))"
        )
    }
}
