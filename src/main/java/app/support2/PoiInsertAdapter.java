package app.support2;

import app.poi.entity.RecentPoi;
import hmns.global.mobile.repositories.AppDatabase;
import q0.EntityStatementAdapter;

/**
 * Stores one RecentPoi row (replacing the row of the same poiId and vehicleId): the recent POI DAO's
 * insert, with the columns PoiRowWriter writes.
 */
public final class PoiInsertAdapter extends EntityStatementAdapter {
    public PoiInsertAdapter(final AppDatabase database) {
        super(database);
    }

    @Override
    public final String e() {
        return "INSERT OR REPLACE INTO `RecentPoi` (`poiId`,`vehicleId`,`name`,`address`,`phone`,`zipCode`,`distance`,"
                + "`latitude`,`longitude`,`updated`,`sortOrderIndex`,`entryLatitude`,`entryLongitude`,`naviLocationLat`,"
                + "`naviLocationLon`,`naviRealLocationLat`,`naviRealLocationLon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void l(final u0.g statement, final Object entity) {
        final RecentPoi poi = (RecentPoi) entity;
        bindText(statement, 1, poi.poiId);
        bindText(statement, 2, poi.vehicleId);
        bindText(statement, 3, poi.name);
        bindText(statement, 4, poi.address);
        bindText(statement, 5, poi.phone);
        bindText(statement, 6, poi.zipCode);
        statement.bindDouble(7, poi.distance);
        statement.bindDouble(8, poi.latitude);
        statement.bindDouble(9, poi.longitude);
        bindNumber(statement, 10, poi.updated == null ? null : poi.updated.getTime());
        bindNumber(statement, 11, poi.sortOrderIndex);
        bindNumber(statement, 12, poi.entryLatitude);
        bindNumber(statement, 13, poi.entryLongitude);
        bindNumber(statement, 14, poi.naviLocationLat);
        bindNumber(statement, 15, poi.naviLocationLon);
        bindNumber(statement, 16, poi.naviRealLocationLat);
        bindNumber(statement, 17, poi.naviRealLocationLon);
    }

    /** Inserts the entity with the shared statement, which is given back afterwards. */
    public final void m(final Object entity) {
        final u0.g statement = a();
        try {
            l(statement, entity);
            statement.executeInsert();
        } finally {
            i(statement);
        }
    }

    private static void bindText(final u0.g statement, final int index, final String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static void bindNumber(final u0.g statement, final int index, final Number value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Double || value instanceof Float) {
            statement.bindDouble(index, value.doubleValue());
        } else {
            statement.bindLong(index, value.longValue());
        }
    }
}
