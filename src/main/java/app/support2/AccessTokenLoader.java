/*
 * Runs a stored database query and maps its first row to an AccessToken, or returns null when
 * there is no row. Both values of kind run the same code, so kind does not change the result. The
 * cursor is closed in a finally block, so it is released even when a column lookup or a read
 * throws. When the object is finalized, query.e() is called; call and finalize are the only places
 * query is used.
 */
package app.support2;

import android.database.Cursor;

import app.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.vehicle.model.AccessToken;
import hmns.global.mobile.repositories.AppDatabase;

import java.util.concurrent.Callable;

public final class AccessTokenLoader implements Callable {
    /**
     * Picks a switch branch in call and in finalize; 0 and every other value run identical code.
     */
    public final int kind;
    /**
     * Supplies the database: its adapterDelegate is cast to AppDatabase on each call.
     */
    public final StationInfoStore holder;
    public final q0.m_2 query;

    public AccessTokenLoader(final StationInfoStore holder, final q0.m_2 query, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Each call passes the query to DbUtils.query and closes the returned cursor
                // itself in finally.
                final Cursor _cursor = dbutil.DbUtils.query((AppDatabase) holder.adapterDelegate, query);
                try {
                    // Indexes are looked up by column name once, before any row is read, so the
                    // column order in the query does not matter.
                    final int _cursorIndexOfId = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAccessToken = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "access_token");
                    final int _cursorIndexOfTokenType = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "token_type");
                    final int _cursorIndexOfRefreshToken = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "refresh_token");
                    // The column named expires_in fills expiresAt, and refresh_expires_in fills
                    // refreshExpiresAt below; the stored number is copied unchanged.
                    final int _cursorIndexOfExpiresAt = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "expires_in");
                    final int _cursorIndexOfScope = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "scope");
                    final int _cursorIndexOfRefreshExpiresAt = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor, "refresh_expires_in");
                    final AccessToken _result;
                    // Only the first row is read and any further rows are ignored. With no rows
                    // the result is null and no exception is thrown.
                    if (_cursor.moveToFirst()) {
                        _result = new AccessToken();
                        // id and the two long fields are read without a null check, unlike the
                        // four string columns.
                        _result.id = _cursor.getInt(_cursorIndexOfId);
                        // isNull is checked before getString, so a SQL NULL cell becomes Java null
                        // explicitly.
                        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
                            _result.accessToken = null;
                        } else {
                            _result.accessToken = _cursor.getString(_cursorIndexOfAccessToken);
                        }
                        if (_cursor.isNull(_cursorIndexOfTokenType)) {
                            _result.tokenType = null;
                        } else {
                            _result.tokenType = _cursor.getString(_cursorIndexOfTokenType);
                        }
                        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                            _result.refreshToken = null;
                        } else {
                            _result.refreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
                        }
                        _result.expiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
                        if (_cursor.isNull(_cursorIndexOfScope)) {
                            _result.scope = null;
                        } else {
                            _result.scope = _cursor.getString(_cursorIndexOfScope);
                        }
                        _result.refreshExpiresAt = _cursor.getLong(_cursorIndexOfRefreshExpiresAt);
                    } else {
                        _result = null;
                    }
                    // The returned value is fixed before finally runs, so the cursor closes only
                    // after the object is fully built.
                    return _result;
                } finally {
                    _cursor.close();
                }
            // Every kind other than 0 lands here, and the body repeats case 0 line for line.
            default:
                final Cursor _cursor2 = dbutil.DbUtils.query((AppDatabase)this.holder.adapterDelegate, this.query);
                try {
                    final int _cursorIndexOfId2 = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor2, "id");
                    final int _cursorIndexOfAccessToken2 = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor2, "access_token");
                    final int _cursorIndexOfTokenType2 = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor2, "token_type");
                    final int _cursorIndexOfRefreshToken2 = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor2, "refresh_token");
                    final int _cursorIndexOfExpiresAt2 = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor2, "expires_in");
                    final int _cursorIndexOfScope2 = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor2, "scope");
                    final int _cursorIndexOfRefreshExpiresAt2 = EvreZaSdkUtils.getColumnIndexOrThrow(_cursor2, "refresh_expires_in");
                    final AccessToken _result2;
                    if (_cursor2.moveToFirst()) {
                        _result2 = new AccessToken();
                        _result2.id = _cursor2.getInt(_cursorIndexOfId2);
                        if (_cursor2.isNull(_cursorIndexOfAccessToken2)) {
                            _result2.accessToken = null;
                        } else {
                            _result2.accessToken = _cursor2.getString(_cursorIndexOfAccessToken2);
                        }
                        if (_cursor2.isNull(_cursorIndexOfTokenType2)) {
                            _result2.tokenType = null;
                        } else {
                            _result2.tokenType = _cursor2.getString(_cursorIndexOfTokenType2);
                        }
                        if (_cursor2.isNull(_cursorIndexOfRefreshToken2)) {
                            _result2.refreshToken = null;
                        } else {
                            _result2.refreshToken = _cursor2.getString(_cursorIndexOfRefreshToken2);
                        }
                        _result2.expiresAt = _cursor2.getLong(_cursorIndexOfExpiresAt2);
                        if (_cursor2.isNull(_cursorIndexOfScope2)) {
                            _result2.scope = null;
                        } else {
                            _result2.scope = _cursor2.getString(_cursorIndexOfScope2);
                        }
                        _result2.refreshExpiresAt = _cursor2.getLong(_cursorIndexOfRefreshExpiresAt2);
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
     * The garbage collector chooses when to finalize, and may never do so, so query.e() can run
     * late or not at all.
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
