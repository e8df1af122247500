/*
 * Writes vehicle data for VehicleRepository and builds the stored vehicle from a server profile.
 * As a Function, kind 0 saves one Vehicle2 and returns it. Other kinds (fetchVehicles passes 1)
 * take the fetched UserVehicle2 list, replace the stored vehicles, run per-vehicle inserts and two
 * table-wide statements, then emit the same list as a Single for the next flatMap. As a Combiner,
 * combineProfile merges the remote VehicleProfile with the stored UserVehicle2 row into one
 * Vehicle2. fetchVehicleProfile builds that instance with kind 2 and uses only its combineProfile
 * as the zip function.
 */
package hmns.global.mobile.repositories;

import app.support2.DaoHolder;
import app.support2.SqlStatement;
import app.support2.VehicleDataStore;
import app.support2.BiometricDao;
import app.vehicle.model.UserVehicle2;
import app.vehicle.model.Vehicle2;
import app.vehicle.model.VehicleOption;
import app.vehicle.model.VehicleServiceOption;
import functions.Combiner;
import io.reactivex.rxjava3.functions.Function;
import app.AppUtils;
import io.reactivex.rxjava3.core.Single;
import androidx.sqlite.db.SupportSQLiteStatement;

import hmns.global.server.model.vehicle.VehicleProfile;

import java.util.Iterator;
import java.util.List;

public final class VehicleProfileWriter implements Function, Combiner {
    /**
     * Picks the apply branch: 0 saves a single Vehicle2, and any other value handles a
     * UserVehicle2 list.
     */
    public final int kind;
    public final VehicleRepository repository;

    public VehicleProfileWriter(VehicleRepository vehicleRepository, int kind) {
        this.kind = kind;
        this.repository = vehicleRepository;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Vehicle2 vehicle2 = (Vehicle2) obj;
                this.repository.getClass();
                AppUtils.logDebug("Save vehicle profile. " + vehicle2);
                VehicleDataStore vehicleDataStore = this.repository.vehicleDao;
                AppDatabase database = (AppDatabase) vehicleDataStore.primary;
                // Room's check fails fast when this is called from inside a suspending
                // transaction. The insert and setTransactionSuccessful run inside try, so
                // endTransaction always closes the transaction and commits only if the insert
                // returned.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    ((BiometricDao) vehicleDataStore.viewport).insert(vehicle2);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Returns the instance that was inserted, so downstream steps see exactly what was
                // written.
                return vehicle2;
            default:
                List list = (List) obj;
                VehicleRepository vehicleRepository = this.repository;
                VehicleDataStore vehicleDataStore2 = vehicleRepository.vehicleDao;
                AppDatabase storeDatabase = (AppDatabase) vehicleDataStore2.primary;
                storeDatabase.beginTransaction();
                try {
                    // The replacement runs in one transaction: if replaceVehicles throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls the whole
                    // replacement back.
                    VehicleDataStore.replaceVehicles(vehicleDataStore2, list);
                    storeDatabase.setTransactionSuccessful();
                } finally {
                    storeDatabase.endTransaction();
                }
                DaoHolder daoHolder = vehicleRepository.userVehicleDao;
                // Each vehicle gets two inserts, each in its own transaction, so a failure on a
                // later vehicle leaves the earlier ones committed. An empty list skips this loop,
                // but the two statements after it still run.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    UserVehicle2 userVehicle2 = (UserVehicle2) it.next();
                    String str = userVehicle2.vehicleId;
                    AppDatabase roomDatabase = daoHolder.database;
                    roomDatabase.assertNotSuspendingTransaction();
                    io.realm.p_2 insertStatement = daoHolder.insertStatement;
                    SupportSQLiteStatement statementAcquire = insertStatement.a();
                    if (str == null) {
                        statementAcquire.bindNull(1);
                    } else {
                        statementAcquire.bindString(1, str);
                    }
                    try {
                        roomDatabase.beginTransaction();
                        try {
                            statementAcquire.executeInsert();
                            roomDatabase.setTransactionSuccessful();
                        } finally {
                            roomDatabase.endTransaction();
                        }
                    } finally {
                        // The acquired statement is passed to i in the outer finally, so this
                        // happens even when the insert or the transaction throws.
                        insertStatement.i(statementAcquire);
                    }
                    String str2 = userVehicle2.vehicleId;
                    AppDatabase roomDatabase2 = daoHolder.database;
                    roomDatabase2.assertNotSuspendingTransaction();
                    io.realm.p_2 insertStatement2 = daoHolder.insertStatement2;
                    SupportSQLiteStatement statementAcquire2 = insertStatement2.a();
                    if (str2 == null) {
                        statementAcquire2.bindNull(1);
                    } else {
                        statementAcquire2.bindString(1, str2);
                    }
                    try {
                        roomDatabase2.beginTransaction();
                        try {
                            statementAcquire2.executeInsert();
                            roomDatabase2.setTransactionSuccessful();
                        } finally {
                            roomDatabase2.endTransaction();
                        }
                    } finally {
                        insertStatement2.i(statementAcquire2);
                    }
                }
                AppDatabase roomDatabase3 = daoHolder.database;
                roomDatabase3.assertNotSuspendingTransaction();
                // The delete and clear statements bind no arguments and run once after all
                // inserts, each in its own transaction. If the delete throws, the clear does not
                // run.
                io.realm.p_2 deleteStatement = daoHolder.deleteStatement;
                SupportSQLiteStatement statementAcquire3 = deleteStatement.a();
                try {
                    roomDatabase3.beginTransaction();
                    try {
                        statementAcquire3.executeUpdateDelete();
                        roomDatabase3.setTransactionSuccessful();
                    } finally {
                        roomDatabase3.endTransaction();
                    }
                } finally {
                    deleteStatement.i(statementAcquire3);
                }
                AppDatabase roomDatabase4 = daoHolder.database;
                roomDatabase4.assertNotSuspendingTransaction();
                io.realm.p_2 clearStatement = daoHolder.clearStatement;
                SupportSQLiteStatement statementAcquire4 = clearStatement.a();
                try {
                    roomDatabase4.beginTransaction();
                    try {
                        statementAcquire4.executeUpdateDelete();
                        roomDatabase4.setTransactionSuccessful();
                    } finally {
                        roomDatabase4.endTransaction();
                    }
                } finally {
                    clearStatement.i(statementAcquire4);
                }
                // Wrapped in Single.just because this branch is a flatMap step in fetchVehicles;
                // the list passes on unchanged.
                return Single.just(list);
        }
    }

    @Override
    public Object combineProfile(Object obj, Object obj2) {
        VehicleProfile vehicleProfile = (VehicleProfile) obj;
        UserVehicle2 userVehicle2 = (UserVehicle2) obj2;
        this.repository.getClass();
        // The id, names and year come from the stored UserVehicle2 row (the zip's second source),
        // and everything else comes from the server profile.
        Vehicle2 vehicle2 = new Vehicle2(userVehicle2.vehicleId);
        vehicle2.vehicleName = userVehicle2.vehicleName;
        vehicle2.nickname = userVehicle2.nickname;
        vehicle2.year = userVehicle2.year;
        // Detail info, device, option, service option and battery type are optional and leave
        // their Vehicle2 fields at defaults when absent. Basic is read without a check, so a
        // profile without it throws NullPointerException.
        if (vehicleProfile.getDetailInfo() != null) {
            VehicleProfile.DetailInfo detailInfo = vehicleProfile.getDetailInfo();
            vehicle2.modelCode = detailInfo.getBodyType();
            vehicle2.colorCode = detailInfo.getOutColor();
            vehicle2.engineType = detailInfo.getSaleCarmdlCd();
            vehicle2.fuelType = detailInfo.getSaleCarmdlEnNm();
            vehicle2.driveType = detailInfo.getSaleSpecYearCd();
            vehicle2.productionDate = detailInfo.getCarPackageType();
        }
        VehicleProfile.Basic basic = vehicleProfile.getBasic();
        vehicle2.vehicleType = basic.getModelType();
        vehicle2.vin = basic.getVin();
        vehicle2.modelName = basic.getModelName();
        vehicle2.modelYear = basic.getModelYear();
        vehicle2.modelBrand = basic.getBrand();
        vehicle2.specYear = basic.getSpecYear();
        vehicle2.evDrivingHisSupport = basic.isEvDrivingHisSupport();
        vehicle2.privateModeInfo = basic.isPrivateModeInfo();
        vehicle2.transmission = basic.getTransmission();
        vehicle2.odometer = basic.getEnabled();
        vehicle2.batteryCapacity = basic.getEcuOtaUpdateSupport();
        vehicle2.mileage = basic.getCcuCCS2ProtocolSupport();
        if (vehicleProfile.getDevice() != null) {
            // parseSimDate reads ddMMyyyy or yyyyMMdd, depending on FeatureFlags.useDdMmYyyy. An
            // unparsable string such as "abc" logs a warning and is stored as null.
            vehicle2.simStartDate = VehicleRepository.parseSimDate(vehicleProfile.getDevice().getSimStartDate());
            vehicle2.simEndDate = VehicleRepository.parseSimDate(vehicleProfile.getDevice().getSimEndDate());
            // Only the exact lowercase string "true" sets the flag; null or "TRUE" give false.
            vehicle2.deviceModemInfo = "true".equals(vehicleProfile.getDevice().getDeviceModemInfo());
            // Head unit type "01" in any letter case is stored as "02"; every other value, null
            // included, is copied as is.
            if ("01".equalsIgnoreCase(vehicleProfile.getDevice().getHeadUnitType())) {
                vehicle2.headUnitType = "02";
            } else {
                vehicle2.headUnitType = vehicleProfile.getDevice().getHeadUnitType();
            }
            vehicle2.naviApplied = vehicleProfile.getDevice().getNaviApplied();
            vehicle2.plateNumber = vehicleProfile.getDevice().getHeadUnitModelName();
            vehicle2.dtcCount = vehicleProfile.getDevice().getPrivacySettingSupport();
        }
        if (vehicleProfile.getOption() != null) {
            vehicle2.option = new VehicleOption(vehicleProfile.getOption());
        }
        // The DTC category list is copied as given, null included.
        vehicle2.dtcCategories = vehicleProfile.getDtcCategory();
        if (vehicleProfile.getServiceOption() != null) {
            vehicle2.serviceOption = new VehicleServiceOption(vehicleProfile.getServiceOption());
        }
        if (vehicleProfile.getBatteryType() != null) {
            VehicleProfile.BatteryType batteryType = vehicleProfile.getBatteryType();
            vehicle2.seatCount = batteryType.getMainbatteryType();
            vehicle2.doorCount = batteryType.getAuxbatteryType();
        }
        vehicle2.serviceGeneration = vehicleProfile.getServiceGeneration();
        vehicle2.networkOpeningType = vehicleProfile.getNetworkOpeningType();
        vehicle2.offlineMode = vehicleProfile.isOfflineMode();
        // appMode is assigned only when the profile has one, so a null keeps the value Vehicle2
        // was constructed with.
        if (vehicleProfile.getAppMode() != null) {
            vehicle2.appMode = vehicleProfile.getAppMode();
        }
        return vehicle2;
    }
}
