/*
 * Runs one prepared query against the database held in the helper's secondary field. It maps the
 * first row of the resulting Cursor onto a new PushDevice2, or returns null when no row comes
 * back. The caller builds the object with the helper, the query and a kind, then submits it
 * anywhere a Callable is accepted. call() does all the cursor work and closes the cursor itself.
 * Both kind branches perform the same column mapping, so every kind yields the same result. When
 * the object is garbage collected, finalize() calls e() on the same query.
 */
package app.support2;

import android.database.Cursor;

import app.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.vehicle.model.PushDevice2;
import hmns.global.mobile.repositories.AppDatabase;
import q0.m_2;

import java.util.concurrent.Callable;

public final class DeviceRegistrationQuery implements Callable<Object> {
    /**
     * Branch selector for call() and finalize(): 0 picks the first case, and every other value,
     * negatives included, picks the default.
     */
    public final int kind;
    /**
     * Source of the database. call() reads its secondary field and casts it to AppDatabase, so
     * that field must hold an AppDatabase or the cast throws ClassCastException.
     */
    public final AppHelper database;
    /**
     * Query handed unchanged to DbUtils.query on each call() and given e() in finalize(). The
     * constructor stores the caller's reference, so the caller and this object share one instance.
     */
    public final m_2 query;

    /**
     * Stores the three arguments without checks. A null database surfaces only when call()
     * dereferences it to read secondary.
     */
    public DeviceRegistrationQuery(final AppHelper database,
                                   final m_2            query,
                                   final int            kind) {
        this.kind=kind;
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() {
        // Any kind other than 0 lands in default, which repeats case 0 line for line.
        switch (this.kind) {
            case 0:
                // The cursor is opened before the try, so if the query call itself throws there is
                // nothing to close. From here on, the finally block closes the cursor on every
                // exit, whether by return or by exception.
                final Cursor _cursor = dbutil.DbUtils.query((AppDatabase) this.database.secondary, query);
                try {
                    // All seven column indexes are resolved by name once, before the cursor moves,
                    // so the mapping below does not depend on the SELECT's column order. A lookup
                    // that fails stops the method before any row is read, and the cursor still
                    // closes.
                    final int _cursorIndexOfId = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUuid = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfDeviceId =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "device_id");
                    final int _cursorIndexOfActivePushToken =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "active_push_token");
                    final int _cursorIndexOfRegisteredPushToken =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "registered_push_token");
                    final int _cursorIndexOfActiveVehicleId =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "active_vehicle_id");
                    final int _cursorIndexOfRegisteredVehicleId =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "registered_vehicle_id");
                    final PushDevice2 _result;
                    // Only the first row is used. moveToFirst() returns false for zero rows, which
                    // yields null, and any rows after the first are ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new PushDevice2();
                        // id is read with getInt and has no isNull branch, unlike the text columns
                        // below, so a NULL id is not carried over as null.
                        _result.id = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpUuid;
                        // Each text column follows the same pattern: an SQL NULL becomes Java null
                        // instead of going through getString. For example, a row with uuid NULL
                        // and device_id "abc" gives uuid null and deviceId "abc".
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        _result.uuid = _tmpUuid;
                        final String _tmpDeviceId;
                        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                            _tmpDeviceId = null;
                        } else {
                            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                        }
                        _result.deviceId = _tmpDeviceId;
                        final String _tmpActivePushToken;
                        if (_cursor.isNull(_cursorIndexOfActivePushToken)) {
                            _tmpActivePushToken = null;
                        } else {
                            _tmpActivePushToken = _cursor.getString(_cursorIndexOfActivePushToken);
                        }
                        _result.activePushToken = _tmpActivePushToken;
                        final String _tmpRegisteredPushToken;
                        if (_cursor.isNull(_cursorIndexOfRegisteredPushToken)) {
                            _tmpRegisteredPushToken = null;
                        } else {
                            _tmpRegisteredPushToken = _cursor.getString(_cursorIndexOfRegisteredPushToken);
                        }
                        _result.registeredPushToken = _tmpRegisteredPushToken;
                        final String _tmpActiveVehicleId;
                        if (_cursor.isNull(_cursorIndexOfActiveVehicleId)) {
                            _tmpActiveVehicleId = null;
                        } else {
                            _tmpActiveVehicleId = _cursor.getString(_cursorIndexOfActiveVehicleId);
                        }
                        _result.activeVehicleId = _tmpActiveVehicleId;
                        final String _tmpRegisteredVehicleId;
                        if (_cursor.isNull(_cursorIndexOfRegisteredVehicleId)) {
                            _tmpRegisteredVehicleId = null;
                        } else {
                            _tmpRegisteredVehicleId = _cursor.getString(_cursorIndexOfRegisteredVehicleId);
                        }
                        _result.registeredVehicleId = _tmpRegisteredVehicleId;
                    } else {
                        _result = null;
                    }
                    // Returning inside the try still runs the finally below, so the cursor is
                    // closed before the caller receives the PushDevice2 or null.
                    return _result;
                } finally {
                    _cursor.close();
                }
            default:
                // Same steps as case 0, with its own cursor and index variables. A change to the
                // column mapping has to be made in both branches to keep the kinds consistent.
                final Cursor _cursor1 = dbutil.DbUtils.query((AppDatabase) this.database.secondary, query);
                try {
                    final int _cursorIndexOfId1 = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor1, "id");
                    final int _cursorIndexOfUuid1 = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor1, "uuid");
                    final int _cursorIndexOfDeviceId1 =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor1, "device_id");
                    final int _cursorIndexOfActivePushToken1 =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor1, "active_push_token");
                    final int _cursorIndexOfRegisteredPushToken1 =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor1, "registered_push_token");
                    final int _cursorIndexOfActiveVehicleId1 =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor1, "active_vehicle_id");
                    final int _cursorIndexOfRegisteredVehicleId1 =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor1, "registered_vehicle_id");
                    final PushDevice2 _result;
                    if (_cursor1.moveToFirst()) {
                        _result = new PushDevice2();
                        _result.id = _cursor1.getInt(_cursorIndexOfId1);
                        final String _tmpUuid1;
                        if (_cursor1.isNull(_cursorIndexOfUuid1)) {
                            _tmpUuid1 = null;
                        } else {
                            _tmpUuid1 = _cursor1.getString(_cursorIndexOfUuid1);
                        }
                        _result.uuid = _tmpUuid1;
                        final String _tmpDeviceId1;
                        if (_cursor1.isNull(_cursorIndexOfDeviceId1)) {
                            _tmpDeviceId1 = null;
                        } else {
                            _tmpDeviceId1 = _cursor1.getString(_cursorIndexOfDeviceId1);
                        }
                        _result.deviceId = _tmpDeviceId1;
                        final String _tmpActivePushToken1;
                        if (_cursor1.isNull(_cursorIndexOfActivePushToken1)) {
                            _tmpActivePushToken1 = null;
                        } else {
                            _tmpActivePushToken1 = _cursor1.getString(_cursorIndexOfActivePushToken1);
                        }
                        _result.activePushToken = _tmpActivePushToken1;
                        final String _tmpRegisteredPushToken1;
                        if (_cursor1.isNull(_cursorIndexOfRegisteredPushToken1)) {
                            _tmpRegisteredPushToken1 = null;
                        } else {
                            _tmpRegisteredPushToken1 = _cursor1.getString(_cursorIndexOfRegisteredPushToken1);
                        }
                        _result.registeredPushToken = _tmpRegisteredPushToken1;
                        final String _tmpActiveVehicleId1;
                        if (_cursor1.isNull(_cursorIndexOfActiveVehicleId1)) {
                            _tmpActiveVehicleId1 = null;
                        } else {
                            _tmpActiveVehicleId1 = _cursor1.getString(_cursorIndexOfActiveVehicleId1);
                        }
                        _result.activeVehicleId = _tmpActiveVehicleId1;
                        final String _tmpRegisteredVehicleId1;
                        if (_cursor1.isNull(_cursorIndexOfRegisteredVehicleId1)) {
                            _tmpRegisteredVehicleId1 = null;
                        } else {
                            _tmpRegisteredVehicleId1 = _cursor1.getString(_cursorIndexOfRegisteredVehicleId1);
                        }
                        _result.registeredVehicleId = _tmpRegisteredVehicleId1;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor1.close();
                }
        }
    }

    /**
     * Runs when the garbage collector finalizes this object, not when call() finishes, so the e()
     * call on the query happens at a time the caller does not control. Both branches make the same
     * single call.
     */
    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.query.e();
                return;
            default:
                this.query.e();
        }
    }
}
