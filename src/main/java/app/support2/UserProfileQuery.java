/*
 * Reads at most one user profile row from the app database and copies its columns onto a new
 * UserProfile2. call() casts the manager's dataHolder to AppDatabase, runs the stored statement
 * through DbUtils.query, maps the first row and closes the cursor before returning. The statement
 * is not released by call(); finalize releases it, so the same instance can be called more than
 * once until then.
 */
package app.support2;

import android.database.Cursor;

import app.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.vehicle.model.UserProfile2;
import hmns.global.mobile.repositories.AppDatabase;
import q0.m_2;

import java.util.concurrent.Callable;

public final class UserProfileQuery implements Callable {
  public final int mode;

  /**
   * Source of the database handle: call() casts its dataHolder field to AppDatabase, so any other
   * type there throws ClassCastException when call() runs.
   */
  public final NaviProfileManager manager;

  /**
   * Statement run on every call(); it is kept across calls and released only by finalize.
   */
  public final m_2 statement;

  public UserProfileQuery(NaviProfileManager naviProfileManager, final m_2 statement, int mode) {
    this.mode = mode;
    this.manager = naviProfileManager;
    this.statement = statement;
  }

  @Override
  public final void finalize() {
    // Release is tied to garbage collection rather than to call(), so the statement stays usable
    // for repeated calls until the object becomes unreachable, and when that happens is up to the
    // collector.
    this.statement.release();
  }

  // Every mode runs the same single-profile query.
  @Override
  public final Object call() {
    // The cursor is obtained before the try block, so a failing query leaves nothing to close;
    // from here on the finally block always closes it.
    Cursor cursor = dbutil.DbUtils.query((AppDatabase) this.manager.dataHolder, this.statement);
    UserProfile2 profile = null;
    try {
      // Each column index is looked up by name once, before any row is read; the names must match
      // the result columns exactly, including the mixed styles such as "mobile_number" and
      // "photoPath".
      int idIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "id");
      int userIdIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "user_id");
      int emailIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "email");
      int nameIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "name");
      int mobileNumberIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "mobile_number");
      int birthdayIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "birthday");
      int statusIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "status");
      int langIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "lang");
      int countryIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "country");
      int dialectIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "dialect");
      int socialIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "social");
      int photoPathIndex = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, "photoPath");

      // Only the first row is used; an empty result leaves profile null, and that null is what
      // call() returns.
      if (cursor.moveToFirst()) {
        profile = new UserProfile2();
        // id and status are read with getInt and no null check, unlike the text columns, where SQL
        // NULL becomes a null field.
        profile.id = cursor.getInt(idIndex);
        if (cursor.isNull(userIdIndex)) {
          profile.userId = null;
        } else {
          profile.userId = cursor.getString(userIdIndex);
        }

        if (cursor.isNull(emailIndex)) {
          profile.email = null;
        } else {
          profile.email = cursor.getString(emailIndex);
        }

        if (cursor.isNull(nameIndex)) {
          profile.name = null;
        } else {
          profile.name = cursor.getString(nameIndex);
        }

        if (cursor.isNull(mobileNumberIndex)) {
          profile.mobileNumber = null;
        } else {
          profile.mobileNumber = cursor.getString(mobileNumberIndex);
        }

        if (cursor.isNull(birthdayIndex)) {
          profile.birthday = null;
        } else {
          profile.birthday = cursor.getString(birthdayIndex);
        }

        profile.status = cursor.getInt(statusIndex);
        if (cursor.isNull(langIndex)) {
          profile.lang = null;
        } else {
          profile.lang = cursor.getString(langIndex);
        }

        if (cursor.isNull(countryIndex)) {
          profile.country = null;
        } else {
          profile.country = cursor.getString(countryIndex);
        }

        if (cursor.isNull(dialectIndex)) {
          profile.dialect = null;
        } else {
          profile.dialect = cursor.getString(dialectIndex);
        }

        // social is stored as an integer: any non-zero value is true, so 1 and 2 both give true
        // and 0 gives false.
        profile.social = cursor.getInt(socialIndex) != 0;
        if (cursor.isNull(photoPathIndex)) {
          profile.photoPath = null;
        } else {
          profile.photoPath = cursor.getString(photoPathIndex);
        }
      }
    } finally {
      cursor.close();
    }
    return profile;
  }
}
