/*
 * Reads one vehicle record from the app's database and builds a Vehicle2 from it, packaged as a
 * Callable so the read happens only when call() is invoked. call() casts the store's primary
 * object to AppDatabase, runs the query object given at construction, and looks up every column
 * index by name. It then maps the first row onto a Vehicle2 with two embedded groups:
 * VehicleOption, which holds a SeatHeatOptions, and VehicleServiceOption, which holds an
 * InCarPayment and a NaviUserDataSupport. Each embedded group is built only when at least one of
 * its columns is non-null. An empty result raises EmptyResultException, the cursor is closed on
 * every exit from the try block, and the query object is released only in finalize().
 */
package app.support2;

import android.database.Cursor;

import app.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.vehicle.model.InCarPayment;
import app.vehicle.model.SeatHeatOptions;
import app.vehicle.model.Vehicle2;
import app.vehicle.model.VehicleOption;
import app.vehicle.model.VehicleServiceOption;
import hmns.global.mobile.repositories.AppDatabase;
import hmns.global.mobile.repositories.RoomTypeConverters;
import hmns.global.server.model.vehicle.NaviUserDataSupport;
import persistence.EmptyResultException;
import q0.m_2;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps two final references, both set once by the constructor. It holds no other state, so each
 * call() opens and reads its own cursor from scratch.
 */
public final class VehicleInfoLoader implements Callable<Vehicle2> {
    /**
     * Source of the database. call() reads its primary field and casts it on every invocation. The
     * loader never closes or releases this store.
     */
    public final VehicleDataStore holder;

    /**
     * The query that call() runs. Its getSql() text goes into the empty-result message. call()
     * itself does not release it; only finalize() does.
     */
    public final m_2 query;

    /**
     * Stores both references as given, with no null checks. A null holder therefore fails with a
     * NullPointerException on the first line of call(), not here.
     */
    public VehicleInfoLoader(VehicleDataStore holder, m_2 query) {
        this.holder = holder;
        this.query = query;
    }

    /**
     * The garbage collector invokes finalize() at an unspecified time, if at all. Releasing the
     * query is therefore tied to this loader becoming unreachable, not to the end of call().
     */
    @Override
    public void finalize() {
        query.release();
    }

    /**
     * Returns a fully built Vehicle2 or throws. It never returns null, because the null left by an
     * empty cursor is turned into EmptyResultException just before the return.
     */
    @Override
    public Vehicle2 call() {
        // holder.primary must be an AppDatabase; any other type fails this cast before the query
        // runs.
        final AppDatabase database = (AppDatabase) holder.primary;
        // Local copy of the field. It is used both to run the query and, when no row comes back,
        // to put the SQL text into the exception message.
        final m_2 query = this.query;
        // The cursor is opened before the try block. If this call throws, there is no cursor to
        // close; once it returns, the finally block is responsible for closing it.
        final Cursor cursor = dbutil.DbUtils.query(database, query);
        // Everything that reads the cursor sits inside this try. A failing index lookup, a read
        // error or the empty-result exception still reaches cursor.close().
        try {
            // Every index is looked up by column name before any row is touched. All reads below
            // use these ints, so they do not depend on the order in which the query lists its
            // columns.
            final int vehicleIdCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "vehicleId");
            final int vehicleNameCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "vehicleName");
            final int nicknameCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "nickname");
            final int yearCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "year");
            final int specYearCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "specYear");
            final int bodyTypeCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "bodyType");
            final int outColorCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "outColor");
            final int saleCarmdlCdCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "saleCarmdlCd");
            final int saleCarmdlEnNmCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "saleCarmdlEnNm");
            final int saleSpecYearCdCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "saleSpecYearCd");
            final int carPackageTypeCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "carPackageType");
            // The mainbatteryType and auxbatteryType columns are read later as nullable integers,
            // while most neighbouring columns are read as text.
            final int mainbatteryTypeCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "mainbatteryType");
            final int auxbatteryTypeCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "auxbatteryType");
            final int vehicleTypeCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "vehicleType");
            final int vinCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "vin");
            final int modelNameCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "modelName");
            final int modelYearCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "modelYear");
            final int modelBrandCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "modelBrand");
            // evDrivingHisSupport, privateModeInfo and deviceModemInfo are the three columns later
            // turned into booleans by comparing their integer value with zero.
            final int evDrivingHisSupportCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "evDrivingHisSupport");
            final int privateModeInfoCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "privateModeInfo");
            final int transmissionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "transmission");
            final int enabledCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "enabled");
            final int ecuOtaUpdateSupportCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "ecuOtaUpdateSupport");
            final int ccuCCS2ProtocolSupportCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "ccuCCS2ProtocolSupport");
            // Both SIM date columns are read later with getLong and passed through a timestamp
            // converter, so the stored value is numeric, not text.
            final int simStartDateCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "simStartDate");
            final int simEndDateCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "simEndDate");
            final int deviceModemInfoCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "deviceModemInfo");
            final int headUnitTypeCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "headUnitType");
            final int naviAppliedCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "naviApplied");
            final int headUnitModelNameCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "headUnitModelName");
            final int privacySettingSupportCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "privacySettingSupport");
            // dtcCategories holds text that is later handed to a list converter, not read directly
            // as a field value.
            final int dtcCategoriesCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "dtcCategories");
            final int appModeCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "appMode");
            // Columns prefixed opt_ belong to the VehicleOption group. This includes the eight
            // seat and armrest heat columns at the end, which feed its nested SeatHeatOptions.
            final int drvSeatLocCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_drvSeatLoc");
            final int remoteControlCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_remoteControl");
            final int heating1Col = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_heating1");
            final int remoteHeatControlCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_remoteHeatControl");
            final int heatingSteeringWheelCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_heatingSteeringWheel");
            final int heatingSideMirrorCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_heatingSideMirror");
            final int heatingRearWindowCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_heatingRearWindow");
            final int heatingFrontWindowCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_heatingFrontWindow");
            final int remoteFrontWindowHeatControlCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_remoteFrontWindowHeatControl");
            final int hvacTempTypeCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_hvacTempType");
            final int remoteControlWaitingTimeCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_remoteControlWaitingTime");
            final int airPurifierCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_airPurifier");
            final int airPurifierOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_airPurifierOption");
            final int fineDustOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_fineDustOption");
            final int imsOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_imsOption");
            final int airControlTypeCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_airControlType");
            final int windowSafetyOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_windowSafetyOption");
            final int windowSafetyOption2Col = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_windowSafetyOption2");
            final int svmOptionInfoCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_svmOptionInfo");
            final int sunRoofOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_sunRoofOption");
            final int remoteAirControlOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_remoteAirControlOption");
            final int rearWindowCurtainOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_rearWindowCurtainOption");
            final int evAlarmOptionInfoCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_evAlarmOptionInfo");
            final int batteryPreconditioningOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_batteryPreconditioningOption");
            final int cmsOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_cmsOption");
            final int hornLightAvailableCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_hornLightAvailable");
            final int lightOnlyAvailableCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_lightOnlyAvailable");
            final int strgWhlHeatOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_strgWhlHeatOption");
            // The opt_dalrivo column is held in evreza2Col and read into the evreza2 argument of
            // VehicleOption. The Java name and the column name differ, so a search for either one
            // finds only half of the mapping.
            final int evreza2Col = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_dalrivo");
            final int v2LOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_V2LOption");
            final int v2XOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_V2XOption");
            final int frunkOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_frunkOption");
            final int clmtCtrlOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_clmtCtrlOption");
            final int ptcOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_ptcOption");
            final int v2LRemainTimeOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_v2LRemainTimeOption");
            final int dvrsOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_dvrsOption");
            // These eight columns, opt_drvSeatHeat through opt_rrArmrestHeatOption, are tested
            // twice for null. They are part of the VehicleOption all-null test and also decide on
            // their own whether SeatHeatOptions is built.
            final int drvSeatHeatCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_drvSeatHeat");
            final int astSeatHeatCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_astSeatHeat");
            final int flSeatHeatCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_flSeatHeat");
            final int frSeatHeatCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_frSeatHeat");
            final int rlSeatHeatCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_rlSeatHeat");
            final int rrSeatHeatCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_rrSeatHeat");
            final int frArmrestHeatOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_frArmrestHeatOption");
            final int rrArmrestHeatOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "opt_rrArmrestHeatOption");
            // Columns prefixed serviceOpt_ feed VehicleServiceOption. Of these, the four
            // serviceOpt_icp_ columns feed its nested InCarPayment and the eleven
            // serviceOpt_naviUserData_ columns feed NaviUserDataSupport.
            final int ccsPhaseCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_ccsPhase");
            final int batteryWarningServiceCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_batteryWarningService");
            final int scheduleLinkServiceCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_scheduleLinkService");
            final int centerUserProfileOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_centerUserProfileOption");
            final int finalDestinationNotiCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_finalDestinationNoti");
            final int engineIdleTimeNotificationCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_engineIdleTimeNotification");
            final int idleAlertSettingServiceCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_idleAlertSettingService");
            final int valetServiceOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_valetServiceOption");
            final int notificationSupportCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_notificationSupport");
            final int remoteValetActOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_remoteValetActOption");
            final int chargePortDoorOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_chargePortDoorOption");
            final int windowControlOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_windowControlOption");
            final int dvrsAlarmServiceCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_dvrsAlarmService");
            final int alertServiceOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_alertServiceOption");
            final int mediaStreamingSelectionOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_mediaStreamingSelectionOption");
            final int mediaStreamingServiceCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_mediaStreamingService");
            final int chargingCurrentSupportCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_chargingCurrentSupport");
            final int v2LSocSetServiceOptionCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_v2LSocSetServiceOption");
            final int icpParkingCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_icp_parking");
            final int icpFuelStationCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_icp_fuelStation");
            final int icpChargingStationCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_icp_chargingStation");
            final int icpDriveThruCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_icp_driveThru");
            final int naviPrevFavDestCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_naviUserData_previousFavoriteDestinations");
            final int naviPrevDestCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_naviUserData_previousDestinations");
            final int naviPrevSearchesCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_naviUserData_previousSearches");
            final int naviAddrHomeCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_naviUserData_addressBookHome");
            final int naviAddrOfficeCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_naviUserData_addressBookOffice");
            final int naviAddrFav1Col = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_naviUserData_addressBookFavorite1");
            final int naviAddrFav2Col = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_naviUserData_addressBookFavorite2");
            final int naviAddrFav3Col = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_naviUserData_addressBookFavorite3");
            final int naviAddrGroupCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_naviUserData_addressBookGroup");
            final int naviFavChargingStationsCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_naviUserData_favoriteChargingStations");
            final int naviFavChargingStationsFcevCol = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "serviceOpt_naviUserData_favoriteChargingStationsFCEV");
            // Because the variable is final, it is assigned exactly once on each branch. It stays
            // null only on the empty-cursor path.
            final Vehicle2 _result;
            // moveToFirst() returns false for an empty cursor. When it succeeds, only the first
            // row is read; any further rows the query returns are ignored.
            if (cursor.moveToFirst()) {
                final String _tmpVehicleId;
                // Nullable text columns follow the same pattern throughout: isNull() first, then
                // getString(). A SQL NULL therefore becomes a Java null instead of depending on
                // how the cursor renders NULL as text.
                if (cursor.isNull(vehicleIdCol)) {
                    _tmpVehicleId = null;
                } else {
                    _tmpVehicleId = cursor.getString(vehicleIdCol);
                }
                // Embedded objects stay null when all of their columns are null
                final VehicleOption _tmpOption;
                // The test spans all 44 opt_ columns, seat heat included. One non-null value among
                // them is enough to build a VehicleOption: for example, opt_sunRoofOption = 1 with
                // every other column NULL. A column added to VehicleOption must also be added
                // here; otherwise rows where only that column is set load with no option at all.
                if (cursor.isNull(drvSeatLocCol) && cursor.isNull(remoteControlCol) && cursor.isNull(heating1Col) && cursor.isNull(remoteHeatControlCol) && cursor.isNull(heatingSteeringWheelCol) && cursor.isNull(heatingSideMirrorCol) && cursor.isNull(heatingRearWindowCol) && cursor.isNull(heatingFrontWindowCol) && cursor.isNull(remoteFrontWindowHeatControlCol) && cursor.isNull(hvacTempTypeCol) && cursor.isNull(remoteControlWaitingTimeCol) && cursor.isNull(airPurifierCol) && cursor.isNull(airPurifierOptionCol) && cursor.isNull(fineDustOptionCol) && cursor.isNull(imsOptionCol) && cursor.isNull(airControlTypeCol) && cursor.isNull(windowSafetyOptionCol) && cursor.isNull(windowSafetyOption2Col) && cursor.isNull(svmOptionInfoCol) && cursor.isNull(sunRoofOptionCol) && cursor.isNull(remoteAirControlOptionCol) && cursor.isNull(rearWindowCurtainOptionCol) && cursor.isNull(evAlarmOptionInfoCol) && cursor.isNull(batteryPreconditioningOptionCol) && cursor.isNull(cmsOptionCol) && cursor.isNull(hornLightAvailableCol) && cursor.isNull(lightOnlyAvailableCol) && cursor.isNull(strgWhlHeatOptionCol) && cursor.isNull(evreza2Col) && cursor.isNull(v2LOptionCol) && cursor.isNull(v2XOptionCol) && cursor.isNull(frunkOptionCol) && cursor.isNull(clmtCtrlOptionCol) && cursor.isNull(ptcOptionCol) && cursor.isNull(v2LRemainTimeOptionCol) && cursor.isNull(dvrsOptionCol) && cursor.isNull(drvSeatHeatCol) && cursor.isNull(astSeatHeatCol) && cursor.isNull(flSeatHeatCol) && cursor.isNull(frSeatHeatCol) && cursor.isNull(rlSeatHeatCol) && cursor.isNull(rrSeatHeatCol) && cursor.isNull(frArmrestHeatOptionCol) && cursor.isNull(rrArmrestHeatOptionCol)) {
                    _tmpOption = null;
                } else {
                    final String _tmpDrvSeatLoc;
                    if (cursor.isNull(drvSeatLocCol)) {
                        _tmpDrvSeatLoc = null;
                    } else {
                        _tmpDrvSeatLoc = cursor.getString(drvSeatLocCol);
                    }
                    // remoteControl, like remoteHeatControl and the heating columns that follow,
                    // is kept as a String. The VehicleOption constructor therefore receives text
                    // for these positions, not integers.
                    final String _tmpRemoteControlTmp;
                    if (cursor.isNull(remoteControlCol)) {
                        _tmpRemoteControlTmp = null;
                    } else {
                        _tmpRemoteControlTmp = cursor.getString(remoteControlCol);
                    }
                    // heating1 is a primitive int read without an isNull check, unlike the
                    // nullable fields around it. If the group is built because some other column
                    // is set, a NULL here yields whatever getInt returns for NULL, not null.
                    final int _tmpHeating1;
                    _tmpHeating1 = cursor.getInt(heating1Col);
                    final String _tmpRemoteHeatControlTmp;
                    if (cursor.isNull(remoteHeatControlCol)) {
                        _tmpRemoteHeatControlTmp = null;
                    } else {
                        _tmpRemoteHeatControlTmp = cursor.getString(remoteHeatControlCol);
                    }
                    final String _tmpHeatingSteeringWheelTmp1;
                    if (cursor.isNull(heatingSteeringWheelCol)) {
                        _tmpHeatingSteeringWheelTmp1 = null;
                    } else {
                        _tmpHeatingSteeringWheelTmp1 = cursor.getString(heatingSteeringWheelCol);
                    }
                    final String _tmpHeatingSideMirrorTmp1;
                    if (cursor.isNull(heatingSideMirrorCol)) {
                        _tmpHeatingSideMirrorTmp1 = null;
                    } else {
                        _tmpHeatingSideMirrorTmp1 = cursor.getString(heatingSideMirrorCol);
                    }
                    final String _tmpHeatingRearWindowTmp1;
                    if (cursor.isNull(heatingRearWindowCol)) {
                        _tmpHeatingRearWindowTmp1 = null;
                    } else {
                        _tmpHeatingRearWindowTmp1 = cursor.getString(heatingRearWindowCol);
                    }
                    final String _tmpHeatingFrontWindowTmp1;
                    if (cursor.isNull(heatingFrontWindowCol)) {
                        _tmpHeatingFrontWindowTmp1 = null;
                    } else {
                        _tmpHeatingFrontWindowTmp1 = cursor.getString(heatingFrontWindowCol);
                    }
                    final String _tmpRemoteFrontWindowHeatControlTmp;
                    if (cursor.isNull(remoteFrontWindowHeatControlCol)) {
                        _tmpRemoteFrontWindowHeatControlTmp = null;
                    } else {
                        _tmpRemoteFrontWindowHeatControlTmp = cursor.getString(remoteFrontWindowHeatControlCol);
                    }
                    // hvacTempType and remoteControlWaitingTime are also plain ints read directly,
                    // so the same NULL caveat applies. There is no way to tell a missing value
                    // from the one getInt returns.
                    final int _tmpHvacTempType;
                    _tmpHvacTempType = cursor.getInt(hvacTempTypeCol);
                    final int _tmpRemoteControlWaitingTime;
                    _tmpRemoteControlWaitingTime = cursor.getInt(remoteControlWaitingTimeCol);
                    // airPurifier is read as text, while airPurifierOption just below is read as a
                    // nullable integer. The two are separate constructor arguments.
                    final String _tmpAirPurifierTmp;
                    if (cursor.isNull(airPurifierCol)) {
                        _tmpAirPurifierTmp = null;
                    } else {
                        _tmpAirPurifierTmp = cursor.getString(airPurifierCol);
                    }
                    // Nullable integer columns are boxed into Integer after an isNull check. This
                    // keeps NULL distinct from a stored 0, which getInt alone could not do.
                    final Integer _tmpAirPurifierOptionTmp;
                    if (cursor.isNull(airPurifierOptionCol)) {
                        _tmpAirPurifierOptionTmp = null;
                    } else {
                        _tmpAirPurifierOptionTmp = cursor.getInt(airPurifierOptionCol);
                    }
                    final Integer _tmpFineDustOptionTmp;
                    if (cursor.isNull(fineDustOptionCol)) {
                        _tmpFineDustOptionTmp = null;
                    } else {
                        _tmpFineDustOptionTmp = cursor.getInt(fineDustOptionCol);
                    }
                    // imsOption is another plain int with no isNull check. Its value is passed to
                    // the constructor after the two window safety options, not in this read
                    // position.
                    final int _tmpImsOptionTmp;
                    _tmpImsOptionTmp = cursor.getInt(imsOptionCol);
                    final String _tmpAirControlTypeTmp;
                    if (cursor.isNull(airControlTypeCol)) {
                        _tmpAirControlTypeTmp = null;
                    } else {
                        _tmpAirControlTypeTmp = cursor.getString(airControlTypeCol);
                    }
                    final Integer _tmpWindowSafetyOptionTmp;
                    if (cursor.isNull(windowSafetyOptionCol)) {
                        _tmpWindowSafetyOptionTmp = null;
                    } else {
                        _tmpWindowSafetyOptionTmp = cursor.getInt(windowSafetyOptionCol);
                    }
                    final Integer _tmpWindowSafetyOption2Tmp;
                    if (cursor.isNull(windowSafetyOption2Col)) {
                        _tmpWindowSafetyOption2Tmp = null;
                    } else {
                        _tmpWindowSafetyOption2Tmp = cursor.getInt(windowSafetyOption2Col);
                    }
                    // svmOptionInfo is read as a nullable Integer here but is unboxed when the
                    // constructor is called. NULL becomes 0 at that point.
                    final Integer _tmpSvmOptionInfoTmp;
                    if (cursor.isNull(svmOptionInfoCol)) {
                        _tmpSvmOptionInfoTmp = null;
                    } else {
                        _tmpSvmOptionInfoTmp = cursor.getInt(svmOptionInfoCol);
                    }
                    final Integer _tmpSunRoofOptionTmp;
                    if (cursor.isNull(sunRoofOptionCol)) {
                        _tmpSunRoofOptionTmp = null;
                    } else {
                        _tmpSunRoofOptionTmp = cursor.getInt(sunRoofOptionCol);
                    }
                    // remoteAirControlOption is read straight into an int with no null check, like
                    // heating1, hvacTempType and imsOption.
                    final int _tmpRemoteAirControlOptionTmp;
                    _tmpRemoteAirControlOptionTmp = cursor.getInt(remoteAirControlOptionCol);
                    final Integer _tmpRearWindowCurtainOptionTmp;
                    if (cursor.isNull(rearWindowCurtainOptionCol)) {
                        _tmpRearWindowCurtainOptionTmp = null;
                    } else {
                        _tmpRearWindowCurtainOptionTmp = cursor.getInt(rearWindowCurtainOptionCol);
                    }
                    final Integer _tmpEvAlarmOptionInfoTmp;
                    if (cursor.isNull(evAlarmOptionInfoCol)) {
                        _tmpEvAlarmOptionInfoTmp = null;
                    } else {
                        _tmpEvAlarmOptionInfoTmp = cursor.getInt(evAlarmOptionInfoCol);
                    }
                    final Integer _tmpBatteryPreconditioningOptionTmp;
                    if (cursor.isNull(batteryPreconditioningOptionCol)) {
                        _tmpBatteryPreconditioningOptionTmp = null;
                    } else {
                        _tmpBatteryPreconditioningOptionTmp = cursor.getInt(batteryPreconditioningOptionCol);
                    }
                    final Integer _tmpCmsOptionTmp;
                    if (cursor.isNull(cmsOptionCol)) {
                        _tmpCmsOptionTmp = null;
                    } else {
                        _tmpCmsOptionTmp = cursor.getInt(cmsOptionCol);
                    }
                    // hornLightAvailable and lightOnlyAvailable are kept as nullable Integers, not
                    // converted to booleans. A NULL column stays null rather than becoming false.
                    final Integer _tmpHornLightAvailableTmp;
                    if (cursor.isNull(hornLightAvailableCol)) {
                        _tmpHornLightAvailableTmp = null;
                    } else {
                        _tmpHornLightAvailableTmp = cursor.getInt(hornLightAvailableCol);
                    }
                    final Integer _tmpLightOnlyAvailableTmp;
                    if (cursor.isNull(lightOnlyAvailableCol)) {
                        _tmpLightOnlyAvailableTmp = null;
                    } else {
                        _tmpLightOnlyAvailableTmp = cursor.getInt(lightOnlyAvailableCol);
                    }
                    // This column is read with getString, so the constructor receives it as a
                    // String, unlike most other option columns in this group.
                    final String _tmpStrgWhlHeatOptionTmp;
                    if (cursor.isNull(strgWhlHeatOptionCol)) {
                        _tmpStrgWhlHeatOptionTmp = null;
                    } else {
                        _tmpStrgWhlHeatOptionTmp = cursor.getString(strgWhlHeatOptionCol);
                    }
                    // Read from the opt_dalrivo column. It is a nullable Integer like the V2L, V2X
                    // and frunk options that follow.
                    final Integer _tmpEvreza2Tmp;
                    if (cursor.isNull(evreza2Col)) {
                        _tmpEvreza2Tmp = null;
                    } else {
                        _tmpEvreza2Tmp = cursor.getInt(evreza2Col);
                    }
                    final Integer _tmpV2LOptionTmp;
                    if (cursor.isNull(v2LOptionCol)) {
                        _tmpV2LOptionTmp = null;
                    } else {
                        _tmpV2LOptionTmp = cursor.getInt(v2LOptionCol);
                    }
                    final Integer _tmpV2XOptionTmp;
                    if (cursor.isNull(v2XOptionCol)) {
                        _tmpV2XOptionTmp = null;
                    } else {
                        _tmpV2XOptionTmp = cursor.getInt(v2XOptionCol);
                    }
                    final Integer _tmpFrunkOptionTmp;
                    if (cursor.isNull(frunkOptionCol)) {
                        _tmpFrunkOptionTmp = null;
                    } else {
                        _tmpFrunkOptionTmp = cursor.getInt(frunkOptionCol);
                    }
                    final Integer _tmpClmtCtrlOptionTmp;
                    if (cursor.isNull(clmtCtrlOptionCol)) {
                        _tmpClmtCtrlOptionTmp = null;
                    } else {
                        _tmpClmtCtrlOptionTmp = cursor.getInt(clmtCtrlOptionCol);
                    }
                    final Integer _tmpPtcOptionTmp;
                    if (cursor.isNull(ptcOptionCol)) {
                        _tmpPtcOptionTmp = null;
                    } else {
                        _tmpPtcOptionTmp = cursor.getInt(ptcOptionCol);
                    }
                    final Integer _tmpV2LRemainTimeOptionTmp;
                    if (cursor.isNull(v2LRemainTimeOptionCol)) {
                        _tmpV2LRemainTimeOptionTmp = null;
                    } else {
                        _tmpV2LRemainTimeOptionTmp = cursor.getInt(v2LRemainTimeOptionCol);
                    }
                    final Integer _tmpDvrsOptionTmp;
                    if (cursor.isNull(dvrsOptionCol)) {
                        _tmpDvrsOptionTmp = null;
                    } else {
                        _tmpDvrsOptionTmp = cursor.getInt(dvrsOptionCol);
                    }
                    // The nested seat heat object is decided independently of the outer group. It
                    // can be null even when VehicleOption itself is built.
                    final SeatHeatOptions _tmpSeatHeatTmp;
                    // Same all-null rule, narrowed to the eight seat and armrest columns. Since
                    // these are all part of the outer test, reaching here with all eight NULL
                    // means some other opt_ column was set, and the option is built with a null
                    // seat heat object.
                    if (cursor.isNull(drvSeatHeatCol) && cursor.isNull(astSeatHeatCol) && cursor.isNull(flSeatHeatCol) && cursor.isNull(frSeatHeatCol) && cursor.isNull(rlSeatHeatCol) && cursor.isNull(rrSeatHeatCol) && cursor.isNull(frArmrestHeatOptionCol) && cursor.isNull(rrArmrestHeatOptionCol)) {
                        _tmpSeatHeatTmp = null;
                    } else {
                        // All eight seat values are plain ints read without isNull. Suppose only
                        // opt_drvSeatHeat = 2 is set: that one value passes the test, and the
                        // other seven take getInt's result for NULL.
                        final int _tmpDrivingSideSeat;
                        _tmpDrivingSideSeat = cursor.getInt(drvSeatHeatCol);
                        final int _tmpPassengerSideSeat;
                        _tmpPassengerSideSeat = cursor.getInt(astSeatHeatCol);
                        final int _tmpBackOfDrivingSideSeat;
                        _tmpBackOfDrivingSideSeat = cursor.getInt(flSeatHeatCol);
                        final int _tmpBackOfPassengerSideSeat;
                        _tmpBackOfPassengerSideSeat = cursor.getInt(frSeatHeatCol);
                        final int _tmpBackOfDrivingSideSeat1;
                        // The SeatHeatOptions constructor is positional. Positions five and six
                        // take opt_rlSeatHeat and opt_rrSeatHeat, after the fl and fr columns, so
                        // the argument order, not the local names, decides which field each column
                        // fills.
                        _tmpBackOfDrivingSideSeat1 = cursor.getInt(rlSeatHeatCol);
                        final int _tmpBackOfPassengerSideSeat1;
                        _tmpBackOfPassengerSideSeat1 = cursor.getInt(rrSeatHeatCol);
                        final int _tmpFrontArmrest;
                        _tmpFrontArmrest = cursor.getInt(frArmrestHeatOptionCol);
                        final int _tmpBackArmrest;
                        _tmpBackArmrest = cursor.getInt(rrArmrestHeatOptionCol);
                        _tmpSeatHeatTmp = new SeatHeatOptions(_tmpDrivingSideSeat,_tmpPassengerSideSeat,_tmpBackOfDrivingSideSeat,_tmpBackOfPassengerSideSeat,_tmpBackOfDrivingSideSeat1,_tmpBackOfPassengerSideSeat1,_tmpFrontArmrest,_tmpBackArmrest);
                    }
                    // Arguments follow the constructor's own order, not the read order.
                    // hvacTempType and remoteControlWaitingTime precede heatingFrontWindow and
                    // remoteFrontWindowHeatControl, seatHeat follows them, and imsOption comes
                    // after windowSafetyOption2. svmOptionInfo is the only Integer unboxed here,
                    // with NULL mapped to 0, so a stored 0 and a NULL look the same.
                    _tmpOption = new VehicleOption(_tmpDrvSeatLoc,_tmpRemoteControlTmp,_tmpHeating1,_tmpRemoteHeatControlTmp,_tmpHeatingSteeringWheelTmp1,_tmpHeatingSideMirrorTmp1,_tmpHeatingRearWindowTmp1,_tmpHvacTempType,_tmpRemoteControlWaitingTime,_tmpHeatingFrontWindowTmp1,_tmpRemoteFrontWindowHeatControlTmp,_tmpSeatHeatTmp,_tmpAirPurifierTmp,_tmpAirPurifierOptionTmp,_tmpFineDustOptionTmp,_tmpAirControlTypeTmp,_tmpWindowSafetyOptionTmp,_tmpWindowSafetyOption2Tmp,_tmpImsOptionTmp,(_tmpSvmOptionInfoTmp != null ? _tmpSvmOptionInfoTmp.intValue() : 0),_tmpSunRoofOptionTmp,_tmpRemoteAirControlOptionTmp,_tmpRearWindowCurtainOptionTmp,_tmpEvAlarmOptionInfoTmp,_tmpBatteryPreconditioningOptionTmp,_tmpCmsOptionTmp,_tmpHornLightAvailableTmp,_tmpLightOnlyAvailableTmp,_tmpStrgWhlHeatOptionTmp,_tmpEvreza2Tmp,_tmpV2LOptionTmp,_tmpV2XOptionTmp,_tmpFrunkOptionTmp,_tmpClmtCtrlOptionTmp,_tmpPtcOptionTmp,_tmpV2LRemainTimeOptionTmp,_tmpDvrsOptionTmp);
                }
                final VehicleServiceOption _tmpServiceOption;
                // The test covers all 33 serviceOpt_ columns, including those of the two nested
                // objects. For example, a row where only serviceOpt_icp_parking is set still
                // produces a VehicleServiceOption, whose own scalar fields are then all null.
                if (cursor.isNull(ccsPhaseCol) && cursor.isNull(batteryWarningServiceCol) && cursor.isNull(scheduleLinkServiceCol) && cursor.isNull(centerUserProfileOptionCol) && cursor.isNull(finalDestinationNotiCol) && cursor.isNull(engineIdleTimeNotificationCol) && cursor.isNull(idleAlertSettingServiceCol) && cursor.isNull(valetServiceOptionCol) && cursor.isNull(notificationSupportCol) && cursor.isNull(remoteValetActOptionCol) && cursor.isNull(chargePortDoorOptionCol) && cursor.isNull(windowControlOptionCol) && cursor.isNull(dvrsAlarmServiceCol) && cursor.isNull(alertServiceOptionCol) && cursor.isNull(mediaStreamingSelectionOptionCol) && cursor.isNull(mediaStreamingServiceCol) && cursor.isNull(chargingCurrentSupportCol) && cursor.isNull(v2LSocSetServiceOptionCol) && cursor.isNull(icpParkingCol) && cursor.isNull(icpFuelStationCol) && cursor.isNull(icpChargingStationCol) && cursor.isNull(icpDriveThruCol) && cursor.isNull(naviPrevFavDestCol) && cursor.isNull(naviPrevDestCol) && cursor.isNull(naviPrevSearchesCol) && cursor.isNull(naviAddrHomeCol) && cursor.isNull(naviAddrOfficeCol) && cursor.isNull(naviAddrFav1Col) && cursor.isNull(naviAddrFav2Col) && cursor.isNull(naviAddrFav3Col) && cursor.isNull(naviAddrGroupCol) && cursor.isNull(naviFavChargingStationsCol) && cursor.isNull(naviFavChargingStationsFcevCol)) {
                    _tmpServiceOption = null;
                } else {
                    // Every integer column in this group is read as a nullable Integer after an
                    // isNull check. Unlike VehicleOption, a NULL column here always arrives as
                    // null.
                    final Integer _tmpCcsPhaseTmp;
                    if (cursor.isNull(ccsPhaseCol)) {
                        _tmpCcsPhaseTmp = null;
                    } else {
                        _tmpCcsPhaseTmp = cursor.getInt(ccsPhaseCol);
                    }
                    final Integer _tmpBatteryWarningServiceTmp;
                    if (cursor.isNull(batteryWarningServiceCol)) {
                        _tmpBatteryWarningServiceTmp = null;
                    } else {
                        _tmpBatteryWarningServiceTmp = cursor.getInt(batteryWarningServiceCol);
                    }
                    final Integer _tmpScheduleLinkServiceTmp;
                    if (cursor.isNull(scheduleLinkServiceCol)) {
                        _tmpScheduleLinkServiceTmp = null;
                    } else {
                        _tmpScheduleLinkServiceTmp = cursor.getInt(scheduleLinkServiceCol);
                    }
                    final Integer _tmpCenterUserProfileOptionTmp;
                    if (cursor.isNull(centerUserProfileOptionCol)) {
                        _tmpCenterUserProfileOptionTmp = null;
                    } else {
                        _tmpCenterUserProfileOptionTmp = cursor.getInt(centerUserProfileOptionCol);
                    }
                    final Integer _tmpFinalDestinationNotiTmp;
                    if (cursor.isNull(finalDestinationNotiCol)) {
                        _tmpFinalDestinationNotiTmp = null;
                    } else {
                        _tmpFinalDestinationNotiTmp = cursor.getInt(finalDestinationNotiCol);
                    }
                    final Integer _tmpEngineIdleTimeNotificationTmp;
                    if (cursor.isNull(engineIdleTimeNotificationCol)) {
                        _tmpEngineIdleTimeNotificationTmp = null;
                    } else {
                        _tmpEngineIdleTimeNotificationTmp = cursor.getInt(engineIdleTimeNotificationCol);
                    }
                    final Integer _tmpIdleAlertSettingServiceTmp;
                    if (cursor.isNull(idleAlertSettingServiceCol)) {
                        _tmpIdleAlertSettingServiceTmp = null;
                    } else {
                        _tmpIdleAlertSettingServiceTmp = cursor.getInt(idleAlertSettingServiceCol);
                    }
                    final Integer _tmpValetServiceOptionTmp;
                    if (cursor.isNull(valetServiceOptionCol)) {
                        _tmpValetServiceOptionTmp = null;
                    } else {
                        _tmpValetServiceOptionTmp = cursor.getInt(valetServiceOptionCol);
                    }
                    final Integer _tmpNotificationSupportTmp;
                    if (cursor.isNull(notificationSupportCol)) {
                        _tmpNotificationSupportTmp = null;
                    } else {
                        _tmpNotificationSupportTmp = cursor.getInt(notificationSupportCol);
                    }
                    final Integer _tmpRemoteValetActOptionTmp;
                    if (cursor.isNull(remoteValetActOptionCol)) {
                        _tmpRemoteValetActOptionTmp = null;
                    } else {
                        _tmpRemoteValetActOptionTmp = cursor.getInt(remoteValetActOptionCol);
                    }
                    final Integer _tmpChargePortDoorOptionTmp;
                    if (cursor.isNull(chargePortDoorOptionCol)) {
                        _tmpChargePortDoorOptionTmp = null;
                    } else {
                        _tmpChargePortDoorOptionTmp = cursor.getInt(chargePortDoorOptionCol);
                    }
                    final Integer _tmpWindowControlOptionTmp;
                    if (cursor.isNull(windowControlOptionCol)) {
                        _tmpWindowControlOptionTmp = null;
                    } else {
                        _tmpWindowControlOptionTmp = cursor.getInt(windowControlOptionCol);
                    }
                    final Integer _tmpDvrsAlarmServiceTmp;
                    if (cursor.isNull(dvrsAlarmServiceCol)) {
                        _tmpDvrsAlarmServiceTmp = null;
                    } else {
                        _tmpDvrsAlarmServiceTmp = cursor.getInt(dvrsAlarmServiceCol);
                    }
                    final Integer _tmpAlertServiceOptionTmp;
                    if (cursor.isNull(alertServiceOptionCol)) {
                        _tmpAlertServiceOptionTmp = null;
                    } else {
                        _tmpAlertServiceOptionTmp = cursor.getInt(alertServiceOptionCol);
                    }
                    final Integer _tmpMediaStreamingSelectionOptionTmp;
                    if (cursor.isNull(mediaStreamingSelectionOptionCol)) {
                        _tmpMediaStreamingSelectionOptionTmp = null;
                    } else {
                        _tmpMediaStreamingSelectionOptionTmp = cursor.getInt(mediaStreamingSelectionOptionCol);
                    }
                    // mediaStreamingService is stored as text and converted to a List. The raw
                    // text, null when the column is NULL, goes to jsonToListType3, and that
                    // converter's handling of null decides the field's value.
                    final String _tmp_1;
                    if (cursor.isNull(mediaStreamingServiceCol)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = cursor.getString(mediaStreamingServiceCol);
                    }
                    // The raw List type carries no type argument, so the element type is whatever
                    // the converter produces. Unchecked use happens wherever the list is read.
                    final List _tmpMediaStreamingServiceTmp = RoomTypeConverters.jsonToListType3(_tmp_1);
                    final Integer _tmpChargingCurrentSupportTmp;
                    if (cursor.isNull(chargingCurrentSupportCol)) {
                        _tmpChargingCurrentSupportTmp = null;
                    } else {
                        _tmpChargingCurrentSupportTmp = cursor.getInt(chargingCurrentSupportCol);
                    }
                    final Integer _tmpV2LSocSetServiceOptionTmp;
                    if (cursor.isNull(v2LSocSetServiceOptionCol)) {
                        _tmpV2LSocSetServiceOptionTmp = null;
                    } else {
                        _tmpV2LSocSetServiceOptionTmp = cursor.getInt(v2LSocSetServiceOptionCol);
                    }
                    // The nested payment object is null unless at least one of its four columns is
                    // set. It can therefore be null inside a non-null service option.
                    final InCarPayment _tmpIcpTmp;
                    // Only the four serviceOpt_icp_ columns are tested. They are also part of the
                    // outer service test, so reaching here with all four NULL means some other
                    // service column was set.
                    if (cursor.isNull(icpParkingCol) && cursor.isNull(icpFuelStationCol) && cursor.isNull(icpChargingStationCol) && cursor.isNull(icpDriveThruCol)) {
                        _tmpIcpTmp = null;
                    } else {
                        // All four payment values are nullable Integers. A partly filled row, say
                        // parking = 1 with the other three NULL, builds an InCarPayment holding
                        // one value and three nulls.
                        final Integer _tmpParkingTmp;
                        if (cursor.isNull(icpParkingCol)) {
                            _tmpParkingTmp = null;
                        } else {
                            _tmpParkingTmp = cursor.getInt(icpParkingCol);
                        }
                        final Integer _tmpFuelStationTmp;
                        if (cursor.isNull(icpFuelStationCol)) {
                            _tmpFuelStationTmp = null;
                        } else {
                            _tmpFuelStationTmp = cursor.getInt(icpFuelStationCol);
                        }
                        final Integer _tmpChargingStationTmp;
                        if (cursor.isNull(icpChargingStationCol)) {
                            _tmpChargingStationTmp = null;
                        } else {
                            _tmpChargingStationTmp = cursor.getInt(icpChargingStationCol);
                        }
                        final Integer _tmpDriveThruTmp;
                        if (cursor.isNull(icpDriveThruCol)) {
                            _tmpDriveThruTmp = null;
                        } else {
                            _tmpDriveThruTmp = cursor.getInt(icpDriveThruCol);
                        }
                        // Positional constructor: parking, fuel station, charging station and
                        // drive-thru, in the same order as the columns are read.
                        _tmpIcpTmp = new InCarPayment(_tmpParkingTmp,_tmpFuelStationTmp,_tmpChargingStationTmp,_tmpDriveThruTmp);
                    }
                    // Navigation user-data support follows the same rule as the payment object: it
                    // is built only if at least one of its eleven columns is non-null.
                    final NaviUserDataSupport _tmpNaviTmp;
                    if (cursor.isNull(naviPrevFavDestCol) && cursor.isNull(naviPrevDestCol) && cursor.isNull(naviPrevSearchesCol) && cursor.isNull(naviAddrHomeCol) && cursor.isNull(naviAddrOfficeCol) && cursor.isNull(naviAddrFav1Col) && cursor.isNull(naviAddrFav2Col) && cursor.isNull(naviAddrFav3Col) && cursor.isNull(naviAddrGroupCol) && cursor.isNull(naviFavChargingStationsCol) && cursor.isNull(naviFavChargingStationsFcevCol)) {
                        _tmpNaviTmp = null;
                    } else {
                        // Each of the eleven navigation values is a nullable Integer read after an
                        // isNull check, so unset entries stay null inside the built object.
                        final Integer _tmpPreviousFavoriteDestinationsTmp;
                        if (cursor.isNull(naviPrevFavDestCol)) {
                            _tmpPreviousFavoriteDestinationsTmp = null;
                        } else {
                            _tmpPreviousFavoriteDestinationsTmp = cursor.getInt(naviPrevFavDestCol);
                        }
                        final Integer _tmpPreviousDestinationsTmp;
                        if (cursor.isNull(naviPrevDestCol)) {
                            _tmpPreviousDestinationsTmp = null;
                        } else {
                            _tmpPreviousDestinationsTmp = cursor.getInt(naviPrevDestCol);
                        }
                        final Integer _tmpPreviousSearchesTmp;
                        if (cursor.isNull(naviPrevSearchesCol)) {
                            _tmpPreviousSearchesTmp = null;
                        } else {
                            _tmpPreviousSearchesTmp = cursor.getInt(naviPrevSearchesCol);
                        }
                        final Integer _tmpAddressBookHomeTmp;
                        if (cursor.isNull(naviAddrHomeCol)) {
                            _tmpAddressBookHomeTmp = null;
                        } else {
                            _tmpAddressBookHomeTmp = cursor.getInt(naviAddrHomeCol);
                        }
                        final Integer _tmpAddressBookOfficeTmp;
                        if (cursor.isNull(naviAddrOfficeCol)) {
                            _tmpAddressBookOfficeTmp = null;
                        } else {
                            _tmpAddressBookOfficeTmp = cursor.getInt(naviAddrOfficeCol);
                        }
                        final Integer _tmpAddressBookFavorite1Tmp;
                        if (cursor.isNull(naviAddrFav1Col)) {
                            _tmpAddressBookFavorite1Tmp = null;
                        } else {
                            _tmpAddressBookFavorite1Tmp = cursor.getInt(naviAddrFav1Col);
                        }
                        final Integer _tmpAddressBookFavorite2Tmp;
                        if (cursor.isNull(naviAddrFav2Col)) {
                            _tmpAddressBookFavorite2Tmp = null;
                        } else {
                            _tmpAddressBookFavorite2Tmp = cursor.getInt(naviAddrFav2Col);
                        }
                        final Integer _tmpAddressBookFavorite3Tmp;
                        if (cursor.isNull(naviAddrFav3Col)) {
                            _tmpAddressBookFavorite3Tmp = null;
                        } else {
                            _tmpAddressBookFavorite3Tmp = cursor.getInt(naviAddrFav3Col);
                        }
                        final Integer _tmpAddressBookGroupTmp;
                        if (cursor.isNull(naviAddrGroupCol)) {
                            _tmpAddressBookGroupTmp = null;
                        } else {
                            _tmpAddressBookGroupTmp = cursor.getInt(naviAddrGroupCol);
                        }
                        final Integer _tmpFavoriteChargingStationsTmp;
                        if (cursor.isNull(naviFavChargingStationsCol)) {
                            _tmpFavoriteChargingStationsTmp = null;
                        } else {
                            _tmpFavoriteChargingStationsTmp = cursor.getInt(naviFavChargingStationsCol);
                        }
                        final Integer _tmpFavoriteChargingStationsFCEVTmp;
                        if (cursor.isNull(naviFavChargingStationsFcevCol)) {
                            _tmpFavoriteChargingStationsFCEVTmp = null;
                        } else {
                            _tmpFavoriteChargingStationsFCEVTmp = cursor.getInt(naviFavChargingStationsFcevCol);
                        }
                        // Arguments are passed in the same order as the eleven naviUserData
                        // columns were looked up, from previous favourite destinations to FCEV
                        // charging stations.
                        _tmpNaviTmp = new NaviUserDataSupport(_tmpPreviousFavoriteDestinationsTmp,_tmpPreviousDestinationsTmp,_tmpPreviousSearchesTmp,_tmpAddressBookHomeTmp,_tmpAddressBookOfficeTmp,_tmpAddressBookFavorite1Tmp,_tmpAddressBookFavorite2Tmp,_tmpAddressBookFavorite3Tmp,_tmpAddressBookGroupTmp,_tmpFavoriteChargingStationsTmp,_tmpFavoriteChargingStationsFCEVTmp);
                    }
                    // Also positional, and not in read order. chargingCurrentSupport and
                    // v2LSocSetServiceOption come before mediaStreamingSelectionOption and the
                    // converted media list, followed by the InCarPayment and NaviUserDataSupport
                    // objects, either of which may be null.
                    _tmpServiceOption = new VehicleServiceOption(_tmpCcsPhaseTmp,_tmpBatteryWarningServiceTmp,_tmpScheduleLinkServiceTmp,_tmpCenterUserProfileOptionTmp,_tmpFinalDestinationNotiTmp,_tmpEngineIdleTimeNotificationTmp,_tmpIdleAlertSettingServiceTmp,_tmpValetServiceOptionTmp,_tmpNotificationSupportTmp,_tmpRemoteValetActOptionTmp,_tmpChargePortDoorOptionTmp,_tmpWindowControlOptionTmp,_tmpDvrsAlarmServiceTmp,_tmpAlertServiceOptionTmp,_tmpChargingCurrentSupportTmp,_tmpV2LSocSetServiceOptionTmp,_tmpMediaStreamingSelectionOptionTmp,_tmpMediaStreamingServiceTmp,_tmpIcpTmp,_tmpNaviTmp);
                }
                // Vehicle2 takes only the id in its constructor; every other field is assigned
                // afterwards. The id itself is null if the vehicleId column is NULL.
                _result = new Vehicle2(_tmpVehicleId);
                _result.vehicleName = !cursor.isNull(vehicleNameCol) ? cursor.getString(vehicleNameCol) : null;
                _result.nickname = !cursor.isNull(nicknameCol) ? cursor.getString(nicknameCol) : null;
                _result.year = !cursor.isNull(yearCol) ? cursor.getString(yearCol) : null;
                _result.specYear = !cursor.isNull(specYearCol) ? cursor.getString(specYearCol) : null;
                // Several assignments pair columns and fields with different names. bodyType fills
                // modelCode and outColor fills colorCode; saleCarmdlCd, saleCarmdlEnNm,
                // saleSpecYearCd and carPackageType fill engineType, fuelType, driveType and
                // productionDate. To trace a column to its field, follow these lines, not the
                // names.
                _result.modelCode = !cursor.isNull(bodyTypeCol) ? cursor.getString(bodyTypeCol) : null;
                _result.colorCode = !cursor.isNull(outColorCol) ? cursor.getString(outColorCol) : null;
                _result.engineType = !cursor.isNull(saleCarmdlCdCol) ? cursor.getString(saleCarmdlCdCol) : null;
                _result.fuelType = !cursor.isNull(saleCarmdlEnNmCol) ? cursor.getString(saleCarmdlEnNmCol) : null;
                _result.driveType = !cursor.isNull(saleSpecYearCdCol) ? cursor.getString(saleSpecYearCdCol) : null;
                _result.productionDate = !cursor.isNull(carPackageTypeCol) ? cursor.getString(carPackageTypeCol) : null;
                // mainbatteryType and auxbatteryType are read as integers into seatCount and
                // doorCount. The ternary boxes getInt into an Integer so that NULL can be returned
                // as null.
                _result.seatCount = !cursor.isNull(mainbatteryTypeCol) ? cursor.getInt(mainbatteryTypeCol) : null;
                _result.doorCount = !cursor.isNull(auxbatteryTypeCol) ? cursor.getInt(auxbatteryTypeCol) : null;
                _result.vehicleType = !cursor.isNull(vehicleTypeCol) ? cursor.getString(vehicleTypeCol) : null;
                _result.vin = !cursor.isNull(vinCol) ? cursor.getString(vinCol) : null;
                _result.modelName = !cursor.isNull(modelNameCol) ? cursor.getString(modelNameCol) : null;
                _result.modelYear = !cursor.isNull(modelYearCol) ? cursor.getString(modelYearCol) : null;
                _result.modelBrand = !cursor.isNull(modelBrandCol) ? cursor.getString(modelBrandCol) : null;
                // Boolean columns are stored as integers and read without an isNull check. Any
                // non-zero value, such as 1 or -1, gives true, and 0 gives false.
                _result.evDrivingHisSupport = cursor.getInt(evDrivingHisSupportCol) != 0;
                _result.privateModeInfo = cursor.getInt(privateModeInfoCol) != 0;
                _result.transmission = !cursor.isNull(transmissionCol) ? cursor.getString(transmissionCol) : null;
                // enabled, ecuOtaUpdateSupport and ccuCCS2ProtocolSupport are read as nullable
                // integers into odometer, batteryCapacity and mileage.
                _result.odometer = !cursor.isNull(enabledCol) ? cursor.getInt(enabledCol) : null;
                _result.batteryCapacity = !cursor.isNull(ecuOtaUpdateSupportCol) ? cursor.getInt(ecuOtaUpdateSupportCol) : null;
                _result.mileage = !cursor.isNull(ccuCCS2ProtocolSupportCol) ? cursor.getInt(ccuCCS2ProtocolSupportCol) : null;
                // Dates are stored as long values. The ternary yields a boxed Long or null, and
                // timestampToDate converts that into the field's value, so NULL handling rests on
                // the converter.
                _result.simStartDate = RoomTypeConverters.timestampToDate(!cursor.isNull(simStartDateCol) ? cursor.getLong(simStartDateCol) : null);
                _result.simEndDate = RoomTypeConverters.timestampToDate(!cursor.isNull(simEndDateCol) ? cursor.getLong(simEndDateCol) : null);
                // Same integer-to-boolean rule as the two flags above: non-zero is true. There is
                // no isNull check, so NULL gives whatever getInt returns for it, compared with
                // zero.
                _result.deviceModemInfo = cursor.getInt(deviceModemInfoCol) != 0;
                _result.headUnitType = !cursor.isNull(headUnitTypeCol) ? cursor.getString(headUnitTypeCol) : null;
                _result.naviApplied = !cursor.isNull(naviAppliedCol) ? cursor.getInt(naviAppliedCol) : null;
                // headUnitModelName fills plateNumber, and privacySettingSupport, read as a
                // nullable integer, fills dtcCount on the next line.
                _result.plateNumber = !cursor.isNull(headUnitModelNameCol) ? cursor.getString(headUnitModelNameCol) : null;
                _result.dtcCount = !cursor.isNull(privacySettingSupportCol) ? cursor.getInt(privacySettingSupportCol) : null;
                // The categories text is read separately so that a NULL column reaches the
                // converter as a Java null, not as text from getString.
                final String _tmp_2;
                if (cursor.isNull(dtcCategoriesCol)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = cursor.getString(dtcCategoriesCol);
                }
                // This uses jsonToListType1, a different converter from the jsonToListType3 used
                // for the media streaming list.
                _result.dtcCategories = RoomTypeConverters.jsonToListType1(_tmp_2);
                _result.appMode = !cursor.isNull(appModeCol) ? cursor.getString(appModeCol) : null;
                // The two embedded groups are attached last. Each may be null under the all-null
                // rule, so code that reads option or serviceOption must check for null.
                _result.option = _tmpOption;
                _result.serviceOption = _tmpServiceOption;
            } else {
                // Reached only when the cursor has no rows. The null is turned into an exception
                // just below, not returned.
                _result = null;
            }
            // Only the empty-cursor branch can reach this check, because the other branch always
            // assigns a new Vehicle2. The message appends the query's SQL text with String.concat.
            if(_result == null) {
                throw new EmptyResultException("Query returned empty result set: ".concat(query.getSql()));
            }
            // The cursor is closed by the finally block after this return value is computed. The
            // returned object holds only copied values, not the cursor.
            return _result;
        } finally {
            // Runs on every exit from the try block: the normal return, the empty-result
            // exception, or any failure while looking up columns or reading the row.
            cursor.close();
        }
    }
}
