/*
 * Upgrades the app's SQLite schema by one step per instance. migrate picks the step from version:
 * 0 through 28 run 41 -> 42 through 69 -> 70, and any other value, including negatives or 29 and
 * above, runs 70 -> 71. Most steps add nullable columns or create tables. ClimateSetting,
 * UserVehicle and BiometricInfo are rebuilt by create, copy, drop and rename, because SQLite's
 * ALTER TABLE cannot change an existing column or key. Each step expects the schema the previous
 * step left, since ADD COLUMN fails on a column that already exists. startVersion and endVersion
 * only reach Migration; migrate reads nothing but version.
 */
package hmns.global.mobile.repositories

import app.AppUtils
import app.zalvono.callbacks.MessageFormatter
import u0.a_2 as SupportDatabase
import io.realm.internal.s_2
import migration.Migration

// version selects which schema step (41 -> 42 up to 70 -> 71) this migration runs.
class DatabaseMigration(startVersion: Int, endVersion: Int, val version: Int) :
    Migration(startVersion, endVersion) {
    /**
     * Statements run in the order written, so a later statement in a step can rely on an earlier
     * one. For example, a SELECT can name a column that was added a few lines above it.
     */
    override fun migrate(db: SupportDatabase) {
        // The case number is one less than the step's old schema version minus 40. For example,
        // version 13 runs 54 -> 55.
        when (version) {
            0 -> {
                // executeMigration gets the "database" tag and a start message before its two
                // statements. Cases that call it log their end message themselves with
                // AppUtils.logDebug.
                MessageFormatter.executeMigration(
                    db,
                    "database",
                    "41 -> 42 migrate started..!!",
                    "ALTER TABLE Vehicle ADD COLUMN headUnitType TEXT",
                    "ALTER TABLE Vehicle ADD COLUMN opt_airControlType TEXT",
                )
                // ADD COLUMN with no DEFAULT leaves every existing Vehicle row NULL in the new
                // column.
                s_2.o(
                    db,
                    "ALTER TABLE Vehicle ADD COLUMN opt_windowSafetyOption INTEGER",
                    "ALTER TABLE Vehicle ADD COLUMN serviceOpt_ccsPhase INTEGER",
                    "ALTER TABLE Vehicle ADD COLUMN serviceOpt_batteryWarningService INTEGER",
                    "ALTER TABLE Vehicle ADD COLUMN serviceOpt_scheduleLinkService INTEGER",
                )
                s_2.o(
                    db,
                    "ALTER TABLE Vehicle ADD COLUMN serviceOpt_centerUserProfileOption INTEGER",
                    "ALTER TABLE Vehicle ADD COLUMN serviceOpt_finalDestinationNoti INTEGER",
                    "ALTER TABLE Vehicle ADD COLUMN serviceOpt_valetServiceOption INTEGER",
                    "ALTER TABLE Vehicle ADD COLUMN serviceOpt_notificationSupport INTEGER",
                )
                // alviFen is not in the INSERT list, so every copied row gets its default 0. The
                // old ClimateSetting is dropped only after the copy, and the rename needs its name
                // to be free.
                s_2.o(
                    db,
                    "CREATE TABLE new_ClimateSetting (\n    vehicleId TEXT NOT NULL,\n    durationTime INTEGER NOT NULL,\n    defrost INTEGER NOT NULL,\n    heatOn INTEGER NOT NULL,\n    isAlways INTEGER NOT NULL,\n    heating1 INTEGER NOT NULL,\n    hvacTempType INTEGER NOT NULL,\n    alviFen INTEGER NOT NULL DEFAULT 0,\n    drvSeatOptCmd INTEGER,\n    astSeatOptCmd INTEGER,\n    rlSeatOptCmd INTEGER,\n    rrSeatOptCmd INTEGER,\n    PRIMARY KEY(vehicleId)\n)",
                    "INSERT INTO new_ClimateSetting (vehicleId, durationTime, defrost, heatOn, isAlways, heating1, hvacTempType, drvSeatOptCmd, astSeatOptCmd, rlSeatOptCmd, rrSeatOptCmd)\nSELECT vehicleId, durationTime, defrost, heatOn, isAlways, heating1, hvacTempType, drvSeatOptCmd, astSeatOptCmd, rlSeatOptCmd, rrSeatOptCmd FROM ClimateSetting",
                    "DROP TABLE ClimateSetting",
                    "ALTER TABLE new_ClimateSetting RENAME TO ClimateSetting",
                )
                // The ClimateSetting rename above must come after its DROP, or the rename fails
                // because the name is still taken.
                AppUtils.logDebug("41 -> 42 migrate end..!!")
            }

            1 -> {
                // regDate and bodyType are added to the old UserVehicle first, so the INSERT ...
                // SELECT below can read them. On existing rows they read as NULL.
                MessageFormatter.executeMigration(
                    db,
                    "database",
                    "42 -> 43 migrate started..!!",
                    "ALTER TABLE UserVehicle ADD COLUMN regDate TEXT",
                    "ALTER TABLE UserVehicle ADD COLUMN bodyType TEXT",
                )

                // carShare is left out of the INSERT list, so every copied row gets its DEFAULT 0.
                // new_UserVehicle keeps vehicleId as its primary key, and the old table already
                // had one row per vehicleId, so the copy cannot conflict.
                s_2.o(
                    db,
                    "ALTER TABLE UserVehicle ADD COLUMN saleCarmdlCd TEXT",
                    "ALTER TABLE UserVehicle ADD COLUMN saleCarmdlEnNm TEXT",
                    "CREATE TABLE IF NOT EXISTS new_UserVehicle (\n    vehicleId TEXT NOT NULL, \n    vehicleName TEXT, \n    nickname TEXT, \n    vehicleType TEXT, \n    regDate TEXT, \n    master INTEGER NOT NULL, \n    bodyType TEXT, \n    saleCarmdlCd TEXT, \n    saleCarmdlEnNm TEXT, \n    carShare INTEGER NOT NULL DEFAULT 0, \n    PRIMARY KEY(vehicleId)\n)",
                    "INSERT INTO new_UserVehicle (vehicleId, vehicleName, nickname, vehicleType, regDate, master, bodyType, saleCarmdlCd, saleCarmdlEnNm)\nSELECT vehicleId, vehicleName, nickname, vehicleType, regDate, master, bodyType, saleCarmdlCd, saleCarmdlEnNm FROM UserVehicle",
                )
                // UserVehicle may be dropped only after the copy above has run. This
                // new_ClimateSetting has no IF NOT EXISTS, so the step fails if a table with that
                // name is left over.
                s_2.o(
                    db,
                    "DROP TABLE UserVehicle",
                    "ALTER TABLE new_UserVehicle RENAME TO UserVehicle",
                    "CREATE TABLE IF NOT EXISTS PopupInfo (popup_name TEXT NOT NULL, user_id TEXT NOT NULL, expires_in INTEGER NOT NULL, PRIMARY KEY(popup_name))",
                    "CREATE TABLE new_ClimateSetting (\n    vehicleId TEXT NOT NULL,\n    temperatureValue REAL NOT NULL DEFAULT 24.0,\n    durationTime INTEGER NOT NULL,\n    defrost INTEGER NOT NULL,\n    heatOn INTEGER NOT NULL,\n    isAlways INTEGER NOT NULL,\n    heatWindShield INTEGER NOT NULL DEFAULT 0,\n    heating1 INTEGER NOT NULL,\n    hvacTempType INTEGER NOT NULL,\n    alviFen INTEGER NOT NULL DEFAULT 0,\n    ims INTEGER NOT NULL DEFAULT 0,\n    drvSeatOptCmd INTEGER,\n    astSeatOptCmd INTEGER,\n    flSeatOptCmd INTEGER,\n    frSeatOptCmd INTEGER,\n    rlSeatOptCmd INTEGER,\n    rrSeatOptCmd INTEGER,\n    PRIMARY KEY(vehicleId)\n)",
                )
                // Only the columns the 41 -> 42 table had are copied. temperatureValue becomes
                // 24.0, and heatWindShield and ims become 0, on every row. flSeatOptCmd and
                // frSeatOptCmd stay NULL.
                s_2.o(
                    db,
                    "INSERT INTO new_ClimateSetting (vehicleId, durationTime, defrost, heatOn, isAlways, heating1, hvacTempType, alviFen, drvSeatOptCmd, astSeatOptCmd, rlSeatOptCmd, rrSeatOptCmd)\nSELECT vehicleId, durationTime, defrost, heatOn, isAlways, heating1, hvacTempType, alviFen, drvSeatOptCmd, astSeatOptCmd, rlSeatOptCmd, rrSeatOptCmd FROM ClimateSetting                ",
                    "DROP TABLE ClimateSetting",
                    "ALTER TABLE new_ClimateSetting RENAME TO ClimateSetting",
                    "ALTER TABLE Vehicle ADD COLUMN opt_imsOption INTEGER",
                )
                // "Text" and "Integer" get the same column affinity as "TEXT" and "INTEGER",
                // because SQLite matches type names without regard to case.
                s_2.o(
                    db,
                    "ALTER TABLE Vehicle ADD COLUMN opt_flSeatHeat INTEGER",
                    "ALTER TABLE Vehicle ADD COLUMN opt_frSeatHeat INTEGER",
                    "ALTER TABLE Vehicle ADD COLUMN bodyType Text",
                    "ALTER TABLE Vehicle ADD COLUMN saleCarmdlCd Text",
                )
                s_2.o(
                    db,
                    "ALTER TABLE Vehicle ADD COLUMN saleCarmdlEnNm Text",
                    "ALTER TABLE Vehicle ADD COLUMN naviApplied INTEGER",
                    "ALTER TABLE Vehicle ADD COLUMN outColor TEXT",
                    "ALTER TABLE Vehicle ADD COLUMN opt_svmOptionInfo INTEGER",
                )
                // These three columns go through db.execSQL one at a time. Rows that already exist
                // read NULL in them.
                db.execSQL("ALTER TABLE Vehicle ADD COLUMN enabled INTEGER")
                db.execSQL("ALTER TABLE Vehicle ADD COLUMN opt_heatingFrontWindow Text")
                db.execSQL("ALTER TABLE Vehicle ADD COLUMN opt_remoteFrontWindowHeatControl Text")
                AppUtils.logDebug("42 -> 43 migrate end..!!")
            }

            2 -> {
                // executeMigrationSimple takes the end message as its last argument, so this case
                // has no separate logDebug call.
                MessageFormatter.executeMigrationSimple(
                    db,
                    "database",
                    "43 -> 44 migrate started..!!",
                    "CREATE TABLE IF NOT EXISTS BrazilDealerAccessToken (access_token TEXT NOT NULL, issued_at TEXT, expires_in TEXT, PRIMARY KEY(access_token))",
                    "43 -> 44 migrate end..!!",
                )
            }

            3 -> {
                MessageFormatter.executeMigrationSimple(
                    db,
                    "database",
                    "44 -> 45 migrate started..!!",
                    "ALTER TABLE Vehicle ADD COLUMN opt_sunRoofOption INTEGER",
                    "44 -> 45 migrate end..!!",
                )
            }

            4 -> {
                // Both columns are added to UserVehicle only. The Vehicle table is not touched
                // here.
                MessageFormatter.executeMigration(
                    db,
                    "database",
                    "45 -> 46 migrate started..!!",
                    "ALTER TABLE UserVehicle ADD COLUMN outColor TEXT",
                    "ALTER TABLE UserVehicle ADD COLUMN inColor TEXT",
                )
                AppUtils.logDebug("45 -> 46 migrate end..!!")
            }

            5 -> {
                MessageFormatter.executeMigrationSimple(
                    db,
                    "database",
                    "46 -> 47 migrate started..!!",
                    "CREATE TABLE IF NOT EXISTS BiometricInfo (vehicle_id TEXT NOT NULL, user_id TEXT NOT NULL, biometric_on INTEGER NOT NULL, pin TEXT NOT NULL, PRIMARY KEY(vehicle_id, user_id))",
                    "46 -> 47 migrate end..!!",
                )
            }

            6 -> {
                MessageFormatter.executeMigrationSimple(
                    db,
                    "database",
                    "47 -> 48 migrate started..!!",
                    "ALTER TABLE Vehicle ADD COLUMN opt_remoteAirControlOption INTEGER",
                    "47 -> 48 migrate end..!!",
                )
            }

            7 -> {
                // The same column name is added to two tables in one step, so each table must
                // still lack saleSpecYearCd.
                MessageFormatter.executeMigration(
                    db,
                    "database",
                    "48 -> 49 migrate started..!!",
                    "ALTER TABLE UserVehicle ADD COLUMN saleSpecYearCd TEXT",
                    "ALTER TABLE Vehicle ADD COLUMN saleSpecYearCd TEXT",
                )
                AppUtils.logDebug("48 -> 49 migrate end..!!")
            }

            8 -> {
                MessageFormatter.executeMigration(
                    db,
                    "database",
                    "49 -> 50 migrate started..!!",
                    "ALTER TABLE Vehicle ADD COLUMN serviceOpt_remoteValetActOption INTEGER",
                    "ALTER TABLE Vehicle ADD COLUMN serviceOpt_chargePortDoorOption INTEGER",
                )
                AppUtils.logDebug("49 -> 50 migrate end..!!")
            }

            9 -> {
                MessageFormatter.executeMigration(
                    db,
                    "database",
                    "50 -> 51 migrate started..!!",
                    "ALTER TABLE Vehicle ADD COLUMN opt_rearWindowCurtainOption INTEGER",
                    "ALTER TABLE Vehicle ADD COLUMN serviceOpt_windowControlOption INTEGER",
                )
                // The third column is run directly because executeMigration is passed two
                // statements in every case here.
                db.execSQL(
                    "ALTER TABLE Vehicle ADD COLUMN serviceOpt_engineIdleTimeNotification INTEGER"
                )
                AppUtils.logDebug("50 -> 51 migrate end..!!")
            }

            10 -> {
                MessageFormatter.executeMigration(
                    db,
                    "database",
                    "51 -> 52 migrate started..!!",
                    "ALTER TABLE Vehicle ADD COLUMN opt_evAlarmOptionInfo INTEGER",
                    "ALTER TABLE Vehicle ADD COLUMN serviceOpt_dvrsAlarmService INTEGER",
                )
                AppUtils.logDebug("51 -> 52 migrate end..!!")
            }

            11 -> {
                // The new table is keyed by user_id alone, so GROUP BY is needed to collapse a
                // user's per-vehicle rows. Without it, two rows for one user would violate the
                // primary key. For example, rows (v1, u, 1, p1) and (v2, u, 0, p2) become a single
                // row for u, and SQLite takes biometric_on and pin from one of those two rows.
                MessageFormatter.executeMigration(
                    db,
                    "database",
                    "52 -> 53 migrate started..!!",
                    "CREATE TABLE IF NOT EXISTS new_BiometricInfo (user_id TEXT NOT NULL, biometric_on INTEGER NOT NULL, pin TEXT NOT NULL, PRIMARY KEY(user_id))",
                    "INSERT INTO new_BiometricInfo (user_id, biometric_on, pin)\nSELECT user_id, biometric_on, pin FROM BiometricInfo GROUP BY user_id",
                )
                // vehicle_id has no place in the new table, so it is dropped with the old table.
                db.execSQL("DROP TABLE BiometricInfo")
                db.execSQL("ALTER TABLE new_BiometricInfo RENAME TO BiometricInfo")
                AppUtils.logDebug("52 -> 53 migrate end..!!")
            }

            12 -> {
                // Creates the ChargingStation table, or leaves an existing one as it is because of
                // IF NOT EXISTS.
                MessageFormatter.executeMigrationSimple(
                    db,
                    "database",
                    "53 -> 54 migrate started..!!",
                    "CREATE TABLE IF NOT EXISTS ChargingStation (id INTEGER NOT NULL, infoHeader INTEGER NOT NULL, ver TEXT, requestID TEXT, rtnCode INTEGER NOT NULL, evStationInfos TEXT, PRIMARY KEY(id))",
                    "53 -> 54 migrate end..!!",
                )
            }

            13 -> {
                MessageFormatter.executeMigration(
                    db,
                    "database",
                    "54 -> 55 migrate started..!!",
                    "ALTER TABLE Vehicle ADD COLUMN opt_airPurifierOption INTEGER",
                    "ALTER TABLE Vehicle ADD COLUMN opt_fineDustOption INTEGER",
                )

                // This rebuild only adds airPurifierControl. It is missing from the INSERT list,
                // so every copied row gets 0. All 17 other columns are copied one to one.
                s_2.o(
                    db,
                    "CREATE TABLE new_ClimateSetting (\n    vehicleId TEXT NOT NULL,\n    temperatureValue REAL NOT NULL DEFAULT 24.0,\n    durationTime INTEGER NOT NULL,\n    defrost INTEGER NOT NULL,\n    heatOn INTEGER NOT NULL,\n    isAlways INTEGER NOT NULL,\n    heatWindShield INTEGER NOT NULL DEFAULT 0,\n    heating1 INTEGER NOT NULL,\n    hvacTempType INTEGER NOT NULL,\n    alviFen INTEGER NOT NULL DEFAULT 0,\n    ims INTEGER NOT NULL DEFAULT 0,\n    airPurifierControl INTEGER NOT NULL DEFAULT 0,\n    drvSeatOptCmd INTEGER,\n    astSeatOptCmd INTEGER,\n    flSeatOptCmd INTEGER,\n    frSeatOptCmd INTEGER,\n    rlSeatOptCmd INTEGER,\n    rrSeatOptCmd INTEGER,\n    PRIMARY KEY(vehicleId)\n)",
                    "INSERT INTO new_ClimateSetting (vehicleId, temperatureValue, durationTime, defrost, heatOn, isAlways, heatWindShield, heating1, hvacTempType, alviFen, ims, drvSeatOptCmd, astSeatOptCmd, flSeatOptCmd, frSeatOptCmd, rlSeatOptCmd, rrSeatOptCmd)\nSELECT vehicleId, temperatureValue, durationTime, defrost, heatOn, isAlways, heatWindShield, heating1, hvacTempType, alviFen, ims, drvSeatOptCmd, astSeatOptCmd, flSeatOptCmd, frSeatOptCmd, rlSeatOptCmd, rrSeatOptCmd FROM ClimateSetting",
                    "DROP TABLE ClimateSetting",
                    "ALTER TABLE new_ClimateSetting RENAME TO ClimateSetting",
                )
                AppUtils.logDebug("54 -> 55 migrate end..!!")
            }

            14 -> {
                MessageFormatter.executeMigrationSimple(
                    db,
                    "database",
                    "55 -> 56 migrate started..!!",
                    "ALTER TABLE Vehicle ADD COLUMN headUnitModelName TEXT",
                    "55 -> 56 migrate end..!!",
                )
            }

            15 -> {
                MessageFormatter.executeMigrationSimple(
                    db,
                    "database",
                    "56 -> 57 migrate started..!!",
                    "ALTER TABLE Vehicle ADD COLUMN opt_batteryPreconditioningOption INTEGER",
                    "56 -> 57 migrate end..!!",
                )
            }

            16 -> {
                // The mixed-case type spelling is stored as written in the schema, but the column
                // still gets INTEGER affinity.
                MessageFormatter.executeMigrationSimple(
                    db,
                    "database",
                    "57 -> 58 migrate started..!!",
                    "ALTER TABLE Vehicle ADD COLUMN ecuOtaUpdateSupport Integer",
                    "57 -> 58 migrate end..!!",
                )
            }

            17 -> {
                MessageFormatter.executeMigrationSimple(
                    db,
                    "database",
                    "58 -> 59 migrate started..!!",
                    "ALTER TABLE Vehicle ADD COLUMN opt_cmsOption Integer",
                    "58 -> 59 migrate end..!!",
                )
            }

            18 -> {
                MessageFormatter.executeMigration(
                    db,
                    "database",
                    "59 -> 60 migrate started..!!",
                    "ALTER TABLE Vehicle ADD COLUMN opt_hornLightAvailable Integer",
                    "ALTER TABLE Vehicle ADD COLUMN opt_lightOnlyAvailable Integer",
                )
                AppUtils.logDebug("59 -> 60 migrate end..!!")
            }

            19 -> {
                // This is the only step that changes UserProfile. This migrate does not create
                // UserProfile, so the table must already exist.
                MessageFormatter.executeMigrationSimple(
                    db,
                    "database",
                    "60 -> 61 migrate started..!!",
                    "ALTER TABLE UserProfile ADD COLUMN country TEXT",
                    "60 -> 61 migrate end..!!",
                )
            }

            20 -> {
                MessageFormatter.executeMigrationSimple(
                    db,
                    "database",
                    "61 -> 62 migrate started..!!",
                    "ALTER TABLE Vehicle ADD COLUMN ccuCCS2ProtocolSupport Integer",
                    "61 -> 62 migrate end..!!",
                )
            }

            21 -> {
                // Both battery columns start as NULL on existing Vehicle rows.
                MessageFormatter.executeMigration(
                    db,
                    "database",
                    "62 -> 63 migrate started..!!",
                    "ALTER TABLE Vehicle ADD COLUMN mainbatteryType Integer",
                    "ALTER TABLE Vehicle ADD COLUMN auxbatteryType Integer",
                )
                AppUtils.logDebug("62 -> 63 migrate end..!!")
            }

            22 -> {
                MessageFormatter.executeMigrationSimple(
                    db,
                    "database",
                    "63 -> 64 migrate started..!!",
                    "ALTER TABLE Vehicle ADD COLUMN serviceOpt_alertServiceOption Integer",
                    "63 -> 64 migrate end..!!",
                )
            }

            23 -> {
                // This case logs its own start message because no MessageFormatter helper is used.
                AppUtils.logDebug("64 -> 65 migrate started..!!")
                // The same call is made once for each table name: FavoritePoi first, then
                // RecentPoi.
                DatabaseMigrations.recreatePoiTable(db, "FavoritePoi")
                DatabaseMigrations.recreatePoiTable(db, "RecentPoi")
                AppUtils.logDebug("64 -> 65 migrate end..!!")
            }

            24 -> {
                // Adds a column named year to both UserVehicle and Vehicle in one step.
                MessageFormatter.executeMigration(
                    db,
                    "database",
                    "65 -> 66 migrate started..!!",
                    "ALTER TABLE UserVehicle ADD COLUMN year TEXT",
                    "ALTER TABLE Vehicle ADD COLUMN year TEXT",
                )
                AppUtils.logDebug("65 -> 66 migrate end..!!")
            }

            25 -> {
                // The ClimateSetting rebuild starts inside executeMigration, which takes the
                // column add and the CREATE as its two statements. In the new table heating1 drops
                // NOT NULL, and sideRearMirrorHeating and wheelHeating are added as nullable.
                MessageFormatter.executeMigration(
                    db,
                    "database",
                    "66 -> 67 migrate started..!!",
                    "ALTER TABLE Vehicle ADD COLUMN opt_strgWhlHeatOption TEXT",
                    "CREATE TABLE new_ClimateSetting (\n    vehicleId TEXT NOT NULL,\n    temperatureValue REAL NOT NULL DEFAULT 24.0,\n    durationTime INTEGER NOT NULL,\n    defrost INTEGER NOT NULL,\n    heatOn INTEGER NOT NULL,\n    isAlways INTEGER NOT NULL,\n    heatWindShield INTEGER NOT NULL DEFAULT 0,\n    heating1 INTEGER,\n    hvacTempType INTEGER NOT NULL,\n    alviFen INTEGER NOT NULL DEFAULT 0,\n    ims INTEGER NOT NULL DEFAULT 0,\n    airPurifierControl INTEGER NOT NULL DEFAULT 0,\n    sideRearMirrorHeating INTEGER,\n    wheelHeating INTEGER,\n    drvSeatOptCmd INTEGER,\n    astSeatOptCmd INTEGER,\n    flSeatOptCmd INTEGER,\n    frSeatOptCmd INTEGER,\n    rlSeatOptCmd INTEGER,\n    rrSeatOptCmd INTEGER,\n    PRIMARY KEY(vehicleId)\n)",
                )
                // sideRearMirrorHeating and wheelHeating are not listed, so they are NULL on every
                // copied row. The other 18 columns, airPurifierControl included, are carried over.
                db.execSQL(
                    "INSERT INTO new_ClimateSetting (vehicleId, temperatureValue, durationTime, defrost, heatOn, isAlways, heatWindShield, heating1, hvacTempType, alviFen, ims, airPurifierControl, drvSeatOptCmd, astSeatOptCmd, flSeatOptCmd, frSeatOptCmd, rlSeatOptCmd, rrSeatOptCmd)\nSELECT vehicleId, temperatureValue, durationTime, defrost, heatOn, isAlways, heatWindShield, heating1, hvacTempType, alviFen, ims, airPurifierControl, drvSeatOptCmd, astSeatOptCmd, flSeatOptCmd, frSeatOptCmd, rlSeatOptCmd, rrSeatOptCmd FROM ClimateSetting"
                )
                // The drop has to wait for the copy above, and the rename has to wait for the
                // drop. Run in another order, the copy would have no source table or the rename
                // would hit a taken name.
                db.execSQL("DROP TABLE ClimateSetting")
                db.execSQL("ALTER TABLE new_ClimateSetting RENAME TO ClimateSetting")
                AppUtils.logDebug("66 -> 67 migrate end..!!")
            }

            26 -> {
                MessageFormatter.executeMigrationSimple(
                    db,
                    "database",
                    "67 -> 68 migrate started..!!",
                    "ALTER TABLE Vehicle ADD COLUMN opt_windowSafetyOption2 INTEGER",
                    "67 -> 68 migrate end..!!",
                )
            }

            27 -> {
                MessageFormatter.executeMigrationSimple(
                    db,
                    "database",
                    "68 -> 69 migrate started..!!",
                    "ALTER TABLE Vehicle ADD COLUMN opt_dalrivo Integer",
                    "68 -> 69 migrate end..!!",
                )
            }

            28 -> {
                MessageFormatter.executeMigrationSimple(
                    db,
                    "database",
                    "69 -> 70 migrate started..!!",
                    "ALTER TABLE Vehicle ADD COLUMN opt_ptcOption INTEGER",
                    "69 -> 70 migrate end..!!",
                )
            }

            else -> {
                // This branch is also the fallback, so a version above 28 or below 0 runs this
                // step. On a schema that already has these columns, it fails with a duplicate
                // column error.
                MessageFormatter.executeMigration(
                    db,
                    "database",
                    "70 -> 71 migrate started..!!",
                    "ALTER TABLE Vehicle ADD COLUMN opt_V2LOption INTEGER",
                    "ALTER TABLE Vehicle ADD COLUMN opt_V2XOption INTEGER",
                )
                // Four more Vehicle columns are added, all nullable with no default.
                s_2.o(
                    db,
                    "ALTER TABLE Vehicle ADD COLUMN opt_frunkOption INTEGER",
                    "ALTER TABLE Vehicle ADD COLUMN opt_clmtCtrlOption INTEGER",
                    "ALTER TABLE Vehicle ADD COLUMN serviceOpt_chargingCurrentSupport Integer",
                    "ALTER TABLE Vehicle ADD COLUMN serviceOpt_v2LSocSetServiceOption Integer",
                )
                // appMode is added last. After this statement the step's end message is logged.
                db.execSQL("ALTER TABLE Vehicle ADD COLUMN appMode TEXT")
                AppUtils.logDebug("70 -> 71 migrate end..!!")
            }
        }
    }
}
