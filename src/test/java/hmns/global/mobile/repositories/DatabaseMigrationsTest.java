package hmns.global.mobile.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.ModeFactory;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app database opened through the app's factory (ModeFactory, as ServiceBundle builds it: SQLCipher, or on the
 * JVM the framework's SQLite) and upgraded with the app's chain, DatabaseMigrations.MIGRATIONS.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the database needs no app
public class DatabaseMigrationsTest {

    /** Opens the database at a version; an upgrade runs the app's migrations between the two versions. */
    private SupportSQLiteOpenHelper open(int version, String... createSql) {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(version) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                for (String sql : createSql) db.execSQL(sql);
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                // The migrations take the database under the app's name for it, u0.a_2.
                u0.a_2 connection = (u0.a_2) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{u0.a_2.class}, (proxy, method, args) -> method.invoke(db, args));
                for (r0.a_2 m : DatabaseMigrations.MIGRATIONS) {
                    if (m.getStartVersion() >= oldVersion && m.getEndVersion() <= newVersion) m.a(connection);
                }
            }
        };
        return new ModeFactory("YOUR_DB_PASSPHRASE".toCharArray()).create(SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).name("hmns-ccs-app").callback(callback).build());
    }

    private static String one(SupportSQLiteDatabase db, String sql) {
        try (Cursor c = db.query(sql)) {
            assertTrue(sql, c.moveToFirst());
            StringBuilder row = new StringBuilder();
            for (int i = 0; i < c.getColumnCount(); i++) row.append(i == 0 ? "" : "|").append(c.getString(i));
            assertFalse(sql, c.moveToNext());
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
    public void upgradeKeepsTheRows() {
        // 41 -> 42 rebuilds ClimateSetting with the new alviFen column and adds columns to Vehicle.
        SupportSQLiteOpenHelper v41 = open(41,
                "CREATE TABLE Vehicle (vehicleId TEXT NOT NULL, vehicleName TEXT, PRIMARY KEY(vehicleId))",
                "CREATE TABLE ClimateSetting (vehicleId TEXT NOT NULL, durationTime INTEGER NOT NULL, defrost INTEGER NOT NULL,"
                        + " heatOn INTEGER NOT NULL, isAlways INTEGER NOT NULL, heating1 INTEGER NOT NULL, hvacTempType INTEGER NOT NULL,"
                        + " drvSeatOptCmd INTEGER, astSeatOptCmd INTEGER, rlSeatOptCmd INTEGER, rrSeatOptCmd INTEGER, PRIMARY KEY(vehicleId))");
        v41.getWritableDatabase().execSQL("INSERT INTO Vehicle VALUES ('v1', 'Ioniq')");
        v41.getWritableDatabase().execSQL("INSERT INTO ClimateSetting VALUES ('v1', 10, 1, 0, 1, 2, 1, 3, NULL, NULL, 4)");
        v41.close();
        SupportSQLiteOpenHelper v42 = open(42);
        SupportSQLiteDatabase db = v42.getWritableDatabase();
        assertEquals(42, db.getVersion());
        assertEquals("v1|10|1|0|1|2|1|0|3|null|null|4", one(db, "SELECT * FROM ClimateSetting"));
        assertEquals("v1|Ioniq|null", one(db, "SELECT vehicleId, vehicleName, headUnitType FROM Vehicle"));

        // 64 -> 65 keys the POI tables by (poiId, vehicleId); the rows stay, with an empty vehicle id.
        for (String table : new String[]{"FavoritePoi", "RecentPoi"}) {
            db.execSQL("CREATE TABLE " + table + " (poiId TEXT NOT NULL, name TEXT, address TEXT, phone TEXT, zipCode TEXT,"
                    + " distance REAL NOT NULL, latitude REAL NOT NULL, longitude REAL NOT NULL, updated INTEGER, PRIMARY KEY(poiId))");
            db.execSQL("INSERT INTO " + table + " VALUES ('p1', 'Home', 'Main St 1', '555', '12345', 1.5, 37.5, 127.25, 1700000000)");
        }
        db.setVersion(64);
        v42.close();
        db = open(65).getWritableDatabase();
        for (String table : new String[]{"FavoritePoi", "RecentPoi"}) {
            assertEquals("p1||Home|Main St 1|555|12345|1.5|37.5|127.25|1700000000", one(db,
                    "SELECT poiId, vehicleId, name, address, phone, zipCode, distance, latitude, longitude, updated FROM " + table));
            db.execSQL("INSERT INTO " + table + " (poiId, vehicleId, distance, latitude, longitude) VALUES ('p1', 'v2', 0, 0, 0)");
        }
    }
}
