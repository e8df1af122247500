package app.vehicle.dao

import app.support2.DaoHolder
import app.support2.VehicleQuery
import java.util.concurrent.Callable

/**
 * Reads the one UserVehicle row the query selects, through the database's vehicle store (the same
 * read as VehicleQuery mode 0; no row fails). kind only names the call site.
 */
class UserVehicleCallable(private val dao: DaoHolder, private val query: q0.m_2, val kind: Int) : Callable<Any?> {
    override fun call(): Any? = VehicleQuery(dao.database.vehicleDataStore(), query, 0).call()
}
