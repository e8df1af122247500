/*
 * Runs one of three reads against the vehicle store's primary database, chosen by the mode given
 * at construction, and maps cursor rows onto vehicle or climate setting objects. Each branch casts
 * dataStore.primary to AppDatabase, runs the shared statement through DbUtils.query, looks up its
 * column indexes by name, copies the needed rows and closes the cursor in a finally block. The
 * single-vehicle branch and the list branch map the same sixteen columns the same way, so a column
 * change must be made in both. The statement is not released by call(); finalize releases it, so
 * one instance can be called repeatedly.
 */
package app.support2;

import android.database.Cursor;

import app.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.vehicle.model.ClimateSetting;
import app.vehicle.model.SeatHeaterVentCmd;
import app.vehicle.model.UserVehicle2;
import hmns.global.mobile.repositories.AppDatabase;
import persistence.EmptyResultException;
import q0.m_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class VehicleQuery implements Callable {
  /**
   * Picks the branch in call(): 0, 1 or any other value; it is final, so one instance always
   * returns the same kind of result.
   */
  public final int mode;

  /**
   * Every branch casts its primary field to AppDatabase, so a different type there throws
   * ClassCastException at call time.
   */
  public final VehicleDataStore dataStore;

  /**
   * Shared by all three branches; mode 0 also puts its getSql() text into the empty-result
   * message.
   */
  public final m_2 statement;

  public VehicleQuery(VehicleDataStore vehicleDataStore, final m_2 statement, int mode) {
    this.mode = mode;
    this.dataStore = vehicleDataStore;
    this.statement = statement;
  }

  @Override
  public final void finalize() {
    // Releases the statement only when the collector finalizes this object, so callers may invoke
    // call() again until then.
    this.statement.release();
  }

  // Mode 0 reads one vehicle and fails on an empty result, mode 1 reads one climate setting,
  // any other mode reads every vehicle.
  @Override
  public final Object call() {
    // Each case returns from inside its own block, so no case falls through to the next.
    switch (this.mode) {
      case 0: {
        // The cursor is obtained outside the try, so a failing query leaves nothing to close;
        // after this line the finally block always closes it.
        Cursor cursor = dbutil.DbUtils.query((AppDatabase) this.dataStore.primary, this.statement);
        UserVehicle2 vehicle = null;
        try {
          // Indexes are resolved once by column name before the cursor moves; these names must
          // stay identical to those in the list branch below.
          int vehicleIdIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "vehicleId");
          int vehicleNameIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "vehicleName");
          int nicknameIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "nickname");
          int yearIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "year");
          int specYearIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "specYear");
          int vehicleTypeIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "vehicleType");
          int regDateIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "regDate");
          int masterIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "master");
          int bodyTypeIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "bodyType");
          int saleCarmdlCdIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "saleCarmdlCd");
          int saleCarmdlEnNmIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "saleCarmdlEnNm");
          int outColorIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "outColor");
          int inColorIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "inColor");
          int carPackageTypeIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "carPackageType");
          int carShareIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "carShare");
          int saleSpecYearCdIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "saleSpecYearCd");

          // Only the first row is mapped; any further rows the statement returns are ignored.
          if (cursor.moveToFirst()) {
            vehicle = new UserVehicle2();
            // Each text column maps SQL NULL to a null field and any other value to its string;
            // the same pattern repeats for every text field below.
            if (cursor.isNull(vehicleIdIndex)) {
              vehicle.vehicleId = null;
            } else {
              vehicle.vehicleId = cursor.getString(vehicleIdIndex);
            }

            if (cursor.isNull(vehicleNameIndex)) {
              vehicle.vehicleName = null;
            } else {
              vehicle.vehicleName = cursor.getString(vehicleNameIndex);
            }

            if (cursor.isNull(nicknameIndex)) {
              vehicle.nickname = null;
            } else {
              vehicle.nickname = cursor.getString(nicknameIndex);
            }

            if (cursor.isNull(yearIndex)) {
              vehicle.year = null;
            } else {
              vehicle.year = cursor.getString(yearIndex);
            }

            if (cursor.isNull(specYearIndex)) {
              vehicle.specYear = null;
            } else {
              vehicle.specYear = cursor.getString(specYearIndex);
            }

            if (cursor.isNull(vehicleTypeIndex)) {
              vehicle.vehicleType = null;
            } else {
              vehicle.vehicleType = cursor.getString(vehicleTypeIndex);
            }

            if (cursor.isNull(regDateIndex)) {
              vehicle.regDate = null;
            } else {
              vehicle.regDate = cursor.getString(regDateIndex);
            }

            // master is an integer flag: any non-zero value, such as 1, becomes true, and 0
            // becomes false.
            vehicle.master = cursor.getInt(masterIndex) != 0;
            if (cursor.isNull(bodyTypeIndex)) {
              vehicle.bodyType = null;
            } else {
              vehicle.bodyType = cursor.getString(bodyTypeIndex);
            }

            if (cursor.isNull(saleCarmdlCdIndex)) {
              vehicle.saleCarmdlCd = null;
            } else {
              vehicle.saleCarmdlCd = cursor.getString(saleCarmdlCdIndex);
            }

            if (cursor.isNull(saleCarmdlEnNmIndex)) {
              vehicle.saleCarmdlEnNm = null;
            } else {
              vehicle.saleCarmdlEnNm = cursor.getString(saleCarmdlEnNmIndex);
            }

            if (cursor.isNull(outColorIndex)) {
              vehicle.outColor = null;
            } else {
              vehicle.outColor = cursor.getString(outColorIndex);
            }

            if (cursor.isNull(inColorIndex)) {
              vehicle.inColor = null;
            } else {
              vehicle.inColor = cursor.getString(inColorIndex);
            }

            if (cursor.isNull(carPackageTypeIndex)) {
              vehicle.carPackageType = null;
            } else {
              vehicle.carPackageType = cursor.getString(carPackageTypeIndex);
            }

            // carShare is kept as a plain int and read with no null check, unlike the text columns
            // around it.
            vehicle.carShare = cursor.getInt(carShareIndex);
            if (cursor.isNull(saleSpecYearCdIndex)) {
              vehicle.saleSpecYearCd = null;
            } else {
              vehicle.saleSpecYearCd = cursor.getString(saleSpecYearCdIndex);
            }
          }

          // Unlike mode 1 and the list branch, an empty result is an error here: the exception
          // message ends with the statement's SQL, and because the throw is inside the try, the
          // finally still closes the cursor.
          if (vehicle == null) {
            throw new EmptyResultException("Query returned empty result set: ".concat(this.statement.getSql()));
          }
        } finally {
          cursor.close();
        }
        return vehicle;
      }
      case 1: {
        // Same acquisition as mode 0, but here an empty result is not an error: setting stays null
        // and call() returns null.
        Cursor cursor = dbutil.DbUtils.query((AppDatabase) this.dataStore.primary, this.statement);
        ClimateSetting setting = null;
        try {
          // Twenty column names are resolved up front, six of them for the nested seat command
          // object.
          int vehicleIdIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "vehicleId");
          int temperatureValueIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "temperatureValue");
          int durationTimeIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "durationTime");
          int defrostIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "defrost");
          int heatOnIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "heatOn");
          int isAlwaysIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "isAlways");
          int heatWindShieldIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "heatWindShield");
          int heating1Index = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "heating1");
          int hvacTempTypeIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "hvacTempType");
          int alviFenIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "alviFen");
          int imsIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "ims");
          int airPurifierControlIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "airPurifierControl");
          int sideRearMirrorHeatingIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "sideRearMirrorHeating");
          int wheelHeatingIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "wheelHeating");
          int drvSeatOptCmdIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "drvSeatOptCmd");
          int astSeatOptCmdIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "astSeatOptCmd");
          int flSeatOptCmdIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "flSeatOptCmd");
          int frSeatOptCmdIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "frSeatOptCmd");
          int rlSeatOptCmdIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "rlSeatOptCmd");
          int rrSeatOptCmdIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "rrSeatOptCmd");

          // Only the first row is read; with no rows, setting stays null.
          if (cursor.moveToFirst()) {
            String vehicleId;
            if (cursor.isNull(vehicleIdIndex)) {
              vehicleId = null;
            } else {
              vehicleId = cursor.getString(vehicleIdIndex);
            }

            // The seat commands exist only if at least one of their columns is set.
            SeatHeaterVentCmd seatCmd;
            if (cursor.isNull(drvSeatOptCmdIndex) && cursor.isNull(astSeatOptCmdIndex)
                && cursor.isNull(flSeatOptCmdIndex) && cursor.isNull(frSeatOptCmdIndex)
                && cursor.isNull(rlSeatOptCmdIndex) && cursor.isNull(rrSeatOptCmdIndex)) {
              seatCmd = null;
            } else {
              seatCmd = new SeatHeaterVentCmd();
              // Once any one of the six seat columns is non-null, all six are read with getInt
              // whether or not each is null, so per-seat nullness is not kept; for example, a row
              // with only drvSeatOptCmd set still fills all six fields.
              seatCmd.drvSeatOptCmd = cursor.getInt(drvSeatOptCmdIndex);
              seatCmd.astSeatOptCmd = cursor.getInt(astSeatOptCmdIndex);
              seatCmd.flSeatOptCmd = cursor.getInt(flSeatOptCmdIndex);
              seatCmd.frSeatOptCmd = cursor.getInt(frSeatOptCmdIndex);
              seatCmd.rlSeatOptCmd = cursor.getInt(rlSeatOptCmdIndex);
              seatCmd.rrSeatOptCmd = cursor.getInt(rrSeatOptCmdIndex);
            }

            // The vehicle id goes in through the constructor and may be null if its column is
            // NULL; every other field is set afterwards.
            setting = new ClimateSetting(vehicleId);
            // temperatureValue is read as a float and durationTime as an int, neither with a null
            // check.
            setting.temperatureValue = cursor.getFloat(temperatureValueIndex);
            setting.durationTime = cursor.getInt(durationTimeIndex);
            // defrost, heatOn, isAlways and heatWindShield follow the same flag rule as master:
            // non-zero means true.
            setting.defrost = cursor.getInt(defrostIndex) != 0;
            setting.heatOn = cursor.getInt(heatOnIndex) != 0;
            setting.isAlways = cursor.getInt(isAlwaysIndex) != 0;
            setting.heatWindShield = cursor.getInt(heatWindShieldIndex) != 0;
            // heating1, sideRearMirrorHeating and wheelHeating are boxed Integer fields, so a NULL
            // column stays null; hvacTempType, alviFen, ims and airPurifierControl are plain ints
            // read without a null check.
            if (cursor.isNull(heating1Index)) {
              setting.heating1 = null;
            } else {
              setting.heating1 = Integer.valueOf(cursor.getInt(heating1Index));
            }

            setting.hvacTempType = cursor.getInt(hvacTempTypeIndex);
            setting.alviFen = cursor.getInt(alviFenIndex);
            setting.ims = cursor.getInt(imsIndex);
            setting.airPurifierControl = cursor.getInt(airPurifierControlIndex);
            if (cursor.isNull(sideRearMirrorHeatingIndex)) {
              setting.sideRearMirrorHeating = null;
            } else {
              setting.sideRearMirrorHeating = Integer.valueOf(cursor.getInt(sideRearMirrorHeatingIndex));
            }

            if (cursor.isNull(wheelHeatingIndex)) {
              setting.wheelHeating = null;
            } else {
              setting.wheelHeating = Integer.valueOf(cursor.getInt(wheelHeatingIndex));
            }

            // The seat command built above is attached last; it is null when all six of its
            // columns were NULL.
            setting.seatHeaterVentCmd = seatCmd;
          }
        } finally {
          cursor.close();
        }
        return setting;
      }
      default: {
        // The list branch returns an empty list, never null, when no rows match.
        Cursor cursor = dbutil.DbUtils.query((AppDatabase) this.dataStore.primary, this.statement);
        ArrayList<UserVehicle2> vehicles;
        try {
          int vehicleIdIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "vehicleId");
          int vehicleNameIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "vehicleName");
          int nicknameIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "nickname");
          int yearIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "year");
          int specYearIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "specYear");
          int vehicleTypeIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "vehicleType");
          int regDateIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "regDate");
          int masterIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "master");
          int bodyTypeIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "bodyType");
          int saleCarmdlCdIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "saleCarmdlCd");
          int saleCarmdlEnNmIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "saleCarmdlEnNm");
          int outColorIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "outColor");
          int inColorIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "inColor");
          int carPackageTypeIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "carPackageType");
          int carShareIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "carShare");
          int saleSpecYearCdIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "saleSpecYearCd");
          // getCount() presizes the list to the number of rows, so adding them does not grow it;
          // zero rows gives an empty list.
          vehicles = new ArrayList<>(cursor.getCount());

          // The cursor starts before the first row, so moveToNext visits every row from the first
          // and returns false after the last.
          while (cursor.moveToNext()) {
            // A new object is built for each row, filled with the same mapping as mode 0.
            UserVehicle2 vehicle = new UserVehicle2();
            if (cursor.isNull(vehicleIdIndex)) {
              vehicle.vehicleId = null;
            } else {
              vehicle.vehicleId = cursor.getString(vehicleIdIndex);
            }

            if (cursor.isNull(vehicleNameIndex)) {
              vehicle.vehicleName = null;
            } else {
              vehicle.vehicleName = cursor.getString(vehicleNameIndex);
            }

            if (cursor.isNull(nicknameIndex)) {
              vehicle.nickname = null;
            } else {
              vehicle.nickname = cursor.getString(nicknameIndex);
            }

            if (cursor.isNull(yearIndex)) {
              vehicle.year = null;
            } else {
              vehicle.year = cursor.getString(yearIndex);
            }

            if (cursor.isNull(specYearIndex)) {
              vehicle.specYear = null;
            } else {
              vehicle.specYear = cursor.getString(specYearIndex);
            }

            if (cursor.isNull(vehicleTypeIndex)) {
              vehicle.vehicleType = null;
            } else {
              vehicle.vehicleType = cursor.getString(vehicleTypeIndex);
            }

            if (cursor.isNull(regDateIndex)) {
              vehicle.regDate = null;
            } else {
              vehicle.regDate = cursor.getString(regDateIndex);
            }

            // Same flag rule as mode 0: any non-zero master value becomes true.
            vehicle.master = cursor.getInt(masterIndex) != 0;
            if (cursor.isNull(bodyTypeIndex)) {
              vehicle.bodyType = null;
            } else {
              vehicle.bodyType = cursor.getString(bodyTypeIndex);
            }

            if (cursor.isNull(saleCarmdlCdIndex)) {
              vehicle.saleCarmdlCd = null;
            } else {
              vehicle.saleCarmdlCd = cursor.getString(saleCarmdlCdIndex);
            }

            if (cursor.isNull(saleCarmdlEnNmIndex)) {
              vehicle.saleCarmdlEnNm = null;
            } else {
              vehicle.saleCarmdlEnNm = cursor.getString(saleCarmdlEnNmIndex);
            }

            if (cursor.isNull(outColorIndex)) {
              vehicle.outColor = null;
            } else {
              vehicle.outColor = cursor.getString(outColorIndex);
            }

            if (cursor.isNull(inColorIndex)) {
              vehicle.inColor = null;
            } else {
              vehicle.inColor = cursor.getString(inColorIndex);
            }

            if (cursor.isNull(carPackageTypeIndex)) {
              vehicle.carPackageType = null;
            } else {
              vehicle.carPackageType = cursor.getString(carPackageTypeIndex);
            }

            vehicle.carShare = cursor.getInt(carShareIndex);
            if (cursor.isNull(saleSpecYearCdIndex)) {
              vehicle.saleSpecYearCd = null;
            } else {
              vehicle.saleSpecYearCd = cursor.getString(saleSpecYearCdIndex);
            }

            // Rows are added in cursor order, so the list keeps the order in which the statement
            // returns them.
            vehicles.add(vehicle);
          }
        } finally {
          // If mapping any row throws, the cursor is still closed and the partly built list is
          // never returned.
          cursor.close();
        }
        return vehicles;
      }
    }
  }
}
