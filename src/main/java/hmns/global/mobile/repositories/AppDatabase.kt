package hmns.global.mobile.repositories

import android.database.Cursor
import android.os.CancellationSignal
import android.os.Looper
import app.support2.AppHelper
import app.support2.AuthOptionsBuilder
import dao.BaseDao
import app.support2.DaoHolder
import app.support2.MultiTypeHolder
import app.support2.NaviProfileManager
import dao.RecordStore
import dao.DataHandle
import dao.SecondaryDao
import dao.SecondaryDaoImpl
import app.support2.StationInfoStore
import app.support2.StyledAttributes
import app.support2.TaggedHolder
import app.support2.VehicleDataStore
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * Base for the app database. Subclasses supply the open helper, the invalidation tracker and one
 * accessor per DAO.
 */
public abstract class AppDatabase {

    /**
     * Volatile, so a value set on one thread is seen by other threads without taking a lock.
     */
    @Volatile
    @JvmField
    public var database: u0.a_2? = null

    public lateinit var internalQueryExecutor: Executor

    public lateinit var internalOpenHelper: androidx.sqlite.db.SupportSQLiteOpenHelper

    @JvmField
    public final var allowMainThreadQueries: Boolean = false

    @JvmField
    public final var callbacks: List<Any>? = null

    /**
     * Built while this base constructor runs, before any subclass property is initialized, so an
     * override of createInvalidationTracker must not read subclass fields.
     */
    @JvmField
    public final val invalidationTracker: q0.InvalidationTracker = createInvalidationTracker()

    @JvmField
    public val autoMigrationSpecMap: LinkedHashMap<Class<*>, Any> = LinkedHashMap()

    @JvmField
    public val readWriteLock = ReentrantReadWriteLock()

    @JvmField
    public val transactionContext = ThreadLocal<Any>()

    init {
        Collections.synchronizedMap(mutableMapOf<String, Any>())
    }

    @JvmField
    public val typeConverters: LinkedHashMap<Class<*>, Any> = LinkedHashMap()

    public open val requiredTypeConverters: Map<Class<*>, List<Class<*>>>
        get() = emptyMap()

    public open val autoMigrationSpecs: Set<Class<*>>
        get() = emptySet()

    public open fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<Class<*>, Any>): List<Any> {
        return emptyList()
    }

    public fun getOpenHelper(): androidx.sqlite.db.SupportSQLiteOpenHelper = internalOpenHelper

    /**
     * Throws IllegalStateException on the main looper's thread unless allowMainThreadQueries is
     * true. Calls from any other thread always pass.
     */
    public fun assertNotMainThread() {
        if (!allowMainThreadQueries) {
            check(Looper.getMainLooper().thread != Thread.currentThread()) { "Cannot access database on the main thread since it may potentially lock the UI for a long period of time." }
        }
    }

    public fun assertNotSuspendingTransaction() {
        // Passes when the writable database is already inside a transaction, or when no
        // transaction context is bound to the calling thread.
        check(getOpenHelper().writableDatabase.inTransaction() || transactionContext.get() == null) { "Cannot access database on a different coroutine context inherited from a suspending transaction." }
    }

    public fun beginTransaction() {
        assertNotMainThread()
        assertNotMainThread()
        val db = getOpenHelper().writableDatabase
        // The tracker is handed the database before the transaction opens.
        invalidationTracker.e(db)
        // With write-ahead logging, a non-exclusive transaction lets readers keep running while
        // this writer holds it.
        if (db.isWriteAheadLoggingEnabled) {
            db.beginTransactionNonExclusive()
        } else {
            db.beginTransaction()
        }
    }

    public fun endTransaction() {
        getOpenHelper().writableDatabase.endTransaction()
        // Nested transactions keep inTransaction true, so a refresh is scheduled only when the
        // outermost transaction closes.
        if (!getOpenHelper().writableDatabase.inTransaction()) {
            val tracker = invalidationTracker
            // Schedule one pending refresh of the tracked tables on the query executor
            if (tracker.f.compareAndSet(false, true)) {
                tracker.a.internalQueryExecutor.execute(tracker.m)
            }
        }
    }

    public fun query(query: androidx.sqlite.db.SupportSQLiteQuery, cancellationSignal: CancellationSignal?): Cursor {
        assertNotMainThread()
        assertNotSuspendingTransaction()
        return if (cancellationSignal != null) {
            // Reads also go through the writable database. A null signal uses the overload that
            // takes no cancellation.
            getOpenHelper().writableDatabase.query(query, cancellationSignal)
        } else {
            getOpenHelper().writableDatabase.query(query)
        }
    }

    public fun setTransactionSuccessful() {
        getOpenHelper().writableDatabase.setTransactionSuccessful()
    }

    /** The transaction steps under the shrunk names the DAO code calls them by. */
    public fun c(): Unit = assertNotSuspendingTransaction()

    public fun d(): Unit = beginTransaction()

    public fun t(): Unit = setTransactionSuccessful()

    public fun o(): Unit = endTransaction()

    /** The query, lock and open helper under the shrunk names the invalidation refresh reads them by. */
    public fun s(query: androidx.sqlite.db.SupportSQLiteQuery, cancellationSignal: CancellationSignal?): Cursor = query(query, cancellationSignal)

    public val h: ReentrantReadWriteLock get() = readWriteLock

    public fun l(): androidx.sqlite.db.SupportSQLiteOpenHelper = getOpenHelper()

    public abstract fun createOpenHelper(config: q0.DatabaseConfiguration): androidx.sqlite.db.SupportSQLiteOpenHelper

    public abstract fun createInvalidationTracker(): q0.InvalidationTracker

    public abstract fun baseDao(): BaseDao

    public abstract fun styledAttributes(): StyledAttributes

    public abstract fun taggedHolder(): TaggedHolder

    public abstract fun recordStore(): RecordStore

    public abstract fun appHelper(): AppHelper

    public abstract fun naviProfileManager(): NaviProfileManager

    public abstract fun vehicleDataStore(): VehicleDataStore

    public abstract fun multiTypeHolder(): MultiTypeHolder

    public abstract fun stationInfoStore(): StationInfoStore

    public abstract fun daoHolder(): DaoHolder

    public abstract fun authOptionsBuilder(): AuthOptionsBuilder

    // The DAOs above under the names their callers use (MyApiConfig, VehicleRepository, UserRepository).

    public fun getPushDeviceDao(): AppHelper = appHelper()

    /** The PopupInfo table's DAO (the app update popup check). */
    public fun popupInfoDao(): TaggedHolder = taggedHolder()
    /** The DAO of the stored notification popups (PopupInfo), under the name the account prefetch asks for. */
    public fun notificationDao(): TaggedHolder = popupInfoDao()

    public fun getUserProfileDao(): NaviProfileManager = naviProfileManager()

    public fun userProfileDao(): NaviProfileManager = naviProfileManager()

    public fun vehicleStatusDao(): StationInfoStore = vehicleStatusStore

    // The same StationInfoStore built with another kind reads and writes VehicleStatusLocal.
    private val vehicleStatusStore by lazy { StationInfoStore(this, 13) }

    public fun getAccessTokenDao(): StationInfoStore = stationInfoStore()

    public fun vehicleInfoDao(): StationInfoStore = stationInfoStore()

    public fun controlTokenDao(): TaggedHolder = taggedHolder()

    /** The charging station table's DAO (the station repository reads its data version through it). */
    public fun chargingStationDao(): TaggedHolder = taggedHolder()

    /** The DAOs under the other names the screens ask for them by. */
    public fun accessTokenDao(): StationInfoStore = getAccessTokenDao()

    public fun deviceDao(): AppHelper = getPushDeviceDao()

    public fun vehicleDao(): VehicleDataStore = vehicleDataStore()

    public fun profileDao(): NaviProfileManager = userProfileDao()

    /** The BiometricInfo table's DAO (core.BiometricInfoDao), which the PIN repository reads. */
    public fun biometricInfoDao(): StyledAttributes = styledAttributes()

    public fun tokenDao(): AppHelper = appHelper()

    /** The push device DAO under the name the push registration keeps it by (its deviceDao). */
    public fun registrationDao(): AppHelper = getPushDeviceDao()

    /** The ClimateSetting table's DAO (VehicleDataStore) under the name the push registration keeps it by. */
    public fun settingsDao(): VehicleDataStore = vehicleDataStore()

    private val secondary by lazy { SecondaryDaoImpl(this) }

    public fun secondaryDao(): SecondaryDao = secondary

    public fun dataHandle(): DataHandle = secondary

    public fun userVehicleDao(): DaoHolder = daoHolder()

    public fun driverDao(): StyledAttributes = styledAttributes()

    /** The control token DAO ([controlTokenDao]) under the name the vehicle control repositories open it by. */
    public fun controlDao(): TaggedHolder = controlTokenDao()

    /** The access token store under the name the jam (sign-up) repository is built with. */
    public fun jamDao(): StationInfoStore = getAccessTokenDao()

    /** The vehicle status store under the name the InControl (trip data) repository is built with. */
    public fun inControlDao(): StationInfoStore = vehicleStatusDao()

    public companion object {
        /**
         * Follows q0.c_2 wrappers through delegate until one is an instance of klass. Returns null
         * when the chain ends without a match.
         */
        @JvmStatic
        public fun findDelegateOfType(klass: Class<*>, db: androidx.sqlite.db.SupportSQLiteOpenHelper): Any? {
            if (klass.isInstance(db)) {
                return db
            } else if (db is q0.c_2) {
                return findDelegateOfType(klass, db.delegate)
            } else {
                return null
            }
        }
    }

}
