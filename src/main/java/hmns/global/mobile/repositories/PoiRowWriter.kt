package hmns.global.mobile.repositories

import app.vehicle.model.PushDevice2
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Writes a POI of the active vehicle into the favourite (FavoritePoi) or the recent (RecentPoi)
 * table, replacing the row with the same POI id; the two tables have the same columns.
 */
object PoiRowWriter {

    private const val COLUMNS =
        "poiId, vehicleId, name, address, phone, zipCode, distance, latitude, longitude, updated, sortOrderIndex, " +
            "entryLatitude, entryLongitude, naviLocationLat, naviLocationLon, naviRealLocationLat, naviRealLocationLon"

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun insert(repository: VehicleRepository2, entity: PoiItemEntity, favorite: Boolean): Completable {
        val table = if (favorite) "FavoritePoi" else "RecentPoi"
        return Single.wrap(repository.roomRunner.observeDevice() as SingleSource<Any>)
            .flatMapCompletable { device ->
                Completable.fromAction { write(repository, table, (device as PushDevice2).activeVehicleId, entity) }
            }
            .subscribeOn(Schedulers.io())
    }

    private fun write(repository: VehicleRepository2, table: String, vehicleId: String?, entity: PoiItemEntity) {
        val database = repository.favoritePoiDao.database
        val statement = database.getOpenHelper().writableDatabase
            .compileStatement("INSERT OR REPLACE INTO $table ($COLUMNS) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")
        statement.bindString(1, entity.placeId)
        statement.bindString(2, vehicleId ?: "")
        bindText(statement, 3, entity.name)
        bindText(statement, 4, entity.address)
        bindText(statement, 5, entity.phone)
        bindText(statement, 6, entity.zipCode)
        statement.bindDouble(7, entity.distance)
        statement.bindDouble(8, entity.latitude)
        statement.bindDouble(9, entity.longitude)
        bindNumber(statement, 10, entity.updated?.time)
        bindNumber(statement, 11, entity.sortOrderIndex)
        bindNumber(statement, 12, entity.entryLatitude)
        bindNumber(statement, 13, entity.entryLongitude)
        bindNumber(statement, 14, entity.naviLocationLat)
        bindNumber(statement, 15, entity.naviLocationLon)
        bindNumber(statement, 16, entity.naviRealLocationLat)
        bindNumber(statement, 17, entity.naviRealLocationLon)
        database.beginTransaction()
        try {
            statement.executeInsert()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            statement.close()
        }
    }

    private fun bindText(statement: androidx.sqlite.db.SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }

    private fun bindNumber(statement: androidx.sqlite.db.SupportSQLiteStatement, index: Int, value: Number?) {
        when (value) {
            null -> statement.bindNull(index)
            is Double, is Float -> statement.bindDouble(index, value.toDouble())
            else -> statement.bindLong(index, value.toLong())
        }
    }
}
