package app.support2

import hmns.global.mobile.repositories.AppDatabase

/**
 * The UserVehicle DAO (AppDatabase.userVehicleDao()). Once a vehicle is stored, VehicleProfileWriter
 * binds its id to both statements: they copy the favourite and the recent POIs kept without a
 * vehicle to it.
 */
class DaoHolder(@JvmField val database: AppDatabase) {
    @JvmField
    val insertStatement = SqlStatement(database, 5)

    @JvmField
    val insertStatement2 = SqlStatement(database, 8)

    /** Run once after the copies: drops the favourite POIs kept without a vehicle (they were copied above). */
    @JvmField
    val deleteStatement = SqlStatement(database, 6)

    /** Run once after the copies: drops the recent POIs kept without a vehicle. */
    @JvmField
    val clearStatement = SqlStatement(database, 3)

    /** Stores a recent POI of a vehicle (PoiStoreMapper kind 0). */
    @JvmField
    val recentPoiInsertAdapter = PoiInsertAdapter(database)

    /** Remove one favourite / one recent POI of a vehicle (PoiStoreMapper kind 1 / the other kinds). */
    @JvmField
    val favoritePoiDeleteAdapter = PoiDeleteAdapter(database, 0)

    @JvmField
    val recentPoiDeleteAdapter = PoiDeleteAdapter(database, 1)
}
