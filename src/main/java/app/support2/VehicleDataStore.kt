/*
 * Reuses seven untyped fields across four constructors, so each method works only on an instance
 * built the way it expects. Built with a ViewportBounds, it maps chart values to pixels through
 * three matrices applied in order: the value matrix in primary, the viewport's touch matrix, then
 * the offset matrix in secondary. The inverses, applied in reverse, turn pixels back into values,
 * and both directions share the points buffer. Built with an AppDatabase, it acts as a vehicle
 * DAO: inserts, replace and deletes each run inside a database transaction, and lookups return
 * query-backed singles.
 */
package app.support2

import android.graphics.Matrix
import android.graphics.Path
import app.vehicle.model.ClimateSetting
import app.vehicle.model.UserVehicle2
import chart.PointD
import chart.ViewportBounds
import engine.JobListener
import engine.ResourceListener
import executor.TaskExecutor
import factories.ItemFactory
import hmns.global.mobile.repositories.AppDatabase
import io.realm.p_2
import pools.ObjectPools
import profile.ProfileDetail
import query.QuerySingles
import query.SqlQuery
import rx.operators.CallableSingle

open class VehicleDataStore {

    /**
     * Depending on the constructor, the value matrix, a TaskExecutor, the AppDatabase or a string.
     */
    @JvmField
    val primary: Any?
    @JvmField
    val secondary: Any?
    @JvmField
    var auxiliary: Any? = null
    /**
     * The scratch matrix reused by inverseMapPoints, or the delete-all statement that
     * deleteAllVehicles reads.
     */
    @JvmField
    val scratch: Any?
    @JvmField
    val points: Any?
    @JvmField
    val tertiary: Any?
    @JvmField
    val viewport: Any?

    constructor(viewport: ViewportBounds?) {
        primary = Matrix()
        secondary = Matrix()
        auxiliary = FloatArray(1)
        scratch = Matrix()
        points = FloatArray(2)
        tertiary = Matrix()
        Matrix()
        this.viewport = viewport
    }

    companion object {

        /**
         * A non-empty list is inserted through one statement in a first transaction. A second
         * transaction then deletes every row whose vehicleId is not in the list, and an empty list
         * clears the table instead. The two steps commit separately, so a failing delete leaves
         * the new rows in place.
         */
        @JvmStatic
        fun replaceVehicles(vehicleSettings: VehicleDataStore, vehicles: List<UserVehicle2>) {
            if (vehicles.isNotEmpty()) {
                val database = vehicleSettings.primary as AppDatabase
                database.assertNotSuspendingTransaction()
                database.beginTransaction()
                try {
                    val userVehicleDao = vehicleSettings.secondary as BiometricDao
                    // The same statement from userVehicleDao.a() is bound and executed for each
                    // vehicle, and handed to userVehicleDao.i in finally even when an insert
                    // throws.
                    val insertStatement = userVehicleDao.a()
                    try {
                        for (vehicle in vehicles) {
                            userVehicleDao.bind(insertStatement, vehicle)
                            insertStatement.executeInsert()
                        }
                    } finally {
                        userVehicleDao.i(insertStatement)
                    }
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }

                // delete outdated vehicles
                val whereArgs = vehicles.map { it.vehicleId }.toTypedArray()
                database.assertNotSuspendingTransaction()
                // Adds one placeholder per vehicle. For ids A and B, the text becomes DELETE FROM
                // UserVehicle WHERE vehicleId NOT IN (?,?), bound at 1 and 2.
                val whereClause = StringBuilder("DELETE FROM UserVehicle WHERE vehicleId NOT IN (")
                whereArgs.indices.forEach { index ->
                    whereClause.append("?")
                    if (index < whereArgs.size - 1) {
                        whereClause.append(",")
                    }
                }
                whereClause.append(")")
                // Compiling the statement opens the writable database, which assertNotMainThread
                // keeps off the main thread.
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                val openHelper = database.getOpenHelper()
                val deleteStatement = openHelper.writableDatabase.compileStatement(whereClause.toString())

                var bindIndex = 1
                whereArgs.forEach { arg ->
                    if (arg == null) {
                        deleteStatement.bindNull(bindIndex)
                    } else {
                        deleteStatement.bindString(bindIndex, arg)
                    }
                    bindIndex++
                }

                database.beginTransaction()
                try {
                    deleteStatement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return
            }
            vehicleSettings.deleteAllVehicles()
        }
    }

    /** Clears the UserVehicle table (the session reset's name for [deleteAllVehicles]). */
    /**
     * The two nickname updates (UserVehicle, then Vehicle: nickname, vehicleId) of the AppDatabase
     * constructor, under the names the nickname step runs them by.
     */
    val lazyMatrix: SqlStatement get() = points as SqlStatement
    /**
     * Both getters cast, so only the database constructor's statements, SqlStatement 15 in points
     * and 16 in tertiary, satisfy them.
     */
    val pointBuffer: SqlStatement get() = tertiary as SqlStatement

    fun deleteAll() = deleteAllVehicles()

    /**
     * deleteStatement.a() gives the statement run inside the transaction. deleteStatement.i gets
     * it back in the outer finally, even if opening or ending the transaction throws.
     */
    fun deleteAllVehicles() {
        val database = primary as AppDatabase
        database.assertNotSuspendingTransaction()
        val deleteStatement: p_2 = scratch as SqlStatement
        val statement = deleteStatement.a()
        try {
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteStatement.i(statement)
        }
    }

    /** The stored vehicle of [vehicleId] (the climate commands' name for [findVehicle]). */
    fun findByVehicleId(vehicleId: String?): CallableSingle = findVehicle(vehicleId)

    fun findVehicle(vehicleId: String?): CallableSingle {
        val roomSQL: String = "SELECT * FROM Vehicle WHERE vehicleId = ?"
        val statement = SqlQuery.acquire(1, roomSQL)
        // A null id is bound as NULL, and vehicleId = NULL matches no row in SQL, so the lookup
        // finds nothing.
        if (vehicleId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, vehicleId)
        }
        return QuerySingles.create(VehicleInfoLoader(this, statement))
    }

    /**
     * Maps a value to a pixel through mapPoints2. Each call overwrites the shared points buffer,
     * and the result comes from PointD.obtain.
     */
    fun toScreenPoint(x: Float, y: Float): PointD {
        val p2 = points as FloatArray
        p2[0] = x
        p2[1] = y
        mapPoints2(p2)
        return PointD.obtain(p2[0].toDouble(), p2[1].toDouble())
    }

    /**
     * Maps a pixel to a value: starts from a (0, 0) point and lets transformPoint overwrite both
     * coordinates.
     */
    fun toViewPoint(x: Float, y: Float): PointD {
        val result = PointD.obtain(java.lang.Double.valueOf(0.0), 0.0)
        transformPoint(x, y, result)
        return result
    }

    fun transformPoint(x: Float, y: Float, dest: PointD) {
        val p5 = points as FloatArray
        p5[0] = x
        p5[1] = y
        inverseMapPoints(p5)
        dest.x = p5[0].toDouble()
        dest.y = p5[1].toDouble()
    }

    fun transformPath(p6: Path) {
        p6.transform(primary as Matrix)
        p6.transform((viewport as ViewportBounds).touchMatrix)
        p6.transform(secondary as Matrix)
    }

    /**
     * Undoes mapPoints2 in reverse order: offset, then touch, then value matrix. One scratch
     * matrix receives each inverse in turn.
     */
    fun inverseMapPoints(p1: FloatArray) {
        val tmp = scratch as Matrix
        tmp.reset()
        (secondary as Matrix).invert(tmp)
        tmp.mapPoints(p1)
        (viewport as ViewportBounds).touchMatrix.invert(tmp)
        tmp.mapPoints(p1)
        (primary as Matrix).invert(tmp)
        tmp.mapPoints(p1)
    }

    fun mapPoints2(values: FloatArray) {
        (primary as Matrix).mapPoints(values)
        (viewport as ViewportBounds).touchMatrix.mapPoints(values)
        (secondary as Matrix).mapPoints(values)
    }

    /**
     * Moves the origin to the content's left edge and to chartHeight minus the bottom offset. For
     * left 40, chartHeight 800 and offsetBottom 60, it translates by (40, 740).
     */
    fun updateTranslation() {
        val m = secondary as Matrix
        m.reset()
        val transform = viewport as ViewportBounds
        m.postTranslate(transform.contentRect.left, transform.chartHeight - transform.offsetBottom())
    }

    /**
     * referenceX and value3 are the minimum x and y values, and referenceY and value2 the x and y
     * ranges. With content of 600 by 400, referenceY 30 and value2 200, the scales are 20 and 2
     * pixels per unit. The negative y scale makes larger values go up from the origin that
     * updateTranslation puts at the content's bottom. A zero range gives Infinity, which is
     * replaced by 0.
     */
    fun updateMatrix(referenceX: Float, referenceY: Float, value2: Float, value3: Float) {
        val transform = viewport as ViewportBounds
        var scaleX = transform.contentRect.width() / referenceY
        var scaleY = transform.contentRect.height() / value2
        // Set scale factor to zero if not valid
        if (java.lang.Float.isInfinite(scaleX)) {
            scaleX = 0.0f
        }
        if (java.lang.Float.isInfinite(scaleY)) {
            scaleY = 0.0f
        }
        val m = primary as Matrix
        m.reset()
        m.postTranslate(-referenceX, -value3)
        m.postScale(scaleX, -scaleY)
    }

    /**
     * Inserts through the DAO in auxiliary; if the insert throws, the transaction ends without
     * success and rolls back.
     */
    fun insertVehicle(vehicle: ClimateSetting) {
        val database = primary as AppDatabase
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (auxiliary as BiometricDao).insert(vehicle)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * tertiary gets the pool from ObjectPools.create(150, ItemFactory(28, this)). The other six
     * fields take the arguments of the same names, so the chart and DAO methods do not apply.
     */
    constructor(
        primary: TaskExecutor?,
        secondary: TaskExecutor?,
        viewport: TaskExecutor?,
        auxiliary: TaskExecutor?,
        scratch: JobListener?,
        points: ResourceListener?
    ) {
        tertiary = ObjectPools.create(150, ItemFactory(28, this))
        this.primary = primary
        this.secondary = secondary
        this.viewport = viewport
        this.auxiliary = auxiliary
        this.scratch = scratch
        this.points = points
    }

    /** As the Vehicle DAO: its database (the database constructor keeps it in primary). */
    val database: Any? get() = primary

    /**
     * secondary feeds replaceVehicles and auxiliary feeds insertVehicle. scratch, points and
     * tertiary hold the statements read by deleteAllVehicles and the two statement getters.
     */
    constructor(database: AppDatabase) {
        primary = database
        secondary = BiometricDao(database, 10)
        viewport = BiometricDao(database, 11, false)
        auxiliary = BiometricDao(database, 12, false)
        SqlStatement(database, 13)
        scratch = SqlStatement(database, 14)
        points = SqlStatement(database, 15)
        tertiary = SqlStatement(database, 16)
    }

    /**
     * Stores six strings and a ProfileDetail only, so the matrix and database methods do not
     * apply.
     */
    constructor(
        primary: String?,
        secondary: String?,
        viewport: String?,
        auxiliary: String?,
        scratch: String?,
        points: String?,
        detail: ProfileDetail?
    ) {
        this.primary = primary
        this.secondary = secondary
        this.viewport = viewport
        this.auxiliary = auxiliary
        this.scratch = scratch
        this.points = points
        tertiary = detail
    }

    /** The stored climate setting of [vehicleId] (VehicleQuery mode 1); completes empty when none is stored. */
    fun getClimateSetting(vehicleId: String?): io.reactivex.rxjava3.core.Maybe<Any> {
        val query = q0.m_2.acquire(1, "SELECT * FROM ClimateSetting WHERE vehicleId = ?")
        // As in findVehicle, a null id binds NULL, which matches no row in SQL.
        if (vehicleId == null) query.bindNull(1) else query.bindString(1, vehicleId)
        return io.reactivex.rxjava3.core.Maybe.fromCallable(VehicleQuery(this, query, 1))
    }
}
