package hmns.global.mobile.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app database's upgrade chain (DatabaseMigrations.MIGRATIONS) on SQLite. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the migrations need no app
public class DatabaseMigrationsTest {
    private final SQLiteDatabase sqlite = SQLiteDatabase.create(null);
    /** The connection the migrations get: only execSQL is used by them. */
    private final u0.a_2 db = (u0.a_2) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{u0.a_2.class},
            (proxy, method, args) -> {
                if (method.getName().equals("execSQL") && args.length == 1) {
                    sqlite.execSQL((String) args[0]);
                    return null;
                }
                throw new UnsupportedOperationException(method.getName());
            });

    @After
    public void close() {
        sqlite.close();
    }

    private r0.a_2 migration(int from) {
        for (r0.a_2 m : DatabaseMigrations.MIGRATIONS) {
            if (m.getStartVersion() == from) return m;
        }
        throw new AssertionError("no migration from " + from);
    }

    private String one(String sql) {
        try (Cursor c = sqlite.rawQuery(sql, null)) {
            assertTrue(sql, c.moveToFirst());
            StringBuilder row = new StringBuilder();
            for (int i = 0; i < c.getColumnCount(); i++) row.append(i == 0 ? "" : "|").append(c.getString(i));
            assertTrue(sql, !c.moveToNext());
            return row.toString();
        }
    }

    @Test
    public void chainRunsFrom41To88WithoutAGap() {
        int version = 41;
        for (r0.a_2 m : DatabaseMigrations.MIGRATIONS) {
            assertEquals(version, m.getStartVersion());
            version = m.getEndVersion();
        }
        assertEquals(88, version);
    }

    @Test
    public void rebuildingMigrationsKeepTheRows() {
        // 41 -> 42 rebuilds ClimateSetting with the new alviFen column and adds columns to Vehicle.
        sqlite.execSQL("CREATE TABLE Vehicle (vehicleId TEXT NOT NULL, vehicleName TEXT, PRIMARY KEY(vehicleId))");
        sqlite.execSQL("CREATE TABLE ClimateSetting (vehicleId TEXT NOT NULL, durationTime INTEGER NOT NULL, defrost INTEGER NOT NULL,"
                + " heatOn INTEGER NOT NULL, isAlways INTEGER NOT NULL, heating1 INTEGER NOT NULL, hvacTempType INTEGER NOT NULL,"
                + " drvSeatOptCmd INTEGER, astSeatOptCmd INTEGER, rlSeatOptCmd INTEGER, rrSeatOptCmd INTEGER, PRIMARY KEY(vehicleId))");
        sqlite.execSQL("INSERT INTO Vehicle VALUES ('v1', 'Ioniq')");
        sqlite.execSQL("INSERT INTO ClimateSetting VALUES ('v1', 10, 1, 0, 1, 2, 1, 3, NULL, NULL, 4)");
        migration(41).a(db);
        assertEquals("v1|10|1|0|1|2|1|0|3|null|null|4", one("SELECT * FROM ClimateSetting"));
        assertEquals("v1|Ioniq|null", one("SELECT vehicleId, vehicleName, headUnitType FROM Vehicle"));

        // 64 -> 65 keys the POI tables by (poiId, vehicleId); the rows stay, with an empty vehicle id.
        for (String table : new String[]{"FavoritePoi", "RecentPoi"}) {
            sqlite.execSQL("CREATE TABLE " + table + " (poiId TEXT NOT NULL, name TEXT, address TEXT, phone TEXT, zipCode TEXT,"
                    + " distance REAL NOT NULL, latitude REAL NOT NULL, longitude REAL NOT NULL, updated INTEGER, PRIMARY KEY(poiId))");
            sqlite.execSQL("INSERT INTO " + table + " VALUES ('p1', 'Home', 'Main St 1', '555', '12345', 1.5, 37.5, 127.25, 1700000000)");
        }
        migration(64).a(db);
        for (String table : new String[]{"FavoritePoi", "RecentPoi"}) {
            assertEquals("p1||Home|Main St 1|555|12345|1.5|37.5|127.25|1700000000", one(
                    "SELECT poiId, vehicleId, name, address, phone, zipCode, distance, latitude, longitude, updated FROM " + table));
            sqlite.execSQL("INSERT INTO " + table + " (poiId, vehicleId, distance, latitude, longitude) VALUES ('p1', 'v2', 0, 0, 0)");
        }
    }
}
