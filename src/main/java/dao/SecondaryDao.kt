package dao

import hmns.global.mobile.repositories.AppDatabase
import io.reactivex.rxjava3.core.Single
import persistence.EmptyResultException

/** The stored user and vehicle state the streaming service login is built from. */
interface SecondaryDao {
    /** The car id: the vehicle whose status was stored last. */
    fun stateSingle(): Single<String>
}

/**
 * Reads both login inputs from the app database: the car id (SecondaryDao) and, as the signed
 * client assertion (DataHandle), the stored access token, a token the server signed.
 */
class SecondaryDaoImpl(@JvmField val database: AppDatabase) : SecondaryDao, DataHandle {

    override fun stateSingle(): Single<String> =
        Single.fromCallable { first("SELECT vehicleId FROM VehicleStatusLocal ORDER BY updated DESC LIMIT 1") }

    override fun signSingle(): Single<String> =
        Single.fromCallable { first("SELECT access_token FROM AccessToken LIMIT 1") }

    private fun first(sql: String): String {
        database.getOpenHelper().readableDatabase.query(sql, arrayOf<Any?>()).use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0)
        }
        throw EmptyResultException("Query returned empty result set: $sql")
    }
}
