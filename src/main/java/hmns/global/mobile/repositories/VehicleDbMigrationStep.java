/*
 * Runs one schema upgrade between database versions 71 and 88, with the step chosen at
 * construction deciding which SQL is executed. The constructor passes the start and end versions
 * to the superclass, and the overridden a method switches on step. Each case logs a start message,
 * runs its statements in order, logs an end message and returns. Steps 0 to 15 perform 71→72
 * through 86→87, and any other value falls into the default branch, which performs 87→88. Most
 * steps add nullable columns; step 7 instead rebuilds the Vehicle table by copying it and renaming
 * the copy.
 */
package hmns.global.mobile.repositories;

import app.AppUtils;

public final class VehicleDbMigrationStep extends r0.a_2 {
    // Selects which schema upgrade this instance runs.
    public final int step;

    /**
     * The versions go to the superclass and are never compared with step. DatabaseMigrations must
     * keep them in agreement itself, for example (71, 72, 0) and (87, 88, 16).
     */
    public VehicleDbMigrationStep(int i10, int i11, int i12) {
        super(i10, i11);
        this.step = i12;
    }

    /**
     * The default branch catches every step that has no case of its own. A new upgrade therefore
     * needs a new case above default; otherwise its index would silently run the 87→88 statements
     * again.
     */
    @Override
    public final void a(u0.a_2 database) {
        switch (this.step) {
            case 0:
                // The version numbers in these log messages are literal text and are not read from
                // the superclass values.
                AppUtils.logDebug("71 -> 72 migrate started..!!");
                // Making service_type the primary key allows one token row per service type. IF
                // NOT EXISTS lets this statement succeed even if the table is already present.
                database.execSQL("CREATE TABLE IF NOT EXISTS OtherServiceToken (service_type TEXT NOT NULL, access_token TEXT NOT NULL, token_type TEXT NOT NULL, issued_at INTEGER NOT NULL, expires_in INTEGER NOT NULL, PRIMARY KEY(service_type))");
                // ADD COLUMN with no default leaves these columns NULL in every existing Vehicle
                // row.
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN serviceOpt_mediaStreamingSelectionOption INTEGER");
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN serviceOpt_mediaStreamingService TEXT");
                AppUtils.logDebug("71 -> 72 migrate end..!!");
                return;
            case 1:
                AppUtils.logDebug("72 -> 73 migrate started..!!");
                // Only rows whose durationTime is exactly 2 change. A row holding 2 becomes -1,
                // while a row holding 5 keeps 5.
                database.execSQL("UPDATE ClimateSetting SET durationTime = -1 WHERE durationTime = 2;");
                AppUtils.logDebug("72 -> 73 migrate end..!!");
                return;
            case 2:
                AppUtils.logDebug("73 -> 74 migrate started..!!");
                // The same column is added to all three POI tables so that they keep matching
                // column sets. SQLite reads the type name Integer case-insensitively, which gives
                // the column integer affinity.
                database.execSQL("ALTER TABLE FavoritePoi ADD COLUMN sortOrderIndex Integer");
                database.execSQL("ALTER TABLE RecentPoi ADD COLUMN sortOrderIndex Integer");
                database.execSQL("ALTER TABLE PoiItem ADD COLUMN sortOrderIndex Integer");
                AppUtils.logDebug("73 -> 74 migrate end..!!");
                return;
            case 3:
                AppUtils.logDebug("74 -> 75 migrate started..!!");
                // ADD COLUMN fails if the column already exists, so none of these column-adding
                // steps can be rerun on a database that has already passed them.
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN serviceOpt_dvrsOption INTEGER");
                AppUtils.logDebug("74 -> 75 migrate end..!!");
                return;
            case 4:
                AppUtils.logDebug("75 -> 76 migrate started..!!");
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN opt_v2LRemainTimeOption INTEGER");
                AppUtils.logDebug("75 -> 76 migrate end..!!");
                return;
            case 5:
                AppUtils.logDebug("76 -> 77 migrate started..!!");
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN opt_frArmrestHeatOption INTEGER");
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN opt_rrArmrestHeatOption INTEGER");
                AppUtils.logDebug("76 -> 77 migrate end..!!");
                return;
            case 6:
                AppUtils.logDebug("77 -> 78 migrate started..!!");
                // There is no IF EXISTS here, so the step fails unless BrazilDealerAccessToken
                // exists at version 77.
                database.execSQL("DROP TABLE BrazilDealerAccessToken");
                AppUtils.logDebug("77 -> 78 migrate end..!!");
                return;
            case 7:
                AppUtils.logDebug("78 -> 79 migrate started..!!");
                // The rebuilt table lists the full Vehicle column set and leaves out
                // serviceOpt_dvrsOption. vehicleId, evDrivingHisSupport, privateModeInfo and
                // deviceModemInfo are NOT NULL, so every old row needs values in those columns for
                // the copy to succeed.
                String str = "CREATE TABLE new_Vehicle (\n    vehicleId TEXT NOT NULL, \n    vehicleName TEXT, \n    vehicleType TEXT, \n    nickname TEXT, \n    year TEXT, \n    vin TEXT, \n    modelName TEXT, \n    modelYear TEXT, \n    bodyType TEXT, \n    outColor TEXT, \n    saleCarmdlCd TEXT, \n    saleCarmdlEnNm TEXT, \n    saleSpecYearCd TEXT, \n    mainbatteryType INTEGER, \n    auxbatteryType INTEGER, \n    modelBrand TEXT, \n    evDrivingHisSupport INTEGER NOT NULL, \n    privateModeInfo INTEGER NOT NULL, \n    transmission TEXT, \n    enabled INTEGER, \n    simStartDate INTEGER, \n    simEndDate INTEGER, \n    deviceModemInfo INTEGER NOT NULL, \n    headUnitType TEXT, \n    naviApplied INTEGER, \n    headUnitModelName TEXT, \n    ecuOtaUpdateSupport INTEGER, \n    ccuCCS2ProtocolSupport INTEGER, \n    dtcCategories TEXT, \n    appMode TEXT, \n    opt_drvSeatLoc TEXT, \n    opt_remoteControl TEXT, \n    opt_heating1 INTEGER, \n    opt_remoteHeatControl TEXT, \n    opt_heatingSteeringWheel TEXT, \n    opt_heatingSideMirror TEXT, \n    opt_heatingRearWindow TEXT, \n    opt_heatingFrontWindow TEXT, \n    opt_remoteFrontWindowHeatControl TEXT, \n    opt_hvacTempType INTEGER, \n    opt_remoteControlWaitingTime INTEGER, \n    opt_airPurifier TEXT, \n    opt_airPurifierOption INTEGER, \n    opt_fineDustOption INTEGER, \n    opt_imsOption INTEGER, \n    opt_airControlType TEXT, \n    opt_windowSafetyOption INTEGER, \n    opt_windowSafetyOption2 INTEGER, \n    opt_svmOptionInfo INTEGER, \n    opt_sunRoofOption INTEGER, \n    opt_remoteAirControlOption INTEGER, \n    opt_rearWindowCurtainOption INTEGER, \n    opt_evAlarmOptionInfo INTEGER, \n    opt_batteryPreconditioningOption INTEGER, \n    opt_cmsOption INTEGER, \n    opt_hornLightAvailable INTEGER, \n    opt_lightOnlyAvailable INTEGER, \n    opt_strgWhlHeatOption TEXT, \n    opt_dalrivo INTEGER, \n    opt_V2LOption INTEGER, \n    opt_V2XOption INTEGER, \n    opt_frunkOption INTEGER, \n    opt_clmtCtrlOption INTEGER, \n    opt_ptcOption INTEGER, \n    opt_v2LRemainTimeOption INTEGER, \n    opt_dvrsOption INTEGER, \n    opt_drvSeatHeat INTEGER, \n    opt_astSeatHeat INTEGER, \n    opt_flSeatHeat INTEGER, \n    opt_frSeatHeat INTEGER, \n    opt_rlSeatHeat INTEGER, \n    opt_rrSeatHeat INTEGER, \n    opt_frArmrestHeatOption INTEGER, \n    opt_rrArmrestHeatOption INTEGER, \n    serviceOpt_ccsPhase INTEGER, \n    serviceOpt_batteryWarningService INTEGER, \n    serviceOpt_scheduleLinkService INTEGER, \n    serviceOpt_centerUserProfileOption INTEGER, \n    serviceOpt_finalDestinationNoti INTEGER, \n    serviceOpt_engineIdleTimeNotification INTEGER, \n    serviceOpt_valetServiceOption INTEGER, \n    serviceOpt_notificationSupport INTEGER, \n    serviceOpt_remoteValetActOption INTEGER, \n    serviceOpt_chargePortDoorOption INTEGER, \n    serviceOpt_windowControlOption INTEGER, \n    serviceOpt_dvrsAlarmService INTEGER, \n    serviceOpt_alertServiceOption INTEGER, \n    serviceOpt_mediaStreamingSelectionOption INTEGER, \n    serviceOpt_mediaStreamingService TEXT, \n    serviceOpt_chargingCurrentSupport INTEGER, \n    serviceOpt_v2LSocSetServiceOption INTEGER, \n    PRIMARY KEY(vehicleId)\n)";
                database.execSQL(str);
                // INSERT ... SELECT pairs columns by position, not by name. In the slot after
                // opt_v2LRemainTimeOption, the target opt_dvrsOption is filled from the old
                // serviceOpt_dvrsOption, so a value stored by step 3 moves into the opt_ column.
                // Any old column not selected here is lost once the table is dropped.
                database.execSQL("INSERT INTO new_Vehicle (vehicleId, vehicleName, vehicleType, nickname, year, vin, modelName, modelYear, bodyType, outColor, saleCarmdlCd, saleCarmdlEnNm, saleSpecYearCd, mainbatteryType, auxbatteryType, modelBrand, evDrivingHisSupport, privateModeInfo, transmission, enabled, simStartDate, simEndDate, deviceModemInfo, headUnitType, naviApplied, headUnitModelName, ecuOtaUpdateSupport, ccuCCS2ProtocolSupport, dtcCategories, appMode, opt_drvSeatLoc, opt_remoteControl, opt_heating1, opt_remoteHeatControl, opt_heatingSteeringWheel, opt_heatingSideMirror, opt_heatingRearWindow, opt_heatingFrontWindow, opt_remoteFrontWindowHeatControl, opt_hvacTempType, opt_remoteControlWaitingTime, opt_airPurifier, opt_airPurifierOption, opt_fineDustOption, opt_imsOption, opt_airControlType, opt_windowSafetyOption, opt_windowSafetyOption2, opt_svmOptionInfo, opt_sunRoofOption, opt_remoteAirControlOption, opt_rearWindowCurtainOption, opt_evAlarmOptionInfo, opt_batteryPreconditioningOption, opt_cmsOption, opt_hornLightAvailable, opt_lightOnlyAvailable, opt_strgWhlHeatOption, opt_dalrivo, opt_V2LOption, opt_V2XOption, opt_frunkOption, opt_clmtCtrlOption, opt_ptcOption, opt_v2LRemainTimeOption, opt_dvrsOption, opt_drvSeatHeat, opt_astSeatHeat, opt_flSeatHeat, opt_frSeatHeat, opt_rlSeatHeat, opt_rrSeatHeat, opt_frArmrestHeatOption, opt_rrArmrestHeatOption, serviceOpt_ccsPhase, serviceOpt_batteryWarningService, serviceOpt_scheduleLinkService, serviceOpt_centerUserProfileOption, serviceOpt_finalDestinationNoti, serviceOpt_engineIdleTimeNotification, serviceOpt_valetServiceOption, serviceOpt_notificationSupport, serviceOpt_remoteValetActOption, serviceOpt_chargePortDoorOption, serviceOpt_windowControlOption, serviceOpt_dvrsAlarmService, serviceOpt_alertServiceOption, serviceOpt_mediaStreamingSelectionOption, serviceOpt_mediaStreamingService, serviceOpt_chargingCurrentSupport, serviceOpt_v2LSocSetServiceOption)\nSELECT vehicleId, vehicleName, vehicleType, nickname, year, vin, modelName, modelYear, bodyType, outColor, saleCarmdlCd, saleCarmdlEnNm, saleSpecYearCd, mainbatteryType, auxbatteryType, modelBrand, evDrivingHisSupport, privateModeInfo, transmission, enabled, simStartDate, simEndDate, deviceModemInfo, headUnitType, naviApplied, headUnitModelName, ecuOtaUpdateSupport, ccuCCS2ProtocolSupport, dtcCategories, appMode, opt_drvSeatLoc, opt_remoteControl, opt_heating1, opt_remoteHeatControl, opt_heatingSteeringWheel, opt_heatingSideMirror, opt_heatingRearWindow, opt_heatingFrontWindow, opt_remoteFrontWindowHeatControl, opt_hvacTempType, opt_remoteControlWaitingTime, opt_airPurifier, opt_airPurifierOption, opt_fineDustOption, opt_imsOption, opt_airControlType, opt_windowSafetyOption, opt_windowSafetyOption2, opt_svmOptionInfo, opt_sunRoofOption, opt_remoteAirControlOption, opt_rearWindowCurtainOption, opt_evAlarmOptionInfo, opt_batteryPreconditioningOption, opt_cmsOption, opt_hornLightAvailable, opt_lightOnlyAvailable, opt_strgWhlHeatOption, opt_dalrivo, opt_V2LOption, opt_V2XOption, opt_frunkOption, opt_clmtCtrlOption, opt_ptcOption, opt_v2LRemainTimeOption, serviceOpt_dvrsOption, opt_drvSeatHeat, opt_astSeatHeat, opt_flSeatHeat, opt_frSeatHeat, opt_rlSeatHeat, opt_rrSeatHeat, opt_frArmrestHeatOption, opt_rrArmrestHeatOption, serviceOpt_ccsPhase, serviceOpt_batteryWarningService, serviceOpt_scheduleLinkService, serviceOpt_centerUserProfileOption, serviceOpt_finalDestinationNoti, serviceOpt_engineIdleTimeNotification, serviceOpt_valetServiceOption, serviceOpt_notificationSupport, serviceOpt_remoteValetActOption, serviceOpt_chargePortDoorOption, serviceOpt_windowControlOption, serviceOpt_dvrsAlarmService, serviceOpt_alertServiceOption, serviceOpt_mediaStreamingSelectionOption, serviceOpt_mediaStreamingService, serviceOpt_chargingCurrentSupport, serviceOpt_v2LSocSetServiceOption FROM Vehicle");
                // SQLite drops a table's indexes together with the table. The drop must come
                // before the rename, because the name Vehicle has to be free for the rename to
                // work.
                database.execSQL("DROP TABLE Vehicle");
                database.execSQL("ALTER TABLE new_Vehicle RENAME TO Vehicle");
                AppUtils.logDebug("78 -> 79 migrate end..!!");
                return;
            case 8:
                AppUtils.logDebug("79 -> 80 migrate started..!!");
                // These four serviceOpt_icp_ flags start out NULL for vehicles that already exist.
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN serviceOpt_icp_parking INTEGER");
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN serviceOpt_icp_fuelStation INTEGER");
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN serviceOpt_icp_chargingStation INTEGER");
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN serviceOpt_icp_driveThru INTEGER");
                AppUtils.logDebug("79 -> 80 migrate end..!!");
                return;
            case 9:
                AppUtils.logDebug("80 -> 81 migrate started..!!");
                // carPackageType is added to both Vehicle and UserVehicle in the same step, so
                // both tables gain the column at version 81.
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN carPackageType TEXT");
                database.execSQL("ALTER TABLE UserVehicle ADD COLUMN carPackageType TEXT");
                AppUtils.logDebug("80 -> 81 migrate end..!!");
                return;
            case 10:
                AppUtils.logDebug("81 -> 82 migrate started..!!");
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN serviceOpt_idleAlertSettingService INTEGER");
                AppUtils.logDebug("81 -> 82 migrate end..!!");
                return;
            case 11:
                AppUtils.logDebug("82 -> 83 migrate started..!!");
                // The entry coordinates are added as REAL to all three POI tables, one latitude
                // and one longitude column each, giving six statements in all.
                database.execSQL("ALTER TABLE FavoritePoi ADD COLUMN entryLatitude REAL");
                database.execSQL("ALTER TABLE RecentPoi ADD COLUMN entryLatitude REAL");
                database.execSQL("ALTER TABLE PoiItem ADD COLUMN entryLatitude REAL");
                database.execSQL("ALTER TABLE FavoritePoi ADD COLUMN entryLongitude REAL");
                database.execSQL("ALTER TABLE RecentPoi ADD COLUMN entryLongitude REAL");
                database.execSQL("ALTER TABLE PoiItem ADD COLUMN entryLongitude REAL");
                AppUtils.logDebug("82 -> 83 migrate end..!!");
                return;
            case 12:
                AppUtils.logDebug("83 -> 84 migrate started..!!");
                // This step adds eleven serviceOpt_naviUserData_ columns to Vehicle, all nullable
                // INTEGER.
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN serviceOpt_naviUserData_previousFavoriteDestinations INTEGER");
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN serviceOpt_naviUserData_previousDestinations INTEGER");
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN serviceOpt_naviUserData_previousSearches INTEGER");
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN serviceOpt_naviUserData_addressBookHome INTEGER");
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN serviceOpt_naviUserData_addressBookOffice INTEGER");
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN serviceOpt_naviUserData_addressBookFavorite1 INTEGER");
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN serviceOpt_naviUserData_addressBookFavorite2 INTEGER");
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN serviceOpt_naviUserData_addressBookFavorite3 INTEGER");
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN serviceOpt_naviUserData_addressBookGroup INTEGER");
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN serviceOpt_naviUserData_favoriteChargingStations INTEGER");
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN serviceOpt_naviUserData_favoriteChargingStationsFCEV INTEGER");
                AppUtils.logDebug("83 -> 84 migrate end..!!");
                return;
            case 13:
                AppUtils.logDebug("84 -> 85 migrate started..!!");
                // These coordinates are declared Integer, unlike the REAL entry coordinates from
                // step 11, so SQLite gives them integer affinity.
                database.execSQL("ALTER TABLE FavoritePoi ADD COLUMN naviLocationLat Integer");
                database.execSQL("ALTER TABLE RecentPoi ADD COLUMN naviLocationLat Integer");
                database.execSQL("ALTER TABLE PoiItem ADD COLUMN naviLocationLat Integer");
                database.execSQL("ALTER TABLE FavoritePoi ADD COLUMN naviLocationLon Integer");
                database.execSQL("ALTER TABLE RecentPoi ADD COLUMN naviLocationLon Integer");
                database.execSQL("ALTER TABLE PoiItem ADD COLUMN naviLocationLon Integer");
                AppUtils.logDebug("84 -> 85 migrate end..!!");
                return;
            case 14:
                AppUtils.logDebug("85 -> 86 migrate started..!!");
                // specYear is added to UserVehicle and Vehicle as nullable TEXT.
                database.execSQL("ALTER TABLE UserVehicle ADD COLUMN specYear TEXT");
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN specYear TEXT");
                AppUtils.logDebug("85 -> 86 migrate end..!!");
                return;
            case 15:
                AppUtils.logDebug("86 -> 87 migrate started..!!");
                // This step follows the same pattern as step 13: a latitude and a longitude
                // column, declared Integer, on each of the three POI tables.
                database.execSQL("ALTER TABLE FavoritePoi ADD COLUMN naviRealLocationLat Integer");
                database.execSQL("ALTER TABLE RecentPoi ADD COLUMN naviRealLocationLat Integer");
                database.execSQL("ALTER TABLE PoiItem ADD COLUMN naviRealLocationLat Integer");
                database.execSQL("ALTER TABLE FavoritePoi ADD COLUMN naviRealLocationLon Integer");
                database.execSQL("ALTER TABLE RecentPoi ADD COLUMN naviRealLocationLon Integer");
                database.execSQL("ALTER TABLE PoiItem ADD COLUMN naviRealLocationLon Integer");
                AppUtils.logDebug("86 -> 87 migrate end..!!");
                return;
            // This branch is reached for step 16 and for any step value not handled above.
            default:
                AppUtils.logDebug("87 -> 88 migrate started..!!");
                // The new privacySettingSupport column has no default, so existing Vehicle rows
                // read NULL until the app writes a value.
                database.execSQL("ALTER TABLE Vehicle ADD COLUMN privacySettingSupport INTEGER");
                AppUtils.logDebug("87 -> 88 migrate end..!!");
                return;
        }
    }
}
