/*
 * Supplies a parameterized DELETE statement and binds an entity's poiId and vehicleId into it.
 * kind 0 targets the FavoritePoi table, and any other value targets the RecentPoi table.
 */
package app.support2;

import app.poi.entity.FavoritePoi;
import app.poi.entity.RecentPoi;
import hmns.global.mobile.repositories.AppDatabase;
import q0.EntityStatementAdapter;
import u0.g;

public final class PoiDeleteAdapter extends EntityStatementAdapter {
    public final int kind;
    public PoiDeleteAdapter(final AppDatabase database, final int kind) {
        super(database);
        this.kind=kind;
    }

    @Override
    public final String e() {
        return switch (this.kind) {
            case (0) -> "DELETE FROM `FavoritePoi` WHERE `poiId` = ? AND `vehicleId` = ?";
            default -> "DELETE FROM `RecentPoi` WHERE `poiId` = ? AND `vehicleId` = ?";
        };
    }

    /**
     * Binds in the same order as the placeholders in e(): poiId to 1, vehicleId to 2. The entity
     * must match kind, or the cast throws ClassCastException. A null id binds SQL NULL, and an
     * equality test with NULL is never true, so that entity matches no row.
     */
    @Override
    public final void l(final g statement, final Object entity) {
        switch (this.kind) {
            case 0:
                final FavoritePoi favoritePoi = (FavoritePoi) entity;
                if (favoritePoi.poiId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, favoritePoi.poiId);
                }
                if (favoritePoi.vehicleId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, favoritePoi.vehicleId);
                }
                return;
            default:
                final RecentPoi recentPoi = (RecentPoi) entity;
                if (recentPoi.poiId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, recentPoi.poiId);
                }
                if (recentPoi.vehicleId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, recentPoi.vehicleId);
                }
        }
    }
}
