/*
 * Builds a query that asks whether a stored POI with the held poiId belongs to the active vehicle
 * of the incoming PushDevice2. Kind 0 queries the FavoritePoi table and any other kind the
 * RecentPoi table. Both branches take the DAO holder from repository.favoritePoiDao and hand it,
 * with the bound query, to a PoiQueryTask. RxRoom.b wraps that task, and its result is returned.
 */
package hmns.global.mobile.repositories;

import app.support2.DaoHolder;
import app.support2.PoiQueryTask;
import app.vehicle.model.PushDevice2;

public final class PoiExistenceMapper implements Fa.AppFunction {

    // 0 checks the favorites table, anything else checks the recent table.
    public final int kind;

    public final VehicleRepository2 repository;

    public final String poiId;

    public PoiExistenceMapper(VehicleRepository2 vehicleRepository, String str, int i) {
        this.kind = i;
        this.repository = vehicleRepository;
        this.poiId = str;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                VehicleRepository2 vehicleRepository = this.repository;
                PushDevice2 obj2 = (PushDevice2) obj;
                vehicleRepository.getClass();
                String vehicleId = obj2.activeVehicleId;
                DaoHolder dao = vehicleRepository.favoritePoiDao;
                // The query takes two arguments, bound by one-based position: 1 is the poiId and 2
                // is the vehicle id.
                q0.m_2 query = q0.m_2.d(2, "SELECT COUNT(*) > 0 FROM FavoritePoi WHERE poiId = ? AND vehicleId = ?");
                String poiId = this.poiId;
                // A null id is bound as SQL NULL, and poiId = NULL is never true in SQL, so a null
                // id on either side makes the query report no match.
                if (poiId == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, poiId);
                }
                if (vehicleId == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(2, vehicleId);
                }
                return q0.RxRoom.b(new PoiQueryTask(dao, query, 2));
            }

            default: {
                VehicleRepository2 vehicleRepository2 = this.repository;
                PushDevice2 obj2 = (PushDevice2) obj;
                vehicleRepository2.getClass();
                String vehicleId = obj2.activeVehicleId;
                // The recent-table check uses the same DAO holder as the favorites check, with
                // task variant 4 instead of 2.
                DaoHolder dao = vehicleRepository2.favoritePoiDao;
                q0.m_2 query = q0.m_2.d(2, "SELECT COUNT(*) > 0 FROM RecentPoi WHERE poiId = ? AND vehicleId = ?");
                String poiId = this.poiId;
                if (poiId == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, poiId);
                }
                if (vehicleId == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(2, vehicleId);
                }
                return q0.RxRoom.b(new PoiQueryTask(dao, query, 4));
            }
        }
    }
}
