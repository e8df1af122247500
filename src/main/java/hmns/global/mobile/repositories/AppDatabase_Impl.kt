/*
 * Builds the concrete database: a support open helper from the given configuration, an
 * invalidation tracker over fifteen named tables, and one lazily made DAO per accessor. Each
 * accessor reads its volatile field and, only when it is null, enters a block synchronized on this
 * database, checks again and creates the object. Concurrent first calls therefore share one
 * instance, and later calls take no lock. Every accessor locks the same monitor, so first calls to
 * different DAOs briefly wait on each other. The database reports no type converters to supply and
 * no auto migrations.
 */
package hmns.global.mobile.repositories

import app.support2.AppHelper
import app.support2.AuthOptionsBuilder
import dao.BaseDao
import app.support2.DaoHolder
import app.support2.MultiTypeHolder
import app.support2.NaviProfileManager
import dao.RecordStore
import app.support2.StationInfoStore
import app.support2.BiometricDao
import app.support2.SqlStatement
import app.support2.StyledAttributes
import app.support2.TaggedHolder
import app.support2.VehicleDataStore
import app.delegates.MultiRoleHolder
import java.util.Collections

public class AppDatabase_Impl : AppDatabase() {
  /**
   * Cache for baseDao. It holds an AuthOptionsBuilder built with a different argument from the one
   * authOptionsBuilder builds, so the two accessors return separate objects.
   */
  @Volatile
  @JvmField
  public var baseDaoInstance: AuthOptionsBuilder? = null

  @Volatile
  @JvmField
  public var stationInfoStoreInstance: StationInfoStore? = null

  @Volatile
  @JvmField
  public var appHelperInstance: AppHelper? = null

  @Volatile
  @JvmField
  public var daoHolderInstance: DaoHolder? = null

  @Volatile
  @JvmField
  public var multiTypeHolderInstance: MultiTypeHolder? = null

  @Volatile
  @JvmField
  public var recordStoreInstance: RecordStore? = null

  @Volatile
  @JvmField
  public var authOptionsBuilderInstance: AuthOptionsBuilder? = null

  @Volatile
  @JvmField
  public var naviProfileManagerInstance: NaviProfileManager? = null

  @Volatile
  @JvmField
  public var vehicleDataStoreInstance: VehicleDataStore? = null

  @Volatile
  @JvmField
  public var styledAttributesInstance: StyledAttributes? = null

  @Volatile
  @JvmField
  public var taggedHolderInstance: TaggedHolder? = null

  /**
   * Wires the configuration into a support open helper: the callback object goes to the opener,
   * the opener becomes the support configuration's callback, and the configuration's own factory
   * builds the helper.
   */
  override fun createOpenHelper(config: q0.DatabaseConfiguration): androidx.sqlite.db.SupportSQLiteOpenHelper {
    val _openCallback = MultiRoleHolder(28, this)
    // The opener gets the same number in its constructor and its d field, then the database
    // configuration and the callback, all before the support configuration is built from it.
    val _opener = H.d_2(88)
    _opener.d = 88
    _opener.e = config
    _opener.f = _openCallback
    // The context and database name come from the configuration's a and b fields.
    // noBackupDirectory(false) keeps the file in the normal database directory.
    val _context = config.a
    val _name = config.b
    // The configuration's constructor is package-private: its builder makes the same one.
    val _openConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_opener).noBackupDirectory(false).build()
    // config.c is the helper factory, and the helper it creates is returned as is.
    val _helper: androidx.sqlite.db.SupportSQLiteOpenHelper = config.c.create(_openConfig)
    return _helper
  }

  /**
   * Both maps are empty, so no table is tracked through a shadow table and no view maps to tables.
   * The tracker watches exactly the fifteen tables listed.
   */
  override fun createInvalidationTracker(): q0.InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return q0.InvalidationTracker(this, _shadowTablesMap, _viewTables, "PushDevice", "AccessToken",
        "ControlToken", "UserProfile", "PoiItem", "FavoritePoi", "RecentPoi", "OtherServiceToken",
        "UserVehicle", "Vehicle", "ClimateSetting", "VehicleStatusLocal", "BiometricInfo",
        "ChargingStation", "PopupInfo")
  }

  /**
   * Builds a fresh map on each read. Eleven DAO classes are each mapped to an empty list, so none
   * of them needs a type converter supplied.
   */
  override val requiredTypeConverters: Map<Class<*>, List<Class<*>>>
    get() {
      val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
      _typeConvertersMap.put(BaseDao::class.java, Collections.emptyList())
      _typeConvertersMap.put(StationInfoStore::class.java, Collections.emptyList())
      _typeConvertersMap.put(AppHelper::class.java, Collections.emptyList())
      _typeConvertersMap.put(DaoHolder::class.java, Collections.emptyList())
      _typeConvertersMap.put(MultiTypeHolder::class.java, Collections.emptyList())
      _typeConvertersMap.put(RecordStore::class.java, Collections.emptyList())
      _typeConvertersMap.put(AuthOptionsBuilder::class.java, Collections.emptyList())
      _typeConvertersMap.put(NaviProfileManager::class.java, Collections.emptyList())
      _typeConvertersMap.put(VehicleDataStore::class.java, Collections.emptyList())
      _typeConvertersMap.put(StyledAttributes::class.java, Collections.emptyList())
      _typeConvertersMap.put(TaggedHolder::class.java, Collections.emptyList())
      return _typeConvertersMap
    }

  /**
   * No auto migration specs here and no auto migrations below. Each read or call returns a new
   * empty collection.
   */
  override val autoMigrationSpecs: Set<Class<*>>
    get() {
      val _autoMigrationSpecsSet: HashSet<Class<*>> = HashSet()
      return _autoMigrationSpecsSet
    }

  override fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<Class<*>, Any>): List<Any> {
    val _autoMigrations: MutableList<Any> = mutableListOf()
    return _autoMigrations
  }

  /**
   * The first test skips the lock once the field is set. The second test, inside the lock, stops a
   * thread that waited on the lock from building a second instance.
   */
  override fun baseDao(): BaseDao {
    if (this.baseDaoInstance != null) {
      return this.baseDaoInstance!!
    } else {
      synchronized(this) {
        if(this.baseDaoInstance == null) {
          this.baseDaoInstance = AuthOptionsBuilder(this, 3)
        }
        // Reading the field inside the lock returns the instance this block made or the one
        // another thread already stored.
        return this.baseDaoInstance!!
      }
    }
  }

  override fun styledAttributes(): StyledAttributes {
    if (this.styledAttributesInstance != null) {
      return this.styledAttributesInstance!!
    } else {
      synchronized(this) {
        if(this.styledAttributesInstance == null) {
          // Built with two helper objects that both take this database.
          val _dao = StyledAttributes(this, BiometricDao(this, 1), SqlStatement(this, 1))
          this.styledAttributesInstance = _dao
        }
        return this.styledAttributesInstance!!
      }
    }
  }

  override fun taggedHolder(): TaggedHolder {
    if (this.taggedHolderInstance != null) {
      return this.taggedHolderInstance!!
    } else {
      synchronized(this) {
        if(this.taggedHolderInstance == null) {
          this.taggedHolderInstance = TaggedHolder(this)
        }
        return this.taggedHolderInstance!!
      }
    }
  }

  override fun recordStore(): RecordStore {
    if (this.recordStoreInstance != null) {
      return this.recordStoreInstance!!
    } else {
      synchronized(this) {
        if(this.recordStoreInstance == null) {
          this.recordStoreInstance = RecordStore(this)
        }
        return this.recordStoreInstance!!
      }
    }
  }

  override fun appHelper(): AppHelper {
    if (this.appHelperInstance != null) {
      return this.appHelperInstance!!
    } else {
      synchronized(this) {
        if(this.appHelperInstance == null) {
          // Takes its SqlStatement first and its BiometricDao last, the reverse of
          // styledAttributes' argument order, and with different numbers.
          val _dao = AppHelper(SqlStatement(this, 11), this, BiometricDao(this, 16))
          this.appHelperInstance = _dao
        }
        return this.appHelperInstance!!
      }
    }
  }

  override fun naviProfileManager(): NaviProfileManager {
    if (this.naviProfileManagerInstance != null) {
      return this.naviProfileManagerInstance!!
    } else {
      synchronized(this) {
        if(this.naviProfileManagerInstance == null) {
          this.naviProfileManagerInstance = NaviProfileManager(this)
        }
        return this.naviProfileManagerInstance!!
      }
    }
  }

  override fun vehicleDataStore(): VehicleDataStore {
    if (this.vehicleDataStoreInstance != null) {
      return this.vehicleDataStoreInstance!!
    } else {
      synchronized(this) {
        if(this.vehicleDataStoreInstance == null) {
          this.vehicleDataStoreInstance = VehicleDataStore(this)
        }
        return this.vehicleDataStoreInstance!!
      }
    }
  }

  override fun multiTypeHolder(): MultiTypeHolder {
    if (this.multiTypeHolderInstance != null) {
      return this.multiTypeHolderInstance!!
    } else {
      synchronized(this) {
        if(this.multiTypeHolderInstance == null) {
          this.multiTypeHolderInstance = MultiTypeHolder(this)
        }
        return this.multiTypeHolderInstance!!
      }
    }
  }

  override fun stationInfoStore(): StationInfoStore {
    if (this.stationInfoStoreInstance != null) {
      return this.stationInfoStoreInstance!!
    } else {
      synchronized(this) {
        if(this.stationInfoStoreInstance == null) {
          // The base class keeps its own lazy StationInfoStore built with another argument for
          // vehicleStatusDao, so this cached instance is a different object.
          val _dao = StationInfoStore(this, 3)
          this.stationInfoStoreInstance = _dao
        }
        return this.stationInfoStoreInstance!!
      }
    }
  }

  override fun daoHolder(): DaoHolder {
    if (this.daoHolderInstance != null) {
      return this.daoHolderInstance!!
    } else {
      synchronized(this) {
        if(this.daoHolderInstance == null) {
          this.daoHolderInstance = DaoHolder(this)
        }
        return this.daoHolderInstance!!
      }
    }
  }

  override fun authOptionsBuilder(): AuthOptionsBuilder {
    if (this.authOptionsBuilderInstance != null) {
      return this.authOptionsBuilderInstance!!
    } else {
      synchronized(this) {
        if(this.authOptionsBuilderInstance == null) {
          // Built with 0 where baseDao builds with 3, so this cache and baseDaoInstance never hold
          // the same object.
          this.authOptionsBuilderInstance = AuthOptionsBuilder(this, 0)
        }
        return this.authOptionsBuilderInstance!!
      }
    }
  }
}
