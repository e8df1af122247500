/*
 * Runs a stored query against the database in holder.primary and reads its first row. Kind 0 maps
 * that row to a ModelInfo and treats an empty result as an error. Any other kind returns the first
 * column as a String, or null. On every path the cursor is closed in finally, and query.e() is
 * called when the object is finalized.
 */
package app.support2;

import android.database.Cursor;

import app.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.vehicle.model.ModelInfo;
import hmns.global.mobile.repositories.AppDatabase;
import hmns.global.mobile.repositories.RoomTypeConverters;

import java.util.concurrent.Callable;

public final class StationInfoLoader implements Callable {
    /**
     * 0 selects the ModelInfo mapping; every other value selects the single-string read.
     */
    public final int kind;
    public final TaggedHolder holder;
    public final q0.m_2 query;

    public StationInfoLoader(final TaggedHolder holder, final q0.m_2 query, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                final Cursor _cursor = dbutil.DbUtils.query((AppDatabase) this.holder.primary, this.query);
                try {
                    // Column names and ModelInfo fields differ: infoHeader fills revision, ver
                    // fills name, requestID fills description and rtnCode fills level.
                    final int _cursorIndexOfId = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInfoHeader = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "infoHeader");
                    final int _cursorIndexOfVer = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "ver");
                    final int _cursorIndexOfRequestId = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "requestID");
                    final int _cursorIndexOfRtnCode = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "rtnCode");
                    final int _cursorIndexOfEvStationInfos = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "evStationInfos");
                    final ModelInfo _result;
                    if (_cursor.moveToFirst()) {
                        _result = new ModelInfo();
                        _result.id = _cursor.getInt(_cursorIndexOfId);
                        // infoHeader and rtnCode are read as ints with no null check, while ver
                        // and requestID keep NULL as null.
                        _result.revision = _cursor.getInt(_cursorIndexOfInfoHeader);
                        if (_cursor.isNull(_cursorIndexOfVer)) {
                            _result.name = null;
                        } else {
                            _result.name = _cursor.getString(_cursorIndexOfVer);
                        }
                        if (_cursor.isNull(_cursorIndexOfRequestId)) {
                            _result.description = null;
                        } else {
                            _result.description = _cursor.getString(_cursorIndexOfRequestId);
                        }
                        _result.level = _cursor.getInt(_cursorIndexOfRtnCode);
                        // evStationInfos holds text that RoomTypeConverters.jsonToListType2 turns
                        // into items; a NULL cell passes null to the converter.
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfEvStationInfos)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfEvStationInfos);
                        }
                        _result.items = RoomTypeConverters.jsonToListType2(_tmp);
                    } else {
                        // With no row, the result stays null here and is rejected just below.
                        _result = null;
                    }
                    // Unlike AccessTokenLoader, an empty result is an error. It throws q0.EmptyResultSetException with
                    // query.a() in the message, and finally still closes the cursor.
                    if (_result == null) {
                        throw new q0.EmptyResultSetException(("Query returned empty result set: " + (this.query).a()));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            default:
                // Unlike case 0, no column name is checked; index 0 is whichever column the query
                // selects first.
                final Cursor _cursor2 = dbutil.DbUtils.query((AppDatabase)this.holder.primary, this.query);
                try {
                    final String _result2;
                    // An empty result and a NULL first cell both give null, so callers cannot tell
                    // them apart.
                    if (_cursor2.moveToFirst()) {
                        if (_cursor2.isNull(0)) {
                            _result2 = null;
                        } else {
                            _result2 = _cursor2.getString(0);
                        }
                    } else {
                        _result2 = null;
                    }
                    return _result2;
                } finally {
                    _cursor2.close();
                }
        }
    }

    /**
     * Same for every kind: query.e() runs when the garbage collector finalizes this object, which
     * may be late or never.
     */
    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.query.e();
                break;
            default:
                this.query.e();
                break;
        }
    }
}
