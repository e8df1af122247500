/*
 * Reads vehicle status rows from the database exposed by the station info store and turns each
 * into a VehicleStatusEntity made of an id, a parsed status and an update date. Mode 0 maps only
 * the first row and returns null when there is none, while any other mode maps every row into a
 * list that is empty when there are none. For each row, the vehicleStatus text is parsed as JSON
 * into a VehicleStatus through RoomTypeConverters.gson, and the updated column, as a nullable
 * Long, becomes a Date through RoomTypeConverters.timestampToDate. The statement is released in
 * finalize, not after call().
 */
package app.support2;

import android.database.Cursor;

import app.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.vehicle.model.VehicleStatusEntity;
import hmns.global.mobile.repositories.AppDatabase;
import hmns.global.mobile.repositories.RoomTypeConverters;
import hmns.global.server.model.vehiclestatus.VehicleStatus;
import q0.m_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class VehicleStatusQuery implements Callable {
  public final int mode;

  /**
   * call() casts the value returned by its getDatabase() to AppDatabase, so any other type throws
   * ClassCastException at call time.
   */
  public final StationInfoStore store;

  public final m_2 statement;

  public VehicleStatusQuery(final StationInfoStore store, final m_2 statement, int mode) {
    this.mode = mode;
    this.store = store;
    this.statement = statement;
  }

  @Override
  public final void finalize() {
    // Released only when the collector finalizes this object, so call() may run repeatedly until
    // then.
    this.statement.release();
  }

  // Mode 0 reads a single status, any other mode reads every status.
  @Override
  public final Object call() {
    switch (this.mode) {
      case 0: {
        Cursor cursor = dbutil.DbUtils.query((AppDatabase) this.store.getDatabase(), this.statement);
        VehicleStatusEntity entity = null;
        try {
          int vehicleIdIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "vehicleId");
          int vehicleStatusIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "vehicleStatus");
          int updatedIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "updated");

          // Only the first row is used; with none, entity stays null and that null is returned.
          if (cursor.moveToFirst()) {
            String vehicleId = cursor.isNull(vehicleIdIndex) ? null : cursor.getString(vehicleIdIndex);
            String statusJson = cursor.isNull(vehicleStatusIndex) ? null : cursor.getString(vehicleStatusIndex);
            // The status column holds JSON text; when the column is NULL, null is passed on to the
            // converter.
            VehicleStatus status = (VehicleStatus) RoomTypeConverters.gson.fromJson(VehicleStatus.class, statusJson);
            Long updated = null;
            // A NULL updated column stays a null Long rather than becoming 0, and that null is
            // what timestampToDate receives.
            if (!cursor.isNull(updatedIndex)) {
              updated = Long.valueOf(cursor.getLong(updatedIndex));
            }
            Date date = RoomTypeConverters.timestampToDate(updated);
            entity = new VehicleStatusEntity(vehicleId, status, date);
          }
        } finally {
          cursor.close();
        }
        return entity;
      }
      default: {
        Cursor cursor = dbutil.DbUtils.query((AppDatabase) this.store.getDatabase(), this.statement);
        ArrayList<VehicleStatusEntity> entities;
        try {
          int vehicleIdIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "vehicleId");
          int vehicleStatusIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "vehicleStatus");
          int updatedIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "updated");
          // Presized to the row count; no rows gives an empty list, not null.
          entities = new ArrayList<>(cursor.getCount());

          // Each row is mapped exactly as in mode 0 and added in cursor order.
          while (cursor.moveToNext()) {
            String vehicleId = cursor.isNull(vehicleIdIndex) ? null : cursor.getString(vehicleIdIndex);
            String statusJson = cursor.isNull(vehicleStatusIndex) ? null : cursor.getString(vehicleStatusIndex);
            VehicleStatus status = (VehicleStatus) RoomTypeConverters.gson.fromJson(VehicleStatus.class, statusJson);
            Long updated = null;
            if (!cursor.isNull(updatedIndex)) {
              updated = Long.valueOf(cursor.getLong(updatedIndex));
            }
            Date date = RoomTypeConverters.timestampToDate(updated);
            entities.add(new VehicleStatusEntity(vehicleId, status, date));
          }
        } finally {
          // Closed even when parsing a row's status throws partway through the loop.
          cursor.close();
        }
        return entities;
      }
    }
  }
}
