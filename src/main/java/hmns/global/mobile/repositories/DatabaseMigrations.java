/*
 * Holds the ordered chain of schema upgrade steps from database version 41 to 88, plus a helper
 * that rebuilds a POI table around a two-column key. Each array entry is built with a start
 * version, an end version and an index that selects which upgrade body that instance runs. The
 * first thirty entries are DatabaseMigration objects with indices 0 to 29, and the remaining
 * seventeen are VehicleDbMigrationStep objects whose indices restart at 0. The helper issues five
 * statements against the given database in a fixed order: add the column, create the copy, fill
 * it, drop the old table, rename the copy.
 */
package hmns.global.mobile.repositories;

public final class DatabaseMigrations {
    /**
     * Every entry advances exactly one version, and each end version equals the next entry's
     * start, so the chain from 41 to 88 has no gaps. A new step should start at 88 and take the
     * next unused index of its class, for example VehicleDbMigrationStep(88, 89, 17).
     */
    public static final r0.a_2[] MIGRATIONS = {
            new DatabaseMigration(41, 42, 0),
            new DatabaseMigration(42, 43, 1),
            new DatabaseMigration(43, 44, 2),
            new DatabaseMigration(44, 45, 3),
            new DatabaseMigration(45, 46, 4),
            new DatabaseMigration(46, 47, 5),
            new DatabaseMigration(47, 48, 6),
            new DatabaseMigration(48, 49, 7),
            new DatabaseMigration(49, 50, 8),
            new DatabaseMigration(50, 51, 9),
            new DatabaseMigration(51, 52, 10),
            new DatabaseMigration(52, 53, 11),
            new DatabaseMigration(53, 54, 12),
            new DatabaseMigration(54, 55, 13),
            new DatabaseMigration(55, 56, 14),
            new DatabaseMigration(56, 57, 15),
            new DatabaseMigration(57, 58, 16),
            new DatabaseMigration(58, 59, 17),
            new DatabaseMigration(59, 60, 18),
            new DatabaseMigration(60, 61, 19),
            new DatabaseMigration(61, 62, 20),
            new DatabaseMigration(62, 63, 21),
            new DatabaseMigration(63, 64, 22),
            new DatabaseMigration(64, 65, 23),
            new DatabaseMigration(65, 66, 24),
            new DatabaseMigration(66, 67, 25),
            new DatabaseMigration(67, 68, 26),
            new DatabaseMigration(68, 69, 27),
            new DatabaseMigration(69, 70, 28),
            new DatabaseMigration(70, 71, 29),
            new VehicleDbMigrationStep(71, 72, 0),
            new VehicleDbMigrationStep(72, 73, 1),
            new VehicleDbMigrationStep(73, 74, 2),
            new VehicleDbMigrationStep(74, 75, 3),
            new VehicleDbMigrationStep(75, 76, 4),
            new VehicleDbMigrationStep(76, 77, 5),
            new VehicleDbMigrationStep(77, 78, 6),
            new VehicleDbMigrationStep(78, 79, 7),
            new VehicleDbMigrationStep(79, 80, 8),
            new VehicleDbMigrationStep(80, 81, 9),
            new VehicleDbMigrationStep(81, 82, 10),
            new VehicleDbMigrationStep(82, 83, 11),
            new VehicleDbMigrationStep(83, 84, 12),
            new VehicleDbMigrationStep(84, 85, 13),
            new VehicleDbMigrationStep(85, 86, 14),
            new VehicleDbMigrationStep(86, 87, 15),
            new VehicleDbMigrationStep(87, 88, 16),
    };

    // Adds a vehicleId column to a POI table and rebuilds it with (poiId, vehicleId) as primary key.
    public static final void recreatePoiTable(u0.a_2 db, String tableName) {
        // Names the temporary table after the original, so a tableName of PoiItem gives
        // new_PoiItem.
        String newTableName = "new_".concat(tableName);
        db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN vehicleId TEXT");
        // The copy declares vehicleId NOT NULL and keys rows on the pair (poiId, vehicleId). IF
        // NOT EXISTS means a new_ table left over from an earlier attempt is reused rather than
        // raising an error.
        db.execSQL(Hb.g.m0("\n                CREATE TABLE IF NOT EXISTS " + newTableName + " (\n                    poiId TEXT NOT NULL,\n                    vehicleId TEXT NOT NULL,\n                    name TEXT,\n                    address TEXT,\n                    phone TEXT,\n                    zipCode TEXT,\n                    distance REAL NOT NULL,\n                    latitude REAL NOT NULL,\n                    longitude REAL NOT NULL,\n                    updated INTEGER,\n                    PRIMARY KEY(poiId, vehicleId)\n                )\n                "));
        // Columns are matched by position, and every copied row receives the same literal for
        // vehicleId. Old poiId values must therefore be distinct, because a repeated poiId would
        // produce a duplicate key and fail the INSERT.
        db.execSQL(Hb.g.m0("\n                    INSERT INTO " + newTableName + " (poiId, vehicleId, name, address, phone, zipCode, distance, latitude, longitude, updated) \n                    SELECT poiId, \"\", name, address, phone, zipCode, distance, latitude, longitude, updated " + " FROM " + tableName + "\n                    "));
        // The original is dropped before the rename, since renaming onto a name that is still in
        // use would fail.
        db.execSQL("DROP TABLE " + tableName);
        db.execSQL("ALTER TABLE " + newTableName + " RENAME TO " + tableName);
    }
}
