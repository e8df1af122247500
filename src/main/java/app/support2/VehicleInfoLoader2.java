/*
 * Loads at most one vehicle row from the local database and turns it into a Vehicle2 with its
 * nested option objects. The constructor stores a data store and a prepared query, and call() runs
 * that query on the store's primary database, looks up all 110 column positions first, then reads
 * only the first row. Columns prefixed opt_ feed a VehicleOption with a nested SeatHeatOptions.
 * Columns prefixed serviceOpt_ feed a VehicleServiceOption with nested InCarPayment and
 * NaviUserDataSupport objects, and each nested object stays null when all of its columns are NULL.
 * The cursor is closed on every path, an empty result returns null, and finalize() calls e() on
 * the held query.
 */
package app.support2;

import android.database.Cursor;

import app.vehicle.model.InCarPayment;
import app.vehicle.model.SeatHeatOptions;
import app.vehicle.model.Vehicle2;
import app.vehicle.model.VehicleOption;
import app.vehicle.model.VehicleServiceOption;
import hmns.global.mobile.repositories.AppDatabase;
import hmns.global.mobile.repositories.RoomTypeConverters;
import hmns.global.server.model.vehicle.NaviUserDataSupport;

import java.util.List;
import java.util.concurrent.Callable;

import app.binding2.A_2;

/**
 * Implements the raw Callable type, so code that holds it only as a Callable gets an Object back,
 * while the covariant call() below declares Vehicle2. call() reads the two final fields but never
 * reassigns them, and each call opens and closes its own cursor.
 */
public final class VehicleInfoLoader2 implements Callable {
    /**
     * The primary member of this store is cast to AppDatabase inside call(). If it holds some
     * other type, the cast throws ClassCastException before any cursor exists, so nothing needs
     * closing in that case.
     */
    public final VehicleDataStore dataSource;
    /**
     * Passed unchanged to dbutil.DbUtils.query on every call(), and the object on which finalize()
     * calls e().
     */
    public final q0.m_2 query;

    /**
     * Only stores the two references; no database work happens until call() runs.
     */
    public VehicleInfoLoader2(VehicleDataStore dataStore, q0.m_2 sqlQuery) {
        this.dataSource = dataStore;
        this.query = sqlQuery;
    }

    /**
     * Works in three stages: look up every column position, build the nested option objects
     * bottom-up from the first row, then create the Vehicle2 and fill its fields. Nested objects
     * are built before the Vehicle2 because they are attached only at the end.
     */
    @Override
    public final Vehicle2 call() {
        // The local variable named query shadows the field of the same name. From here on, query
        // means the Cursor, which is why the field is reached through this.query in this one call
        // and only the cursor is used afterwards.
        Cursor query = dbutil.DbUtils.query((AppDatabase) this.dataSource.primary, this.query);
        // Declared outside the try so it can still be returned after the finally block has closed
        // the cursor.
        Vehicle2 vehicle;
        // Every step that touches the cursor, the column lookups included, sits inside this try,
        // so the finally block closes the cursor even when a lookup or a conversion throws.
        try {
            // Each of the 110 lookups passes the cursor and a column name to A_2.r and keeps the
            // int result as the index for later isNull and get calls. Every column in the query
            // therefore has to keep the exact name written here.
            int columnIndexOrThrow = A_2.r(query, "vehicleId");
            int columnIndexOrThrow2 = A_2.r(query, "vehicleName");
            int columnIndexOrThrow3 = A_2.r(query, "nickname");
            int columnIndexOrThrow4 = A_2.r(query, "year");
            int columnIndexOrThrow5 = A_2.r(query, "specYear");
            int columnIndexOrThrow6 = A_2.r(query, "bodyType");
            int columnIndexOrThrow7 = A_2.r(query, "outColor");
            int columnIndexOrThrow8 = A_2.r(query, "saleCarmdlCd");
            int columnIndexOrThrow9 = A_2.r(query, "saleCarmdlEnNm");
            int columnIndexOrThrow10 = A_2.r(query, "saleSpecYearCd");
            int columnIndexOrThrow11 = A_2.r(query, "carPackageType");
            int columnIndexOrThrow12 = A_2.r(query, "mainbatteryType");
            int columnIndexOrThrow13 = A_2.r(query, "auxbatteryType");
            int columnIndexOrThrow14 = A_2.r(query, "vehicleType");
            int columnIndexOrThrow15 = A_2.r(query, "vin");
            int columnIndexOrThrow16 = A_2.r(query, "modelName");
            int columnIndexOrThrow17 = A_2.r(query, "modelYear");
            int columnIndexOrThrow18 = A_2.r(query, "modelBrand");
            int columnIndexOrThrow19 = A_2.r(query, "evDrivingHisSupport");
            int columnIndexOrThrow20 = A_2.r(query, "privateModeInfo");
            int columnIndexOrThrow21 = A_2.r(query, "transmission");
            int columnIndexOrThrow22 = A_2.r(query, "enabled");
            int columnIndexOrThrow23 = A_2.r(query, "ecuOtaUpdateSupport");
            int columnIndexOrThrow24 = A_2.r(query, "ccuCCS2ProtocolSupport");
            int columnIndexOrThrow25 = A_2.r(query, "simStartDate");
            int columnIndexOrThrow26 = A_2.r(query, "simEndDate");
            int columnIndexOrThrow27 = A_2.r(query, "deviceModemInfo");
            int columnIndexOrThrow28 = A_2.r(query, "headUnitType");
            int columnIndexOrThrow29 = A_2.r(query, "naviApplied");
            int columnIndexOrThrow30 = A_2.r(query, "headUnitModelName");
            int columnIndexOrThrow31 = A_2.r(query, "privacySettingSupport");
            int columnIndexOrThrow32 = A_2.r(query, "dtcCategories");
            int columnIndexOrThrow33 = A_2.r(query, "appMode");
            // From here through opt_rrArmrestHeatOption come the 44 columns whose combined NULL
            // test decides whether a VehicleOption is built at all.
            int columnIndexOrThrow34 = A_2.r(query, "opt_drvSeatLoc");
            int columnIndexOrThrow35 = A_2.r(query, "opt_remoteControl");
            int columnIndexOrThrow36 = A_2.r(query, "opt_heating1");
            int columnIndexOrThrow37 = A_2.r(query, "opt_remoteHeatControl");
            int columnIndexOrThrow38 = A_2.r(query, "opt_heatingSteeringWheel");
            int columnIndexOrThrow39 = A_2.r(query, "opt_heatingSideMirror");
            int columnIndexOrThrow40 = A_2.r(query, "opt_heatingRearWindow");
            int columnIndexOrThrow41 = A_2.r(query, "opt_heatingFrontWindow");
            int columnIndexOrThrow42 = A_2.r(query, "opt_remoteFrontWindowHeatControl");
            int columnIndexOrThrow43 = A_2.r(query, "opt_hvacTempType");
            int columnIndexOrThrow44 = A_2.r(query, "opt_remoteControlWaitingTime");
            int columnIndexOrThrow45 = A_2.r(query, "opt_airPurifier");
            int columnIndexOrThrow46 = A_2.r(query, "opt_airPurifierOption");
            int columnIndexOrThrow47 = A_2.r(query, "opt_fineDustOption");
            int columnIndexOrThrow48 = A_2.r(query, "opt_imsOption");
            int columnIndexOrThrow49 = A_2.r(query, "opt_airControlType");
            int columnIndexOrThrow50 = A_2.r(query, "opt_windowSafetyOption");
            int columnIndexOrThrow51 = A_2.r(query, "opt_windowSafetyOption2");
            int columnIndexOrThrow52 = A_2.r(query, "opt_svmOptionInfo");
            int columnIndexOrThrow53 = A_2.r(query, "opt_sunRoofOption");
            int columnIndexOrThrow54 = A_2.r(query, "opt_remoteAirControlOption");
            int columnIndexOrThrow55 = A_2.r(query, "opt_rearWindowCurtainOption");
            int columnIndexOrThrow56 = A_2.r(query, "opt_evAlarmOptionInfo");
            int columnIndexOrThrow57 = A_2.r(query, "opt_batteryPreconditioningOption");
            int columnIndexOrThrow58 = A_2.r(query, "opt_cmsOption");
            int columnIndexOrThrow59 = A_2.r(query, "opt_hornLightAvailable");
            int columnIndexOrThrow60 = A_2.r(query, "opt_lightOnlyAvailable");
            int columnIndexOrThrow61 = A_2.r(query, "opt_strgWhlHeatOption");
            int columnIndexOrThrow62 = A_2.r(query, "opt_dalrivo");
            int columnIndexOrThrow63 = A_2.r(query, "opt_V2LOption");
            int columnIndexOrThrow64 = A_2.r(query, "opt_V2XOption");
            int columnIndexOrThrow65 = A_2.r(query, "opt_frunkOption");
            int columnIndexOrThrow66 = A_2.r(query, "opt_clmtCtrlOption");
            int columnIndexOrThrow67 = A_2.r(query, "opt_ptcOption");
            int columnIndexOrThrow68 = A_2.r(query, "opt_v2LRemainTimeOption");
            int columnIndexOrThrow69 = A_2.r(query, "opt_dvrsOption");
            // These eight seat and armrest heat columns feed SeatHeatOptions. They also count
            // toward the 44-column VehicleOption test, so a row with only seat heat set still
            // produces a VehicleOption.
            int columnIndexOrThrow70 = A_2.r(query, "opt_drvSeatHeat");
            int columnIndexOrThrow71 = A_2.r(query, "opt_astSeatHeat");
            int columnIndexOrThrow72 = A_2.r(query, "opt_flSeatHeat");
            int columnIndexOrThrow73 = A_2.r(query, "opt_frSeatHeat");
            int columnIndexOrThrow74 = A_2.r(query, "opt_rlSeatHeat");
            int columnIndexOrThrow75 = A_2.r(query, "opt_rrSeatHeat");
            int columnIndexOrThrow76 = A_2.r(query, "opt_frArmrestHeatOption");
            int columnIndexOrThrow77 = A_2.r(query, "opt_rrArmrestHeatOption");
            // From here to the last lookup come 33 serviceOpt_ columns, tested together for
            // VehicleServiceOption. They include the two nested groups that follow.
            int columnIndexOrThrow78 = A_2.r(query, "serviceOpt_ccsPhase");
            int columnIndexOrThrow79 = A_2.r(query, "serviceOpt_batteryWarningService");
            int columnIndexOrThrow80 = A_2.r(query, "serviceOpt_scheduleLinkService");
            int columnIndexOrThrow81 = A_2.r(query, "serviceOpt_centerUserProfileOption");
            int columnIndexOrThrow82 = A_2.r(query, "serviceOpt_finalDestinationNoti");
            int columnIndexOrThrow83 = A_2.r(query, "serviceOpt_engineIdleTimeNotification");
            int columnIndexOrThrow84 = A_2.r(query, "serviceOpt_idleAlertSettingService");
            int columnIndexOrThrow85 = A_2.r(query, "serviceOpt_valetServiceOption");
            int columnIndexOrThrow86 = A_2.r(query, "serviceOpt_notificationSupport");
            int columnIndexOrThrow87 = A_2.r(query, "serviceOpt_remoteValetActOption");
            int columnIndexOrThrow88 = A_2.r(query, "serviceOpt_chargePortDoorOption");
            int columnIndexOrThrow89 = A_2.r(query, "serviceOpt_windowControlOption");
            int columnIndexOrThrow90 = A_2.r(query, "serviceOpt_dvrsAlarmService");
            int columnIndexOrThrow91 = A_2.r(query, "serviceOpt_alertServiceOption");
            int columnIndexOrThrow92 = A_2.r(query, "serviceOpt_mediaStreamingSelectionOption");
            int columnIndexOrThrow93 = A_2.r(query, "serviceOpt_mediaStreamingService");
            int columnIndexOrThrow94 = A_2.r(query, "serviceOpt_chargingCurrentSupport");
            int columnIndexOrThrow95 = A_2.r(query, "serviceOpt_v2LSocSetServiceOption");
            // The four icp columns form the InCarPayment group, which has its own all-NULL test
            // inside the service option branch.
            int columnIndexOrThrow96 = A_2.r(query, "serviceOpt_icp_parking");
            int columnIndexOrThrow97 = A_2.r(query, "serviceOpt_icp_fuelStation");
            int columnIndexOrThrow98 = A_2.r(query, "serviceOpt_icp_chargingStation");
            int columnIndexOrThrow99 = A_2.r(query, "serviceOpt_icp_driveThru");
            // The eleven naviUserData columns form the NaviUserDataSupport group, which is tested
            // the same way as the icp group.
            int columnIndexOrThrow100 = A_2.r(query, "serviceOpt_naviUserData_previousFavoriteDestinations");
            int columnIndexOrThrow101 = A_2.r(query, "serviceOpt_naviUserData_previousDestinations");
            int columnIndexOrThrow102 = A_2.r(query, "serviceOpt_naviUserData_previousSearches");
            int columnIndexOrThrow103 = A_2.r(query, "serviceOpt_naviUserData_addressBookHome");
            int columnIndexOrThrow104 = A_2.r(query, "serviceOpt_naviUserData_addressBookOffice");
            int columnIndexOrThrow105 = A_2.r(query, "serviceOpt_naviUserData_addressBookFavorite1");
            int columnIndexOrThrow106 = A_2.r(query, "serviceOpt_naviUserData_addressBookFavorite2");
            int columnIndexOrThrow107 = A_2.r(query, "serviceOpt_naviUserData_addressBookFavorite3");
            int columnIndexOrThrow108 = A_2.r(query, "serviceOpt_naviUserData_addressBookGroup");
            int columnIndexOrThrow109 = A_2.r(query, "serviceOpt_naviUserData_favoriteChargingStations");
            int columnIndexOrThrow110 = A_2.r(query, "serviceOpt_naviUserData_favoriteChargingStationsFCEV");
            // Stays null when the cursor has no row, and that null is what call() returns for an
            // empty result.
            vehicle = null;
            // Only the first row is read. Further rows are never visited, because the cursor is
            // neither advanced nor looped.
            if (query.moveToFirst()) {
                // vehicleId is read first because it is the only argument of the Vehicle2
                // constructor used at the end. A NULL id reaches that constructor as null.
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);

                // The embedded option object is only built when at least one of its columns is set
                VehicleOption vehicleOption;
                // True only when every one of the 44 opt_ columns is NULL. For example, a row
                // whose only non-NULL opt_ column is opt_frunkOption takes the else branch:
                // frunkOption gets its value, the other nullable fields stay null, and
                // seatHeatOptions is null.
                if (query.isNull(columnIndexOrThrow34) && query.isNull(columnIndexOrThrow35) && query.isNull(columnIndexOrThrow36) && query.isNull(columnIndexOrThrow37)
                        && query.isNull(columnIndexOrThrow38) && query.isNull(columnIndexOrThrow39) && query.isNull(columnIndexOrThrow40) && query.isNull(columnIndexOrThrow41)
                        && query.isNull(columnIndexOrThrow42) && query.isNull(columnIndexOrThrow43) && query.isNull(columnIndexOrThrow44) && query.isNull(columnIndexOrThrow45)
                        && query.isNull(columnIndexOrThrow46) && query.isNull(columnIndexOrThrow47) && query.isNull(columnIndexOrThrow48) && query.isNull(columnIndexOrThrow49)
                        && query.isNull(columnIndexOrThrow50) && query.isNull(columnIndexOrThrow51) && query.isNull(columnIndexOrThrow52) && query.isNull(columnIndexOrThrow53)
                        && query.isNull(columnIndexOrThrow54) && query.isNull(columnIndexOrThrow55) && query.isNull(columnIndexOrThrow56) && query.isNull(columnIndexOrThrow57)
                        && query.isNull(columnIndexOrThrow58) && query.isNull(columnIndexOrThrow59) && query.isNull(columnIndexOrThrow60) && query.isNull(columnIndexOrThrow61)
                        && query.isNull(columnIndexOrThrow62) && query.isNull(columnIndexOrThrow63) && query.isNull(columnIndexOrThrow64) && query.isNull(columnIndexOrThrow65)
                        && query.isNull(columnIndexOrThrow66) && query.isNull(columnIndexOrThrow67) && query.isNull(columnIndexOrThrow68) && query.isNull(columnIndexOrThrow69)
                        && query.isNull(columnIndexOrThrow70) && query.isNull(columnIndexOrThrow71) && query.isNull(columnIndexOrThrow72) && query.isNull(columnIndexOrThrow73)
                        && query.isNull(columnIndexOrThrow74) && query.isNull(columnIndexOrThrow75) && query.isNull(columnIndexOrThrow76) && query.isNull(columnIndexOrThrow77)) {
                    vehicleOption = null;
                } else {
                    // String and nullable Integer columns use the isNull guard, so a NULL column
                    // becomes null rather than being handed to getString or getInt.
                    String drvSeatLoc = query.isNull(columnIndexOrThrow34) ? null : query.getString(columnIndexOrThrow34);
                    String remoteControl = query.isNull(columnIndexOrThrow35) ? null : query.getString(columnIndexOrThrow35);
                    // heating1, hvacTempType, remoteControlWaitingTime, imsOption and
                    // remoteAirControlOption are read with getInt and no isNull guard. They are
                    // plain ints, so a NULL in these columns never reaches the constructor as
                    // null.
                    int heating1 = query.getInt(columnIndexOrThrow36);
                    String remoteHeatControl = query.isNull(columnIndexOrThrow37) ? null : query.getString(columnIndexOrThrow37);
                    String heatingSteeringWheel = query.isNull(columnIndexOrThrow38) ? null : query.getString(columnIndexOrThrow38);
                    String heatingSideMirror = query.isNull(columnIndexOrThrow39) ? null : query.getString(columnIndexOrThrow39);
                    String heatingRearWindow = query.isNull(columnIndexOrThrow40) ? null : query.getString(columnIndexOrThrow40);
                    String heatingFrontWindow = query.isNull(columnIndexOrThrow41) ? null : query.getString(columnIndexOrThrow41);
                    String remoteFrontWindowHeatControl = query.isNull(columnIndexOrThrow42) ? null : query.getString(columnIndexOrThrow42);
                    int hvacTempType = query.getInt(columnIndexOrThrow43);
                    int remoteControlWaitingTime = query.getInt(columnIndexOrThrow44);
                    String airPurifier = query.isNull(columnIndexOrThrow45) ? null : query.getString(columnIndexOrThrow45);
                    // Integer.valueOf after the isNull check keeps a NULL distinct from any stored
                    // number. airPurifierOption is null for NULL, while a stored 0 gives Integer
                    // 0.
                    Integer airPurifierOption = query.isNull(columnIndexOrThrow46) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow46));
                    Integer fineDustOption = query.isNull(columnIndexOrThrow47) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow47));
                    int imsOption = query.getInt(columnIndexOrThrow48);
                    String airControlType = query.isNull(columnIndexOrThrow49) ? null : query.getString(columnIndexOrThrow49);
                    Integer windowSafetyOption = query.isNull(columnIndexOrThrow50) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow50));
                    Integer windowSafetyOption2 = query.isNull(columnIndexOrThrow51) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow51));
                    // Kept nullable here but unboxed at the VehicleOption call. A NULL column and
                    // a stored 0 both reach the constructor as 0, for example svmOptionInfo null
                    // becomes 0.
                    Integer svmOptionInfo = query.isNull(columnIndexOrThrow52) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow52));
                    Integer sunRoofOption = query.isNull(columnIndexOrThrow53) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow53));
                    int remoteAirControlOption = query.getInt(columnIndexOrThrow54);
                    Integer rearWindowCurtainOption = query.isNull(columnIndexOrThrow55) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow55));
                    Integer evAlarmOptionInfo = query.isNull(columnIndexOrThrow56) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow56));
                    Integer batteryPreconditioningOption = query.isNull(columnIndexOrThrow57) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow57));
                    Integer cmsOption = query.isNull(columnIndexOrThrow58) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow58));
                    Integer hornLightAvailable = query.isNull(columnIndexOrThrow59) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow59));
                    Integer lightOnlyAvailable = query.isNull(columnIndexOrThrow60) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow60));
                    // The steering wheel heat option is read as text, unlike the integer options
                    // around it, so the String guard pattern applies here.
                    String strgWhlHeatOption = query.isNull(columnIndexOrThrow61) ? null : query.getString(columnIndexOrThrow61);
                    Integer dalrivo = query.isNull(columnIndexOrThrow62) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow62));
                    Integer v2LOption = query.isNull(columnIndexOrThrow63) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow63));
                    Integer v2XOption = query.isNull(columnIndexOrThrow64) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow64));
                    Integer frunkOption = query.isNull(columnIndexOrThrow65) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow65));
                    Integer clmtCtrlOption = query.isNull(columnIndexOrThrow66) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow66));
                    Integer ptcOption = query.isNull(columnIndexOrThrow67) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow67));
                    Integer v2LRemainTimeOption = query.isNull(columnIndexOrThrow68) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow68));
                    Integer dvrsOption = query.isNull(columnIndexOrThrow69) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow69));
                    // Built separately so that VehicleOption can receive null when no seat data
                    // exists, even though other opt_ columns are set.
                    SeatHeatOptions seatHeatOptions;
                    // Reaching this test means at least one opt_ column is non-NULL. This nested
                    // test over only the eight seat columns can still be true, for example when
                    // only opt_airPurifier is set, which leaves seatHeatOptions null.
                    if (query.isNull(columnIndexOrThrow70) && query.isNull(columnIndexOrThrow71) && query.isNull(columnIndexOrThrow72) && query.isNull(columnIndexOrThrow73)
                            && query.isNull(columnIndexOrThrow74) && query.isNull(columnIndexOrThrow75) && query.isNull(columnIndexOrThrow76) && query.isNull(columnIndexOrThrow77)) {
                        seatHeatOptions = null;
                    } else {
                        // Once any seat column is non-NULL, all eight are read with getInt and no
                        // isNull guard. The other seat columns therefore become plain ints, not
                        // nulls.
                        int i70 = query.getInt(columnIndexOrThrow70);
                        int i71 = query.getInt(columnIndexOrThrow71);
                        int i72 = query.getInt(columnIndexOrThrow72);
                        int i73 = query.getInt(columnIndexOrThrow73);
                        int i74 = query.getInt(columnIndexOrThrow74);
                        int i75 = query.getInt(columnIndexOrThrow75);
                        int i76 = query.getInt(columnIndexOrThrow76);
                        int i77 = query.getInt(columnIndexOrThrow77);
                        // The arguments follow column order from opt_drvSeatHeat through
                        // opt_rrArmrestHeatOption. Changing the SeatHeatOptions constructor order
                        // means changing the order of these reads to match.
                        seatHeatOptions = new SeatHeatOptions(i70, i71, i72, i73, i74, i75, i76, i77);
                    }
                    // The arguments are positional and do not follow column order.
                    // heatingFrontWindow and remoteFrontWindowHeatControl come after
                    // remoteControlWaitingTime, imsOption comes after windowSafetyOption2, and
                    // seatHeatOptions comes before airPurifier, so edits must follow the
                    // constructor signature.
                    vehicleOption = new VehicleOption(drvSeatLoc, remoteControl, heating1, remoteHeatControl, heatingSteeringWheel, heatingSideMirror,
                            heatingRearWindow, hvacTempType, remoteControlWaitingTime, heatingFrontWindow, remoteFrontWindowHeatControl, seatHeatOptions,
                            airPurifier, airPurifierOption, fineDustOption, airControlType, windowSafetyOption, windowSafetyOption2, imsOption,
                            svmOptionInfo == null ? 0 : svmOptionInfo.intValue(), sunRoofOption, remoteAirControlOption, rearWindowCurtainOption, evAlarmOptionInfo,
                            batteryPreconditioningOption, cmsOption, hornLightAvailable, lightOnlyAvailable, strgWhlHeatOption, dalrivo,
                            v2LOption, v2XOption, frunkOption, clmtCtrlOption, ptcOption, v2LRemainTimeOption, dvrsOption);
                }

                // Assembled before Vehicle2 in the same way as the option object, with two nested
                // groups built inside its branch.
                VehicleServiceOption vehicleServiceOption;
                // True only when all 33 serviceOpt_ columns are NULL, including the icp and
                // naviUserData groups. A row with only serviceOpt_icp_parking set still builds a
                // VehicleServiceOption whose direct Integer fields are all null.
                if (query.isNull(columnIndexOrThrow78) && query.isNull(columnIndexOrThrow79) && query.isNull(columnIndexOrThrow80) && query.isNull(columnIndexOrThrow81)
                        && query.isNull(columnIndexOrThrow82) && query.isNull(columnIndexOrThrow83) && query.isNull(columnIndexOrThrow84) && query.isNull(columnIndexOrThrow85)
                        && query.isNull(columnIndexOrThrow86) && query.isNull(columnIndexOrThrow87) && query.isNull(columnIndexOrThrow88) && query.isNull(columnIndexOrThrow89)
                        && query.isNull(columnIndexOrThrow90) && query.isNull(columnIndexOrThrow91) && query.isNull(columnIndexOrThrow92) && query.isNull(columnIndexOrThrow93)
                        && query.isNull(columnIndexOrThrow94) && query.isNull(columnIndexOrThrow95) && query.isNull(columnIndexOrThrow96) && query.isNull(columnIndexOrThrow97)
                        && query.isNull(columnIndexOrThrow98) && query.isNull(columnIndexOrThrow99) && query.isNull(columnIndexOrThrow100) && query.isNull(columnIndexOrThrow101)
                        && query.isNull(columnIndexOrThrow102) && query.isNull(columnIndexOrThrow103) && query.isNull(columnIndexOrThrow104) && query.isNull(columnIndexOrThrow105)
                        && query.isNull(columnIndexOrThrow106) && query.isNull(columnIndexOrThrow107) && query.isNull(columnIndexOrThrow108) && query.isNull(columnIndexOrThrow109)
                        && query.isNull(columnIndexOrThrow110)) {
                    vehicleServiceOption = null;
                } else {
                    Integer ccsPhase = query.isNull(columnIndexOrThrow78) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow78));
                    Integer batteryWarningService = query.isNull(columnIndexOrThrow79) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow79));
                    Integer scheduleLinkService = query.isNull(columnIndexOrThrow80) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow80));
                    Integer centerUserProfileOption = query.isNull(columnIndexOrThrow81) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow81));
                    Integer finalDestinationNoti = query.isNull(columnIndexOrThrow82) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow82));
                    Integer engineIdleTimeNotification = query.isNull(columnIndexOrThrow83) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow83));
                    Integer idleAlertSettingService = query.isNull(columnIndexOrThrow84) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow84));
                    Integer valetServiceOption = query.isNull(columnIndexOrThrow85) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow85));
                    Integer notificationSupport = query.isNull(columnIndexOrThrow86) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow86));
                    Integer remoteValetActOption = query.isNull(columnIndexOrThrow87) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow87));
                    Integer chargePortDoorOption = query.isNull(columnIndexOrThrow88) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow88));
                    Integer windowControlOption = query.isNull(columnIndexOrThrow89) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow89));
                    Integer dvrsAlarmService = query.isNull(columnIndexOrThrow90) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow90));
                    Integer alertServiceOption = query.isNull(columnIndexOrThrow91) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow91));
                    Integer mediaStreamingSelectionOption = query.isNull(columnIndexOrThrow92) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow92));
                    // Stored as text and turned into a List by RoomTypeConverters.jsonToListType3.
                    // A NULL column passes null to that converter, so its handling of null decides
                    // this field.
                    List mediaStreamingService = RoomTypeConverters.jsonToListType3(query.isNull(columnIndexOrThrow93) ? null : query.getString(columnIndexOrThrow93));
                    Integer chargingCurrentSupport = query.isNull(columnIndexOrThrow94) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow94));
                    Integer v2LSocSetServiceOption = query.isNull(columnIndexOrThrow95) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow95));
                    // Nested group built before VehicleServiceOption, because that constructor
                    // takes it as an argument.
                    InCarPayment inCarPayment;
                    // InCarPayment is null only when all four icp columns are NULL. Otherwise each
                    // of its four fields keeps its own null or value, so parking set and driveThru
                    // NULL gives (value, null, null, null).
                    if (query.isNull(columnIndexOrThrow96) && query.isNull(columnIndexOrThrow97) && query.isNull(columnIndexOrThrow98) && query.isNull(columnIndexOrThrow99)) {
                        inCarPayment = null;
                    } else {
                        Integer parking = query.isNull(columnIndexOrThrow96) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow96));
                        Integer fuelStation = query.isNull(columnIndexOrThrow97) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow97));
                        Integer chargingStation = query.isNull(columnIndexOrThrow98) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow98));
                        Integer driveThru = query.isNull(columnIndexOrThrow99) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow99));
                        inCarPayment = new InCarPayment(parking, fuelStation, chargingStation, driveThru);
                    }
                    // Second nested group, built the same way from the eleven naviUserData
                    // columns.
                    NaviUserDataSupport naviUserDataSupport;
                    // Null only when all eleven naviUserData columns are NULL. One non-NULL column
                    // is enough to build the object, with the other ten fields null.
                    if (query.isNull(columnIndexOrThrow100) && query.isNull(columnIndexOrThrow101) && query.isNull(columnIndexOrThrow102) && query.isNull(columnIndexOrThrow103)
                            && query.isNull(columnIndexOrThrow104) && query.isNull(columnIndexOrThrow105) && query.isNull(columnIndexOrThrow106) && query.isNull(columnIndexOrThrow107)
                            && query.isNull(columnIndexOrThrow108) && query.isNull(columnIndexOrThrow109) && query.isNull(columnIndexOrThrow110)) {
                        naviUserDataSupport = null;
                    } else {
                        // All eleven values are nullable Integers with isNull guards, so no plain
                        // int defaults appear in this group.
                        Integer previousFavoriteDestinations = query.isNull(columnIndexOrThrow100) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow100));
                        Integer previousDestinations = query.isNull(columnIndexOrThrow101) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow101));
                        Integer previousSearches = query.isNull(columnIndexOrThrow102) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow102));
                        Integer addressBookHome = query.isNull(columnIndexOrThrow103) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow103));
                        Integer addressBookOffice = query.isNull(columnIndexOrThrow104) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow104));
                        Integer addressBookFavorite1 = query.isNull(columnIndexOrThrow105) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow105));
                        Integer addressBookFavorite2 = query.isNull(columnIndexOrThrow106) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow106));
                        Integer addressBookFavorite3 = query.isNull(columnIndexOrThrow107) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow107));
                        Integer addressBookGroup = query.isNull(columnIndexOrThrow108) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow108));
                        Integer favoriteChargingStations = query.isNull(columnIndexOrThrow109) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow109));
                        Integer favoriteChargingStationsFCEV = query.isNull(columnIndexOrThrow110) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow110));
                        // The arguments follow the column order from previousFavoriteDestinations
                        // to favoriteChargingStationsFCEV.
                        naviUserDataSupport = new NaviUserDataSupport(previousFavoriteDestinations, previousDestinations, previousSearches, addressBookHome,
                                addressBookOffice, addressBookFavorite1, addressBookFavorite2, addressBookFavorite3, addressBookGroup,
                                favoriteChargingStations, favoriteChargingStationsFCEV);
                    }
                    // The argument order differs from column order: chargingCurrentSupport and
                    // v2LSocSetServiceOption come before mediaStreamingSelectionOption and
                    // mediaStreamingService, followed by the two nested groups. Reordering must
                    // follow the constructor.
                    vehicleServiceOption = new VehicleServiceOption(ccsPhase, batteryWarningService, scheduleLinkService, centerUserProfileOption,
                            finalDestinationNoti, engineIdleTimeNotification, idleAlertSettingService, valetServiceOption, notificationSupport,
                            remoteValetActOption, chargePortDoorOption, windowControlOption, dvrsAlarmService, alertServiceOption,
                            chargingCurrentSupport, v2LSocSetServiceOption, mediaStreamingSelectionOption, mediaStreamingService,
                            inCarPayment, naviUserDataSupport);
                }

                // Created from the id alone. Every other field is then assigned directly, taking
                // the columns in the order they were looked up.
                vehicle = new Vehicle2(string);
                vehicle.vehicleName = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                vehicle.nickname = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                vehicle.year = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                vehicle.specYear = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                vehicle.modelCode = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                vehicle.colorCode = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                vehicle.saleCarmdlCd = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                vehicle.fuelType = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                vehicle.driveType = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                vehicle.productionDate = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                // The mainbatteryType and auxbatteryType columns are read as nullable Integers,
                // while the neighbouring columns are read as Strings.
                vehicle.seatCount = query.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow12));
                vehicle.doorCount = query.isNull(columnIndexOrThrow13) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow13));
                vehicle.vehicleType = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                vehicle.vin = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                vehicle.modelName = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                vehicle.modelYear = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                vehicle.modelBrand = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                // Boolean fields come from getInt compared with 0 and have no isNull guard. A
                // stored 0 gives false, and a stored 1 or 2 both give true.
                vehicle.evDrivingHisSupport = query.getInt(columnIndexOrThrow19) != 0;
                vehicle.privateModeInfo = query.getInt(columnIndexOrThrow20) != 0;
                vehicle.transmission = query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21);
                // The enabled, ecuOtaUpdateSupport and ccuCCS2ProtocolSupport columns are read as
                // nullable Integers, not as booleans.
                vehicle.odometer = query.isNull(columnIndexOrThrow22) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow22));
                vehicle.batteryCapacity = query.isNull(columnIndexOrThrow23) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow23));
                vehicle.mileage = query.isNull(columnIndexOrThrow24) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow24));
                // Both SIM date columns are read as nullable Long values and passed to
                // RoomTypeConverters.timestampToDate. A NULL column hands the converter null.
                vehicle.simStartDate = RoomTypeConverters.timestampToDate(query.isNull(columnIndexOrThrow25) ? null : Long.valueOf(query.getLong(columnIndexOrThrow25)));
                vehicle.simEndDate = RoomTypeConverters.timestampToDate(query.isNull(columnIndexOrThrow26) ? null : Long.valueOf(query.getLong(columnIndexOrThrow26)));
                // Same getInt-not-zero rule as the other boolean fields, so a stored 0 is the only
                // value that yields false.
                vehicle.deviceModemInfo = query.getInt(columnIndexOrThrow27) != 0;
                vehicle.headUnitType = query.isNull(columnIndexOrThrow28) ? null : query.getString(columnIndexOrThrow28);
                vehicle.naviApplied = query.isNull(columnIndexOrThrow29) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow29));
                vehicle.plateNumber = query.isNull(columnIndexOrThrow30) ? null : query.getString(columnIndexOrThrow30);
                vehicle.dtcCount = query.isNull(columnIndexOrThrow31) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow31));
                // The dtcCategories text goes through RoomTypeConverters.jsonToListType1, a
                // different converter from the one used for mediaStreamingService.
                vehicle.dtcCategories = RoomTypeConverters.jsonToListType1(query.isNull(columnIndexOrThrow32) ? null : query.getString(columnIndexOrThrow32));
                vehicle.appMode = query.isNull(columnIndexOrThrow33) ? null : query.getString(columnIndexOrThrow33);
                // The nested objects are attached last. Each may be null according to its all-NULL
                // test, so readers of option and serviceOption must handle null.
                vehicle.option = vehicleOption;
                vehicle.serviceOption = vehicleServiceOption;
            }
        } finally {
            // Runs on every exit from the try: after a row is read, when no row exists, or when a
            // lookup or read throws. The returned Vehicle2 holds copied values and does not depend
            // on the closed cursor.
            query.close();
        }

        // Returns null for an empty result, otherwise the populated Vehicle2 built from the first
        // row.
        return vehicle;
    }

    /**
     * Runs only when the garbage collector finalizes this loader, not after each call(). It calls
     * e() on the held query at that point, and no cursor is involved.
     */
    @Override
    public final void finalize() {
        query.e();
    }
}
