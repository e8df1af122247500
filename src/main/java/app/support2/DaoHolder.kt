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
}
