/*
 * Executes one prepared query against the DaoHolder's database and turns the cursor into a result
 * chosen by kind. Kind 0 builds a list of FavoritePoi, 3 a list of RecentPoi, and 1 a list of the
 * first column's strings. Kind 2 and every other value produce a single Boolean from the first
 * row. Each branch opens its own cursor and closes it in a finally block, whether it returns or
 * throws. The Boolean branches throw EmptyResultSetException on an empty or NULL result instead of
 * returning null. finalize() calls e() on the query for every kind.
 */
package app.support2;

import android.database.Cursor;

import app.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.poi.entity.FavoritePoi;
import app.poi.entity.RecentPoi;
import hmns.global.mobile.repositories.AppDatabase;
import hmns.global.mobile.repositories.RoomTypeConverters;
import q0.EmptyResultSetException;
import q0.m_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PoiQueryTask implements Callable<Object> {
    /**
     * Selects the mapping in call(). Values outside 0 to 3 fall to default, which behaves like
     * kind 2.
     */
    public final int kind;
    /**
     * call() reads only its database field, which is passed directly to DbUtils.query.
     */
    public final DaoHolder database;
    /**
     * Shared by every run of call(). Its a() text is embedded in the empty-result exception
     * message, and finalize() calls its e().
     */
    public final m_2 query;

    /**
     * Stores the references without validation. A null database fails only when call() reads
     * database.database.
     */
    public PoiQueryTask(final DaoHolder database,
                        final m_2            query,
                        final int            kind) {
        this.kind=kind;
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() {
        // The runtime type of the returned Object varies with kind. Callers must cast to the type
        // that matches the kind they passed: List<FavoritePoi>, List<String>, Boolean,
        // List<RecentPoi>, or Boolean for the default.
        switch (kind) {
            case 0:
                // Opened outside the try, so the finally only ever closes a cursor that was
                // actually obtained.
                final Cursor _cursor = dbutil.DbUtils.query(this.database.database, query);
                try {
                    // The 17 columns are located by name once, before the loop, and the indexes
                    // are reused for each row. A missing column stops the branch before any object
                    // is built, and the finally still closes the cursor.
                    final int _cursorIndexOfPoiId =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "poiId");
                    final int _cursorIndexOfVehicleId =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "vehicleId");
                    final int _cursorIndexOfName = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAddress =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfPhone = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfZipCode =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "zipCode");
                    final int _cursorIndexOfDistance =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "distance");
                    final int _cursorIndexOfLatitude =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfEntryLatitude =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "entryLatitude");
                    final int _cursorIndexOfEntryLongitude =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "entryLongitude");
                    final int _cursorIndexOfUpdated = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "updated");
                    final int _cursorIndexOfSortOrderIndex =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "sortOrderIndex");
                    final int _cursorIndexOfNaviLocationLat =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "naviLocationLat");
                    final int _cursorIndexOfNaviLocationLon =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "naviLocationLon");
                    final int _cursorIndexOfNaviRealLocationLat =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "naviRealLocationLat");
                    final int _cursorIndexOfNaviRealLocationLon =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "naviRealLocationLon");
                    // Presized to the row count, so 4 rows give capacity 4 and the list never
                    // grows. A query with no rows returns an empty list, never null.
                    final List<FavoritePoi> _result = new ArrayList<FavoritePoi>(_cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext() lands on
                    // row 0 and the loop ends after the last row.
                    while (_cursor.moveToNext()) {
                        final FavoritePoi _item;
                        _item = new FavoritePoi();
                        final String _tmpPoiId;
                        // Nullable columns are guarded with isNull, so an SQL NULL reaches the
                        // entity as Java null instead of through getString or getDouble.
                        if (_cursor.isNull(_cursorIndexOfPoiId)) {
                            _tmpPoiId = null;
                        } else {
                            _tmpPoiId = _cursor.getString(_cursorIndexOfPoiId);
                        }
                        _item.poiId = _tmpPoiId;
                        final String _tmpVehicleId;
                        if (_cursor.isNull(_cursorIndexOfVehicleId)) {
                            _tmpVehicleId = null;
                        } else {
                            _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
                        }
                        _item.vehicleId = _tmpVehicleId;
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.name = _tmpName;
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        _item.address = _tmpAddress;
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        _item.phone = _tmpPhone;
                        final String _tmpZipCode;
                        if (_cursor.isNull(_cursorIndexOfZipCode)) {
                            _tmpZipCode = null;
                        } else {
                            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
                        }
                        _item.zipCode = _tmpZipCode;
                        // distance, latitude and longitude are read with no isNull branch, so a
                        // NULL in these columns is not kept as null.
                        _item.distance = _cursor.getDouble(_cursorIndexOfDistance);
                        _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        // The entry coordinates are boxed Doubles, so NULL stays null. A row with
                        // entryLatitude NULL and entryLongitude 12.5 sets null and 12.5.
                        final Double _tmpEntryLatitude;
                        if (_cursor.isNull(_cursorIndexOfEntryLatitude)) {
                            _tmpEntryLatitude = null;
                        } else {
                            _tmpEntryLatitude = _cursor.getDouble(_cursorIndexOfEntryLatitude);
                        }
                        _item.entryLatitude = _tmpEntryLatitude;
                        final Double _tmpEntryLongitude;
                        if (_cursor.isNull(_cursorIndexOfEntryLongitude)) {
                            _tmpEntryLongitude = null;
                        } else {
                            _tmpEntryLongitude = _cursor.getDouble(_cursorIndexOfEntryLongitude);
                        }
                        _item.entryLongitude = _tmpEntryLongitude;
                        // updated passes through RoomTypeConverters.timestampToDate as a Long. A
                        // NULL column hands null to the converter, and the converter decides what
                        // a null becomes.
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfUpdated)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfUpdated);
                        }
                        _item.updated = RoomTypeConverters.timestampToDate(_tmp);
                        // sortOrderIndex and the four navi columns are read as ints into Integer,
                        // which keeps NULL distinct from 0.
                        final Integer _tmpSortOrderIndex;
                        if (_cursor.isNull(_cursorIndexOfSortOrderIndex)) {
                            _tmpSortOrderIndex = null;
                        } else {
                            _tmpSortOrderIndex = _cursor.getInt(_cursorIndexOfSortOrderIndex);
                        }
                        _item.sortOrderIndex = _tmpSortOrderIndex;
                        final Integer _tmpNaviLocationLat;
                        if (_cursor.isNull(_cursorIndexOfNaviLocationLat)) {
                            _tmpNaviLocationLat = null;
                        } else {
                            _tmpNaviLocationLat = _cursor.getInt(_cursorIndexOfNaviLocationLat);
                        }
                        _item.naviLocationLat = _tmpNaviLocationLat;
                        final Integer _tmpNaviLocationLon;
                        if (_cursor.isNull(_cursorIndexOfNaviLocationLon)) {
                            _tmpNaviLocationLon = null;
                        } else {
                            _tmpNaviLocationLon = _cursor.getInt(_cursorIndexOfNaviLocationLon);
                        }
                        _item.naviLocationLon = _tmpNaviLocationLon;
                        final Integer _tmpNaviRealLocationLat;
                        if (_cursor.isNull(_cursorIndexOfNaviRealLocationLat)) {
                            _tmpNaviRealLocationLat = null;
                        } else {
                            _tmpNaviRealLocationLat = _cursor.getInt(_cursorIndexOfNaviRealLocationLat);
                        }
                        _item.naviRealLocationLat = _tmpNaviRealLocationLat;
                        final Integer _tmpNaviRealLocationLon;
                        if (_cursor.isNull(_cursorIndexOfNaviRealLocationLon)) {
                            _tmpNaviRealLocationLon = null;
                        } else {
                            _tmpNaviRealLocationLon = _cursor.getInt(_cursorIndexOfNaviRealLocationLon);
                        }
                        _item.naviRealLocationLon = _tmpNaviRealLocationLon;
                        // Rows are appended in cursor order, so the list keeps whatever ordering
                        // the query produces.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            case 1:
                // Kind 1 reads column 0 by position, not by name, so the query's first selected
                // column must hold the strings.
                final Cursor _cursor1 = dbutil.DbUtils.query(this.database.database, query);
                try {
                    // Presized from getCount(). An empty cursor returns an empty list.
                    final List<String> _result = new ArrayList<String>(_cursor1.getCount());
                    while (_cursor1.moveToNext()) {
                        final String _item;
                        // NULL values are kept as null entries rather than skipped. Rows "a",
                        // NULL, "b" give a three-element list with null in the middle.
                        if (_cursor1.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor1.getString(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor1.close();
                }
            case 2:
                // Kind 2 reads only column 0 of the first row, and any later rows are ignored.
                final Cursor _cursor2 = dbutil.DbUtils.query(this.database.database, query);
                try {
                    final Boolean _result;
                    // moveToFirst() returns false on zero rows, which leaves _result null and
                    // leads to the exception below.
                    if (_cursor2.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor2.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor2.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            // Any nonzero integer maps to true: 1 or 5 give true, and only 0 gives
                            // false.
                            _result = _tmp != 0;
                        }
                    } else {
                        _result = null;
                    }
                    // An empty result and a NULL in column 0 both leave _result null. Both cases
                    // throw EmptyResultSetException with the query's a() text, so the caller never receives a null
                    // Boolean.
                    if (_result == null) {
                        throw new EmptyResultSetException(
                                "Query returned empty result set: " + query.a());
                    }
                    return _result;
                } finally {
                    // Also runs after the throw above, so the cursor is closed for an empty result
                    // as well.
                    _cursor2.close();
                }
            case 3:
                // Same mapping as kind 0 but into RecentPoi, with its own cursor and suffixed
                // index names. The two branches have to be edited together to keep favorite and
                // recent entities filled alike.
                final Cursor _cursor3 = dbutil.DbUtils.query(this.database.database, query);
                try {
                    final int _cursorIndexOfPoiId3 =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor3, "poiId");
                    final int _cursorIndexOfVehicleId3 =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor3, "vehicleId");
                    final int _cursorIndexOfName3 = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor3, "name");
                    final int _cursorIndexOfAddress3 =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor3, "address");
                    final int _cursorIndexOfPhone3 = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor3, "phone");
                    final int _cursorIndexOfZipCode3 =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor3, "zipCode");
                    final int _cursorIndexOfDistance3 =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor3, "distance");
                    final int _cursorIndexOfLatitude3 =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor3, "latitude");
                    final int _cursorIndexOfLongitude3 =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor3, "longitude");
                    final int _cursorIndexOfEntryLatitude3 =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor3, "entryLatitude");
                    final int _cursorIndexOfEntryLongitude3 =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor3, "entryLongitude");
                    final int _cursorIndexOfUpdated3 = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor3, "updated");
                    final int _cursorIndexOfSortOrderIndex3 =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor3, "sortOrderIndex");
                    final int _cursorIndexOfNaviLocationLat3 =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor3, "naviLocationLat");
                    final int _cursorIndexOfNaviLocationLon3 =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor3, "naviLocationLon");
                    final int _cursorIndexOfNaviRealLocationLat3 =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor3, "naviRealLocationLat");
                    final int _cursorIndexOfNaviRealLocationLon3 =
                            EvreZaSdkUtils.getColumnIndexOrThrow(_cursor3, "naviRealLocationLon");
                    // Presized to the row count. No rows gives an empty list, not null.
                    final List<RecentPoi> _result = new ArrayList<RecentPoi>(_cursor3.getCount());
                    while (_cursor3.moveToNext()) {
                        final RecentPoi _item;
                        _item = new RecentPoi();
                        final String _tmpPoiId;
                        if (_cursor3.isNull(_cursorIndexOfPoiId3)) {
                            _tmpPoiId = null;
                        } else {
                            _tmpPoiId = _cursor3.getString(_cursorIndexOfPoiId3);
                        }
                        _item.poiId = _tmpPoiId;
                        final String _tmpVehicleId;
                        if (_cursor3.isNull(_cursorIndexOfVehicleId3)) {
                            _tmpVehicleId = null;
                        } else {
                            _tmpVehicleId = _cursor3.getString(_cursorIndexOfVehicleId3);
                        }
                        _item.vehicleId = _tmpVehicleId;
                        final String _tmpName;
                        if (_cursor3.isNull(_cursorIndexOfName3)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor3.getString(_cursorIndexOfName3);
                        }
                        _item.name = _tmpName;
                        final String _tmpAddress;
                        if (_cursor3.isNull(_cursorIndexOfAddress3)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor3.getString(_cursorIndexOfAddress3);
                        }
                        _item.address = _tmpAddress;
                        final String _tmpPhone;
                        if (_cursor3.isNull(_cursorIndexOfPhone3)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor3.getString(_cursorIndexOfPhone3);
                        }
                        _item.phone = _tmpPhone;
                        final String _tmpZipCode;
                        if (_cursor3.isNull(_cursorIndexOfZipCode3)) {
                            _tmpZipCode = null;
                        } else {
                            _tmpZipCode = _cursor3.getString(_cursorIndexOfZipCode3);
                        }
                        _item.zipCode = _tmpZipCode;
                        // As in kind 0, distance, latitude and longitude have no null branch.
                        _item.distance = _cursor3.getDouble(_cursorIndexOfDistance3);
                        _item.latitude = _cursor3.getDouble(_cursorIndexOfLatitude3);
                        _item.longitude = _cursor3.getDouble(_cursorIndexOfLongitude3);
                        final Double _tmpEntryLatitude;
                        if (_cursor3.isNull(_cursorIndexOfEntryLatitude3)) {
                            _tmpEntryLatitude = null;
                        } else {
                            _tmpEntryLatitude = _cursor3.getDouble(_cursorIndexOfEntryLatitude3);
                        }
                        _item.entryLatitude = _tmpEntryLatitude;
                        final Double _tmpEntryLongitude;
                        if (_cursor3.isNull(_cursorIndexOfEntryLongitude3)) {
                            _tmpEntryLongitude = null;
                        } else {
                            _tmpEntryLongitude = _cursor3.getDouble(_cursorIndexOfEntryLongitude3);
                        }
                        _item.entryLongitude = _tmpEntryLongitude;
                        // Same converter path as kind 0: a NULL updated column passes null to
                        // timestampToDate.
                        final Long _tmp_1;
                        if (_cursor3.isNull(_cursorIndexOfUpdated3)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor3.getLong(_cursorIndexOfUpdated3);
                        }
                        _item.updated = RoomTypeConverters.timestampToDate(_tmp_1);
                        final Integer _tmpSortOrderIndex_1;
                        if (_cursor3.isNull(_cursorIndexOfSortOrderIndex3)) {
                            _tmpSortOrderIndex_1 = null;
                        } else {
                            _tmpSortOrderIndex_1 = _cursor3.getInt(_cursorIndexOfSortOrderIndex3);
                        }
                        _item.sortOrderIndex = _tmpSortOrderIndex_1;
                        final Integer _tmpNaviLocationLat_1;
                        if (_cursor3.isNull(_cursorIndexOfNaviLocationLat3)) {
                            _tmpNaviLocationLat_1 = null;
                        } else {
                            _tmpNaviLocationLat_1 = _cursor3.getInt(_cursorIndexOfNaviLocationLat3);
                        }
                        _item.naviLocationLat = _tmpNaviLocationLat_1;
                        final Integer _tmpNaviLocationLon_1;
                        if (_cursor3.isNull(_cursorIndexOfNaviLocationLon3)) {
                            _tmpNaviLocationLon_1 = null;
                        } else {
                            _tmpNaviLocationLon_1 = _cursor3.getInt(_cursorIndexOfNaviLocationLon3);
                        }
                        _item.naviLocationLon = _tmpNaviLocationLon_1;
                        final Integer _tmpNaviRealLocationLat_1;
                        if (_cursor3.isNull(_cursorIndexOfNaviRealLocationLat3)) {
                            _tmpNaviRealLocationLat_1 = null;
                        } else {
                            _tmpNaviRealLocationLat_1 = _cursor3.getInt(_cursorIndexOfNaviRealLocationLat3);
                        }
                        _item.naviRealLocationLat = _tmpNaviRealLocationLat_1;
                        final Integer _tmpNaviRealLocationLon_1;
                        if (_cursor3.isNull(_cursorIndexOfNaviRealLocationLon3)) {
                            _tmpNaviRealLocationLon_1 = null;
                        } else {
                            _tmpNaviRealLocationLon_1 = _cursor3.getInt(_cursorIndexOfNaviRealLocationLon3);
                        }
                        _item.naviRealLocationLon = _tmpNaviRealLocationLon_1;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor3.close();
                }
            default:
                // Default repeats kind 2: it reads column 0 of the first row and maps nonzero to
                // true. It throws EmptyResultSetException for no rows or a NULL value. It serves 4
                // and every value outside 0 to 3.
                final Cursor _cursor4 = dbutil.DbUtils.query(this.database.database, query);
                try {
                    final Boolean _result;
                    // Zero rows take the else branch and end in the exception below.
                    if (_cursor4.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor4.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor4.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            _result = _tmp != 0;
                        }
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException(
                                "Query returned empty result set: " + query.a());
                    }
                    return _result;
                } finally {
                    _cursor4.close();
                }
        }
    }

    /**
     * Called by the garbage collector, not at the end of call(). Every kind makes the same single
     * e() call on the query, so the switch does not change behavior.
     */
    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.query.e();
                return;
            case 1:
                this.query.e();
                return;
            case 2:
                this.query.e();
                return;
            case 3:
                this.query.e();
                return;
            default:
                this.query.e();
                return;
        }
    }
}
