/*
 * Writes a POI change for the active vehicle of the incoming PushDevice2. Kind 0 inserts it as a
 * recent POI, 1 deletes it from favorites and any other kind deletes it from recents. Each branch
 * converts the held PoiItemEntity for that vehicle id, does the write inside a transaction on the
 * DAO holder's database, logs the result and returns the constant Ka.j_2.d. The write runs
 * synchronously inside apply, before the returned CompletableSource is subscribed, so a database
 * error comes out as an exception from apply.
 */
package hmns.global.mobile.repositories;

import app.AppUtils;
import app.poi.entity.FavoritePoi;
import app.poi.entity.RecentPoi;
import app.support2.DaoHolder;
import app.support2.PoiDeleteAdapter;
import app.support2.PoiInsertAdapter;
import app.vehicle.model.PushDevice2;
import hmns.global.mobile.dao.entity.map.PoiItemEntity;

import java.util.Date;

public final class PoiStoreMapper implements Fa.AppFunction<Object, io.reactivex.rxjava3.core.CompletableSource> {

    // 0 stores a recent POI, 1 removes a favorite POI, anything else removes a recent POI.
    public final int kind;

    public final VehicleRepository2 repository;

    public final PoiItemEntity poi;

    public PoiStoreMapper(VehicleRepository2 vehicleRepository, PoiItemEntity poiItemEntity, int i) {
        this.kind = i;
        this.repository = vehicleRepository;
        this.poi = poiItemEntity;
    }

    @Override
    public final io.reactivex.rxjava3.core.CompletableSource apply(Object obj) {
        switch (this.kind) {
            case 0: {
                VehicleRepository2 vehicleRepository = this.repository;
                PushDevice2 config = (PushDevice2) obj;
                vehicleRepository.getClass();
                String str = config.activeVehicleId;

                RecentPoi converted = RecentPoi.fromEntity(poi, str);
                // The current time is stamped on the converted row after fromEntity, so each
                // insert carries the moment it was made.
                converted.updated = new Date();
                DaoHolder dao = vehicleRepository.favoritePoiDao;
                AppDatabase database = dao.database;
                // Guard, begin, mark successful and end the database transaction.
                database.c();
                database.d();
                try {
                    dao.recentPoiInsertAdapter.m(converted);
                    // database.t() is skipped if the insert throws, so the finally block's
                    // database.o() ends the transaction without marking it successful.
                    database.t();
                } finally {
                    database.o();
                }
                AppUtils.logDebug("Added recent poi. " + converted);
                return Ka.j_2.d;
            }

            case 1: {
                VehicleRepository2 vehicleRepository2 = this.repository;
                PushDevice2 pushDevice2 = (PushDevice2) obj;
                vehicleRepository2.getClass();
                final FavoritePoi converted2 = FavoritePoi.fromEntity(poi, pushDevice2.activeVehicleId);
                DaoHolder dao = vehicleRepository2.favoritePoiDao;
                AppDatabase database = dao.database;
                database.c();
                database.d();
                // count is declared outside the try so it can still be logged after the
                // transaction has ended.
                int count;
                try {
                    PoiDeleteAdapter adapter = dao.favoritePoiDeleteAdapter;
                    // Acquire a statement, bind the entity and release the statement afterwards.
                    u0.g statement = adapter.a();
                    try {
                        adapter.l(statement, converted2);
                        // executeUpdateDelete returns the number of deleted rows, 0 when nothing
                        // matched the entity; the count is used only in the log line.
                        count = statement.executeUpdateDelete();
                    } finally {
                        // The statement is released even when binding or the delete throws, and
                        // always before the transaction is ended.
                        adapter.i(statement);
                    }
                    database.t();
                } finally {
                    database.o();
                }
                AppUtils.logDebug("Removed favorite poi. " + count + ", " + converted2);
                return Ka.j_2.d;
            }

            // Reached for any kind other than 0 and 1; it mirrors the favorite removal but uses
            // the recent delete adapter.
            default: {
                VehicleRepository2 vehicleRepository3 = this.repository;
                PushDevice2 pushDevice22 = (PushDevice2) obj;
                vehicleRepository3.getClass();
                final RecentPoi converted3 = RecentPoi.fromEntity(poi, pushDevice22.activeVehicleId);
                DaoHolder dao = vehicleRepository3.favoritePoiDao;
                AppDatabase database = dao.database;
                database.c();
                database.d();
                int count;
                try {
                    PoiDeleteAdapter adapter = dao.recentPoiDeleteAdapter;
                    u0.g statement = adapter.a();
                    try {
                        adapter.l(statement, converted3);
                        count = statement.executeUpdateDelete();
                    } finally {
                        adapter.i(statement);
                    }
                    database.t();
                } finally {
                    database.o();
                }
                AppUtils.logDebug("Removed favorite poi. " + count + ", " + converted3);
                return Ka.j_2.d;
            }
        }
    }
}
