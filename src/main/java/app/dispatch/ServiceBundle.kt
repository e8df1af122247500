/*
 * Stores up to five untyped slots, named first to fifth, whose meaning depends on which
 * constructor ran; that choice is recorded in kind. Each method reads back the slots of one kind
 * by casting them, so calling it on a bundle of another kind can throw a cast exception or read
 * unrelated values. The Application constructor (kind 8) builds the database, settings, API store
 * and error mapper once, and getInstance caches that bundle in the companion. The repository
 * constructor and the kind 13 constructor take their services from that cached bundle. Other
 * constructors wrap an MQTT client, a reveal-drawing view, a persisted topic queue and a font
 * request. The five-argument constructor fills the slots for event sending and report sending.
 */
package app.dispatch

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import async.TaskResult
import async.TaskSource
import callbacks.ModeCallback
import chart.ChartCalculator
import cinemo.CinemoService
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.t0_2
import app.locale.FeatureFlags
import continuations.ReportContinuation
import dao.DataHandle
import dao.ModeFactory
import dao.QueryCallable
import dao.SecondaryDao
import dao.SecondaryDaoImpl
import dao.TokenDao
import app.main2.ColorScheme
import dashboard.DashboardCard
import errors.ErrorSingles
import fonts.KeyPair
import handlers.ClientHandler
import hmns.global.mobile.api.ApiStore
import hmns.global.mobile.api.AppAuthTransformer
import hmns.global.mobile.api.RealApiStore
import hmns.global.mobile.application.MyApiConfig
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.mobile.repositories.CinemoLoginFunction
import hmns.global.mobile.repositories.CinemoStateZipper
import hmns.global.mobile.repositories.CinemoTokenFunction
import hmns.global.mobile.repositories.DatabaseMigrations
import hmns.global.mobile.repositories.RxFunctionAdapter
import app.selrero.HomeListItem
import app.selrero.ListOrderUtil
import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.BitSet
import java.util.concurrent.Executor
import kotlinx.coroutines.internal.o
import lecho.lib.hellocharts.model.Viewport
import listeners.ClientListener
import service.MqttConnection
import logging.DrawLogger
import media.PlatformVersion
import model.DisplayName
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import report.CrashRecord
import report.EventApp
import report.EventDevice
import report.EventLog
import report.HomeFlags
import report.SessionEvent
import report.StackFrame
import reportfiles.ReportFileStore
import reportids.IdentifiedReport
import reportjson.ReportParser
import reportsend.ReportSender
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo as RevealState
import com.google.android.material.circularreveal.CircularRevealWidget as RevealWidget
import io.reactivex.rxjava3.core.SingleSource
import rxcore.SingleResult
import rxfunctions.FunctionAdapters
import rxoperators.OperatorSingle
import rxoperators.ScheduledSingle
import rxschedulers.SchedulerPool
import rxsources.CallableSingle
import rxsources.ChainedSingle
import rxsources.ZipSingle
import scheduling.ScheduleTask
import scheduling.TransportScheduler
import sendcallbacks.ReportSendCallback
import app.settings.AppSettings
import storage.BoundQuery
import storage.ClosingHelper
import storage.CopyHelper
import storage.DbConfiguration
import tasks.QueueTask
import tasksutil.TaskHelpers
import app.net.error.ErrorMapper
import transport.PayloadEncoding
import transport.PayloadTransformer
import transport.TransportCallback
import transport.TransportEvent
import transport.TransportPriority
import transportruntime.EncodedPayload
import transportruntime.EventRecordBuilder
import transportruntime.TransportRuntime
import transportruntime.TransportTarget
import vehicles.ChargingRepository
import vehicles.VehicleRepository
import app.AppUtils
import migration.SchemaMigration

/**
 * Multi-purpose holder; the meaning of its five slots depends on [kind].
 */
class ServiceBundle {
    /**
     * Set once at construction. errorMapper and api branch on it, picking a different slot for
     * kinds 12 and 11.
     */
    @JvmField
    val kind: Int

    /**
     * The slots are public and untyped, and readers cast each one to the type its kind stores
     * there. Writing a different type into a slot does not fail at the write; it breaks the next
     * reader's cast.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var fifth: Any? = null

    /**
     * Kind 15 starts first and second with fixed strings. buildImageUrl later reads them as region
     * and language unless mColorCd or mTrimCd overwrites them.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> {
                first = "AAA"
                second = "A"
            }

            else -> {
                // Any other kind gets a fresh MediaCodec.CryptoInfo in first only on SDK 16 and
                // up. second is built from it only on SDK 24 and up; below those levels the slots
                // stay null.
                val sdk = PlatformVersion.sdkInt
                val cryptoInfo: MediaCodec.CryptoInfo? = if (sdk >= 16) MediaCodec.CryptoInfo() else null
                first = cryptoInfo
                second = if (sdk >= 24) t0_2(cryptoInfo) else null
            }
        }
    }

    /**
     * Only kind is set; every slot stays null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Here providers is the bundle from the Application constructor: first is the
     * ErrorMapper, third the RealApiStore and fourth the AppDatabase.
     */
    constructor(providers: ServiceBundle, kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 12 layout: third is the notification API, fourth the control API, first the
            // service API, fifth the device API, and second the error mapper taken from
            // providers.first. The api, serviceSettingApi, pushSettingApi and errorMapper
            // accessors read these slots back.
            12 -> {
                third = (providers.third as RealApiStore).getNotificationApi()
                val apiStore: ApiStore = providers.third as RealApiStore
                fourth = apiStore.getControlApi()
                first = apiStore.getServiceApi()
                fifth = apiStore.getDeviceApi()
                second = providers.first as ErrorMapper?
            }

            else -> {
                // Default branch, which the accessors treat as kind 11: three DAOs come from the
                // database in providers.fourth. second gets the streaming API only when both
                // feature flags are on. Otherwise it stays null, and buildStreamingSource returns
                // its failure single.
                val database = providers.fourth as AppDatabase
                third = database.dataHandle()
                fourth = database.secondaryDao()
                fifth = database.tokenDao()
                first = providers.first as ErrorMapper?
                second = if (FeatureFlags.cinemoSupported && FeatureFlags.cinemoEnabled) {
                    (providers.third as RealApiStore).getCinemoApi()
                } else {
                    null
                }
            }
        }
    }

    /**
     * Kind 3: third and fourth hold the same widget, once as the reveal interface and once as a
     * View. setWillNotDraw(false) clears the View flag that would otherwise skip its own drawing.
     */
    constructor(v: RevealWidget) {
        kind = 3
        third = v
        val view = v as View
        fourth = view
        view.setWillNotDraw(false)
        Path()
        Paint(7)
        // Paint(1) is anti-aliased. Colour 0 has zero alpha, so drawContent draws no overlay until
        // setPaintColor supplies a colour with nonzero alpha.
        val paint = Paint(1)
        fifth = paint
        paint.color = 0
    }

    constructor(application: Application) {
        kind = 8
        // Kept so that svmStore can create its cache later from this application.
        this.application = application
        AppUtils.log("AppProviders construct called...!!")
        second = application.resources
        // first is the single ErrorMapper that the auth transformer below shares, and that both
        // repository constructor branches copy.
        first = ErrorMapper(application)
        val name: String
        val passphrase: String
        // FeatureFlags.isIndia picks one of two string pairs. passphrase becomes the database name
        // given to the configuration, and name's characters go to ModeFactory.
        if (FeatureFlags.isIndia) {
            passphrase = "india-app"
            name = "YOUR_INDIA_DB_PASSPHRASE"
        } else {
            passphrase = "hmns-ccs-app"
            name = "YOUR_DB_PASSPHRASE"
        }
        val factory = ModeFactory(name.toCharArray())
        // A blank database name throws IllegalArgumentException before any configuration exists.
        require(!passphrase.isBlank()) {
            "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
        }
        // Callbacks, type converters and auto-migration specs all start empty. The matching checks
        // further down therefore pass only if the database requires no spec and no converter.
        val callbacks = ArrayList<Any>()
        val typeConverters = ArrayList<Any>()
        val autoMigrationSpecs = ArrayList<Any>()
        val migrationContainer = o(4)
        val destructiveFromVersions = LinkedHashSet<Int>()
        // The count must not exceed the length of DatabaseMigrations.MIGRATIONS, since copyOf pads with nulls and
        // the loop below reads startVersion from every entry.
        val migrations = Arrays.copyOf(DatabaseMigrations.MIGRATIONS, 47)
        // Gathers every start and end version of the manual migrations to compare against
        // destructive-fallback versions. Nothing is ever added to destructiveFromVersions, so the
        // require inside that loop cannot fail as built.
        val versions = HashSet<Int>()
        for (migration in migrations) {
            versions.add(migration.startVersion)
            versions.add(migration.endVersion)
        }
        migrationContainer.a(*migrations)
        for (version in versions) {
            require(!destructiveFromVersions.contains(version)) {
                "Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: $version"
            }
        }
        // A missing ActivityManager or a low-RAM device gives journal mode 2, and any other device
        // gives 3. Only 3 later turns write-ahead logging on.
        val activityManager = application.getSystemService("activity") as? ActivityManager
        val journalMode = if (activityManager != null && !activityManager.isLowRamDevice) 3 else 2
        val configuration = DbConfiguration(
            application, passphrase, factory, migrationContainer, callbacks, journalMode,
            destructiveFromVersions, typeConverters, autoMigrationSpecs
        )

        // Locate the generated "<Name>_Impl" class next to AppDatabase and instantiate it
        val fullPackage = AppDatabase::class.java.getPackage()!!.name
        // Worked example: for a.b.AppDatabase, cutting the package and its dot leaves AppDatabase,
        // so the class looked up is a.b.AppDatabase_Impl. A nested Outer.Inner would become
        // Outer_Inner_Impl.
        var canonicalName = AppDatabase::class.java.canonicalName!!
        if (fullPackage.isNotEmpty()) {
            canonicalName = canonicalName.substring(fullPackage.length + 1)
        }
        val implName = canonicalName.replace('.', '_') + "_Impl"
        // Loaded with its class initialised and created through the no-argument constructor. Each
        // of the three caught failures becomes a RuntimeException naming AppDatabase.
        val created: Any = try {
            val implClass = Class.forName(
                if (fullPackage.isEmpty()) implName else "$fullPackage.$implName",
                true,
                AppDatabase::class.java.classLoader
            )
            implClass.getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            throw RuntimeException(
                "Cannot find implementation for " + AppDatabase::class.java.canonicalName + ". " + implName + " does not exist"
            )
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot access the constructor " + AppDatabase::class.java.canonicalName)
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to create an instance of " + AppDatabase::class.java.canonicalName)
        }
        val database = created as AppDatabase
        // The open helper has to exist before the getOpenHelper calls below, which look up
        // delegates and set write-ahead logging.
        database.internalOpenHelper = database.createOpenHelper(configuration)

        // Every required auto migration spec must be supplied, and every supplied one must be required
        val requiredSpecTypes = database.autoMigrationSpecs
        // usedSpecs marks which supplied specs a required type claimed, so the later loop can
        // reject any spec left unclaimed.
        val usedSpecs = BitSet()
        val specs = configuration.autoMigrationSpecs
        for (specType in requiredSpecTypes) {
            // Searching from the end means the last supplied spec that is assignable to the type
            // wins. index ends at -1 when none matches, which makes the require throw.
            var index = specs.size - 1
            while (index >= 0) {
                if (specType.isAssignableFrom(specs[index].javaClass)) {
                    usedSpecs.set(index)
                    break
                }
                index--
            }
            require(index >= 0) {
                "A required auto migration spec (" + specType.canonicalName + ") is missing in the database configuration."
            }
            database.autoMigrationSpecMap[specType] = specs[index]
        }
        // Every supplied spec must have been claimed. With the empty list built above, this loop
        // does not run.
        for (index in specs.size - 1 downTo 0) {
            require(usedSpecs.get(index)) {
                "Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder."
            }
        }

        // Register auto migrations that are not already covered by a manual one
        for (migration in database.createAutoMigrations(database.autoMigrationSpecMap) as List<SchemaMigration>) {
            // Example: an auto migration from 5 to 6 is skipped when the map read from the
            // container has an entry under start 5 whose own map contains end 6, meaning a manual
            // 5-to-6 migration is already registered. Otherwise the auto migration is added.
            val start = migration.startVersion
            val container = configuration.migrationContainer
            val byStart = container.e as LinkedHashMap<Any?, Any?>
            val present = if (byStart.containsKey(start)) {
                val targets = (byStart[start] as Map<Any?, Any?>?) ?: emptyMap()
                targets.containsKey(migration.endVersion)
            } else {
                false
            }
            if (!present) {
                container.a(migration)
            }
        }
        AppDatabase.findDelegateOfType(CopyHelper::class.java, database.getOpenHelper()) as CopyHelper?
        AppDatabase.findDelegateOfType(ClosingHelper::class.java, database.getOpenHelper()) as ClosingHelper?
        database.getOpenHelper().setWriteAheadLoggingEnabled(configuration.journalMode == 3)
        database.internalQueryExecutor = configuration.primaryExecutor
        androidx.appcompat.app.H_2(configuration.secondaryExecutor)
        // Queries on the main thread stay disallowed for this database.
        database.allowMainThreadQueries = false

        // Every required type converter must be supplied, and every supplied one must be required
        val requiredConverters = database.requiredTypeConverters
        val usedConverters = BitSet()
        val converters = configuration.typeConverters
        for ((key, converterTypes) in requiredConverters) {
            for (converterType in converterTypes) {
                // As with the specs, the last assignable converter wins. A converter type with no
                // match throws, naming both the converter type and the class that requires it.
                var index = converters.size - 1
                while (index >= 0) {
                    if (converterType.isAssignableFrom(converters[index].javaClass)) {
                        usedConverters.set(index)
                        break
                    }
                    index--
                }
                require(index >= 0) {
                    "A required type converter (" + converterType + ") for " + key.canonicalName + " is missing in the database configuration."
                }
                database.typeConverters[converterType] = converters[index]
            }
        }
        // Any supplied converter that no required type claimed is rejected. With the empty list
        // built above, this loop does not run.
        for (index in converters.size - 1 downTo 0) {
            require(usedConverters.get(index)) {
                "Unexpected type converter " + converters[index] + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."
            }
        }

        // From here on, fourth is the database that the repository constructor's default branch
        // and the database, storage and dataSource accessors read.
        fourth = database
        val accountSession = AppSettings(application)
        fifth = accountSession
        val config = MyApiConfig(database, accountSession)
        // Read back from first, which was set at the top of this constructor, so the API store
        // reports errors through the same mapper as the repositories.
        val errorTransformer = first as ErrorMapper?
        val transformer = AppAuthTransformer(config, database, errorTransformer)
        // third is the store that both branches of the repository constructor cast to
        // RealApiStore.
        third = RealApiStore(config, transformer)
    }

    /**
     * Kind 13, the home dashboard: settings come from the cached Application bundle, so this call
     * builds the whole database if no bundle exists yet. The application context must be a
     * MyApplication, or the cast fails. fourth keeps the vehicle type as read here, and it is not
     * refreshed later.
     */
    constructor(context: Context) {
        kind = 13
        val configProvider = getInstance(context.applicationContext as MyApplication).fifth as AppSettings
        third = configProvider
        fourth = configProvider.vehicleType
        fifth = ListOrderUtil.getInstance(context)
        first = ChargingRepository(context.applicationContext as MyApplication)
        second = VehicleRepository(context.applicationContext as MyApplication)
    }

    /**
     * Kind 10: a topic queue persisted in primary under the key in fourth, with items joined by
     * the separator in fifth. second is the Executor that removeAndSchedule posts to. loadQueue
     * builds this bundle and fills first from storage.
     */
    constructor(primary: SharedPreferences, sharedPreferences: Executor) {
        kind = 10
        first = ArrayDeque<String>()
        third = primary
        fourth = "topic_operation_queue"
        fifth = ","
        second = sharedPreferences
    }

    /**
     * Kind 2: second holds the font file extension. When the callback is not a View, only a
     * warning is logged and first stays null, so anything reading these assets must handle null.
     */
    constructor(callback: Drawable.Callback) {
        kind = 2
        third = KeyPair(4, false)
        fourth = HashMap<Any?, Any?>()
        fifth = HashMap<Any?, Any?>()
        second = ".ttf"
        val assets: AssetManager?
        if (callback !is View) {
            DrawLogger.warning("LottieDrawable must be inside of a view for images to work.")
            assets = null
        } else {
            assets = callback.context.assets
        }
        first = assets
    }

    /**
     * Kind 0: first and fourth are two separate empty lists, and third is the layout.
     */
    constructor(layout: MotionLayout) {
        kind = 0
        fourth = ArrayList<Any?>()
        first = ArrayList<Any?>()
        third = layout
    }

    /**
     * The arguments land out of order: o1 to third, o2 to fourth, o3 to fifth, o4 to first, o5 to
     * second. For enqueueEvent, o1 is the transport target, o2 the name, o3 the encoding, o4 the
     * transformer and o5 the runtime.
     */
    constructor(o1: Any?, o2: Any?, o3: Any?, o4: Any?, o5: Any?, kind: Int) {
        this.kind = kind
        third = o1
        fourth = o2
        fifth = o3
        first = o4
        second = o5
    }

    /**
     * Kind 7: second joins the first three arguments with hyphens; for example "p", "q" and "r"
     * give "p-q-r", and a null locale prints as "null". toString reads region as a list of
     * certificate lists.
     */
    constructor(app: String, version: String, locale: String?, region: List<*>) {
        kind = 7
        third = app
        fourth = version
        fifth = locale
        first = region
        second = "$app-$version-$locale"
    }

    /**
     * Kind 1: every helper wraps the same client. rxClient pairs the client with the options it
     * connects with.
     */
    constructor(mqtt: MqttAndroidClient, options: MqttConnectOptions) {
        kind = 1
        third = mqtt
        fourth = ClientListener(4, mqtt)
        fifth = ClientHandler(4, mqtt)
        first = ModeFactory(3, mqtt, options)
        second = ModeCallback(2, mqtt)
        rxClient = MqttConnection(mqtt, options)
    }

    /**
     * Reads the kind 15 slots. Version and locale get a leading slash only when they are set.
     * Brand checks Bluelink first, then Kia (UVO when isUvo), then GCS. Example: model X, no type
     * code, year Y, and the default first and second give host + market/KIA/X/Y/F_AAA_A.png.
     */
    fun buildImageUrl(): String {
        val market = FeatureFlags.market
        val brand = if (FeatureFlags.isBluelink) "BLU"
            else if (FeatureFlags.isKia) (if (FeatureFlags.isUvo) "UVO" else "KIA")
            else if (FeatureFlags.isGcs) "GCS"
            else null
        val app = third as String?
        val version = (fourth as String?)?.let { "/$it" } ?: ""
        val locale = (fifth as String?)?.let { "/$it" } ?: ""
        val region = first as String?
        val lang = second as String?
        // The image host; the setting hmns.images.baseUrl points it at another (the stand-in's).
        val host = System.getProperty("hmns.images.baseUrl", "https://images.automaker.example/")
        return "$host$market/$brand/$app$version$locale/F_${region}_$lang.png"
    }

    /**
     * Every missing required field is collected before failing, so the IllegalStateException lists
     * all of them, e.g. "Missing required properties: timestamp device". The log in second is
     * optional.
     */
    fun buildEvent(): SessionEvent {
        val missing = buildString {
            if (third as Long? == null) append(" timestamp")
            if (fourth as String? == null) append(" type")
            if (fifth as EventApp? == null) append(" app")
            if (first as EventDevice? == null) append(" device")
        }
        check(missing.isEmpty()) { "Missing required properties:$missing" }
        return SessionEvent(
            third as Long?,
            fourth as String?,
            fifth as EventApp?,
            first as EventDevice?,
            second as EventLog?
        )
    }

    /**
     * pc, symbol, offset and importance are required, while fifth may stay null. StackFrame
     * receives the slots in the order third, fourth, fifth, first, second.
     */
    fun buildFrame(): StackFrame {
        val missing = buildString {
            if (third as Long? == null) append(" pc")
            if (fourth as String? == null) append(" symbol")
            if (first as Long? == null) append(" offset")
            if (second as Int? == null) append(" importance")
        }
        check(missing.isEmpty()) { "Missing required properties:$missing" }
        return StackFrame(
            third as Long?,
            fourth as String?,
            fifth as String?,
            first as Long?,
            second as Int?
        )
    }

    /**
     * Drawing order: the widget's own content, then a full-size rectangle in the overlay paint
     * when its alpha is nonzero, then the drawable in second centred on the reveal centre. The
     * drawable is skipped when there is no reveal state.
     */
    fun drawContent(canvas: Canvas) {
        val state = first as RevealState?
        val revealing = state != null && state.radius != Float.MAX_VALUE
        val alphaPaint = fifth as Paint
        val chartView = third as RevealWidget
        val view = fourth as View
        chartView.actualDraw(canvas)
        if (if (revealing) Color.alpha(alphaPaint.color) != 0 else Color.alpha(alphaPaint.color) != 0) {
            canvas.drawRect(0f, 0f, view.width.toFloat(), view.height.toFloat(), alphaPaint)
        }
        val drawable = second as Drawable?
        val vp = first as RevealState?
        if (drawable != null && vp != null) {
            // Worked example: a centre of (100, 80) and drawable bounds of 40×20 shift the canvas
            // by (80, 70), so the drawable's middle lands on the centre. The reverse translate
            // restores the canvas afterwards.
            val bounds = drawable.bounds
            val dx = vp.centerX - bounds.width() / 2f
            val dy = vp.centerY - bounds.height() / 2f
            canvas.translate(dx, dy)
            drawable.draw(canvas)
            canvas.translate(-dx, -dy)
        }
    }

    /**
     * Kind 11: returns an immediate failure single when the streaming API is absent. Otherwise it
     * zips the sign and state singles from two DAOs and feeds the result to the login step with
     * the brand's client code. The chain runs on the I/O pool, and errors pass through the
     * ErrorMapper in first.
     */
    fun buildStreamingSource(): SingleResult {
        if ((second as CinemoService?) == null) {
            return ErrorSingles.failure("persistence.invalid.data", "Not Support BravoNix Cinemo.")
        }
        val vehicleCode = when {
            FeatureFlags.isBluelink -> "mobile:bluelink"
            FeatureFlags.isKia -> "mobile:uvo"
            FeatureFlags.isGcs -> "mobile:gcs"
            else -> ""
        }
        val signSource = (third as DataHandle).signSingle()
        val stateSource = (fourth as SecondaryDao as SecondaryDaoImpl).stateSingle()
        val zipper = FunctionAdapters.adapt(CinemoStateZipper(0))
        val sources = arrayOf<SingleSource<*>>(signSource, stateSource)
        val mergedState = ZipSingle(2, sources, zipper)
        val cinemoLogin = CinemoLoginFunction(this, vehicleCode, 0)
        val loginStep = RxFunctionAdapter(20, cinemoLogin)
        val scheduled = ChainedSingle(0, mergedState, loginStep).runOn(SchedulerPool.io)
        val errorTransformer = first as ErrorMapper
        val errorStep = RxFunctionAdapter(21, errorTransformer::common)
        return OperatorSingle(scheduled, errorStep, 2)
    }

    /**
     * Kind 13: builds the card list in three passes. First it collects the card types available
     * now, then reconciles them with the saved order in the ListOrderUtil, then maps each type to
     * a DashboardCard.
     */
    fun buildHomeItems(ignoreSaved: Boolean, isDemo: Boolean): ArrayList<DashboardCard> {
        val appSettings = third as AppSettings
        // The EV5 test reads the vehicle type from settings at call time, while the other layout
        // uses the copy taken into fourth at construction. EV5 always places 9 and 13 right after
        // 0 and moves weather near the top.
        val isEv5 = appSettings.preferences.getString("app_mode", "") == "EV5" && appSettings.vehicleType == "EV"
        val vehicleRepository = second as VehicleRepository
        val items = arrayListOf<Int>()

        if (isEv5) {
            items.add(0)
            items.add(9)
            items.add(13)
            if (FeatureFlags.showWeather) { items.add(1) }
            items.add(3)
            if (AppUtils.valetModeEnabled) { items.add(5) }
            items.add(2)
            if (FeatureFlags.featureOnDemand) { items.add(14) }
            if (FeatureFlags.inCarPayment && appSettings.isInCarPaymentEnabled()) { items.add(16) }
            if (FeatureFlags.valueAddedService) { items.add(12) }
            items.add(4)
            if (vehicleRepository.vehicleSource.hasVehicleInfo()) { items.add(7) }
            if (vehicleRepository.hasExternalServices()) { items.add(8) }
            items.add(15)
            if (appSettings.alertServiceEnabled == true) { items.add(10) }
            if (appSettings.isAirPurifierAvailable()) { items.add(11) }
            if (HomeFlags.showLastDestination) { items.add(6) }
        } else {
            items.add(0)
            val evMode = fourth as String?
            if ((evMode == "EV" || evMode == "PE") && !(first as ChargingRepository).evServices().isEmpty()) { items.add(9) }
            items.add(3)
            if (AppUtils.valetModeEnabled) { items.add(5) }
            items.add(2)
            if (FeatureFlags.featureOnDemand) { items.add(14) }
            if (FeatureFlags.inCarPayment && appSettings.isInCarPaymentEnabled()) { items.add(16) }
            if (FeatureFlags.valueAddedService) { items.add(12) }
            if (FeatureFlags.showWeather) { items.add(1) }
            items.add(4)
            if (vehicleRepository.vehicleSource.hasVehicleInfo()) { items.add(7) }
            if (vehicleRepository.hasExternalServices()) { items.add(8) }
            items.add(15)
            if (appSettings.alertServiceEnabled == true) { items.add(10) }
            if (appSettings.isAirPurifierAvailable()) { items.add(11) }
            if (HomeFlags.showLastDestination) { items.add(6) }
        }

        // Every currently available card starts enabled; saved items keep their own enabled flag.
        val autoItems = items.map { HomeListItem(it, true) }

        // ignoreSaved yields the default order. A missing saved list counts as empty, so every
        // available card is appended.
        val cached: List<HomeListItem> = if (ignoreSaved) emptyList() else {
            val cacheService = fifth as ListOrderUtil
            val saved = cacheService.readList(HomeListItem::class.java, ListOrderUtil.buildKey(cacheService, "KEY_HOME_LIST"))
            saved ?: emptyList()
        }

        // Saved order first, then any available items the saved list does not know yet
        val combined = cached.filter { it.type in autoItems.map { x -> x.type } } +
                autoItems.filter { it.type !in cached.map { x -> x.type } }

        // Example: saved [3 disabled, 6, 2] and available [0, 2, 3] give [3 disabled, 2, 0]. 6 is
        // dropped as no longer available, and 0 is appended enabled. Demo mode then also removes
        // type 6.
        val filtered = if (isDemo) combined.filter { it.type != 6 } else combined

        // Type 5 always yields an enabled card whose last flag is false, whatever was saved. The
        // lists above only hold types 0 to 16, so the else branch is not reached from here.
        return ArrayList(filtered.map { item ->
            when (item.type) {
                0 -> DashboardCard(ColorScheme.Remote, item.enabled, true)
                1 -> DashboardCard(ColorScheme.Weather, item.enabled, true)
                2 -> DashboardCard(ColorScheme.Status, item.enabled, true)
                3 -> DashboardCard(ColorScheme.Map, item.enabled, true)
                4 -> DashboardCard(ColorScheme.Calendar, item.enabled, true)
                5 -> DashboardCard(ColorScheme.ValetMode, true, false)
                6 -> DashboardCard(ColorScheme.LastDestination, item.enabled, true)
                7 -> DashboardCard(ColorScheme.VehicleInfo, item.enabled, true)
                8 -> DashboardCard(ColorScheme.ExternalServiceSetup, item.enabled, true)
                9 -> DashboardCard(ColorScheme.EvService, item.enabled, true)
                10 -> DashboardCard(ColorScheme.AlertService, item.enabled, true)
                11 -> DashboardCard(ColorScheme.PioAvntAirPurifier, item.enabled, true)
                12 -> DashboardCard(ColorScheme.ValueAddedService, item.enabled, true)
                13 -> DashboardCard(ColorScheme.EvChargeStation, item.enabled, true)
                14 -> DashboardCard(ColorScheme.FeatureOfDemand, item.enabled, true)
                15 -> DashboardCard(ColorScheme.VehicleReport, item.enabled, true)
                16 -> DashboardCard(ColorScheme.InCarPayment, item.enabled, true)
                else -> throw IllegalStateException("Unknown type : ${item.type}")
            }
        })
    }

    /**
     * Returns a copy, so the stored state is unchanged. When the state is marked fully revealed,
     * the copy's radius is recomputed from the centre and the view's current size.
     */
    fun resolveViewport(): RevealState? {
        val state = first as RevealState? ?: return null
        return RevealState(state).apply {
            if (radius == Float.MAX_VALUE) {
                val view = this@ServiceBundle.fourth as View
                radius = c_2.p(centerX, centerY, view.width.toFloat(), view.height.toFloat())
            }
        }
    }

    /**
     * True only when the widget reports itself opaque and no partial reveal is in progress,
     * meaning there is no state or the state is marked fully revealed.
     */
    fun isViewportReset(): Boolean {
        val opaque = (third as RevealWidget).actualIsOpaque()
        if (!opaque) return false
        val state = first as RevealState?
        return state == null || state.radius == Float.MAX_VALUE
    }

    /**
     * Reads the head under the same queue lock that loadQueue and removeAndSchedule hold. Returns
     * null when the queue is empty.
     */
    fun peekTopic(): String? {
        val queue = first as ArrayDeque<String>
        synchronized(queue) {
            return queue.peek()
        }
    }

    /**
     * Kind 11: queries the stored token for the service type and chains it with a login single
     * built on every call. The result passes to the token step, all on the I/O pool.
     */
    fun loadCinemoToken(): ScheduledSingle {
        val token = fifth as TokenDao
        val query = BoundQuery.acquire(1, "SELECT * FROM OtherServiceToken WHERE service_type = ?")
        query.bindString(1, "cinemo")

        val storedToken = CallableSingle(QueryCallable(2, token, query))
        val remoteToken = buildStreamingSource()
        val merged = ChainedSingle(1, storedToken, remoteToken)
        val tokenStep = RxFunctionAdapter(17, CinemoTokenFunction(this, 2))

        return OperatorSingle(merged, tokenStep, 0).runOn(SchedulerPool.io)
    }

    /**
     * Removes only the first equal item, under the queue lock. A QueueTask is posted to the
     * executor in second only when something was removed, and the return value says whether the
     * item was present.
     */
    fun removeAndSchedule(value: Any?): Boolean {
        val queue = first as ArrayDeque<Any?>
        synchronized(queue) {
            val removed = queue.remove(value)
            if (removed) {
                (second as Executor).execute(QueueTask(18, this))
            }
            return removed
        }
    }

    /**
     * Scales the viewport by factor while keeping the value under the touch point fixed. Example:
     * a viewport 10 wide with factor 0.5 becomes 5 wide; with content 100 px wide from x 0, a
     * touch at 40 px that maps to value 8 gives left 8 − 5/100·40 = 6, right 11, and 8 stays 40%
     * across.
     */
    fun zoomAtPoint(computer: ChartCalculator, pixelX: Float, pixelY: Float, factor: Float): Boolean {
        val zoomedW = computer.currentViewport.width() * factor
        val zoomedH = computer.currentViewport.height() * factor

        // first is a reusable PointF that the conversion writes into. If the conversion fails, the
        // viewport is left unchanged and false is returned.
        val point = first as PointF
        if (!computer.pixelToValue(pixelX, pixelY, point)) return false

        val contentRect = computer.contentRect
        val left = point.x - zoomedW / contentRect.width() * (pixelX - contentRect.left)
        // The vertical term is added, not subtracted, because values grow upward while pixels grow
        // downward; bottom is therefore top minus the height.
        val top = zoomedH / contentRect.height() * (pixelY - contentRect.top) + point.y
        applyViewportAxes(computer, left, top, left + zoomedW, top - zoomedH)
        return true
    }

    /**
     * Checks the four required slots in order and throws NullPointerException naming the first one
     * missing; the runtime slot is cast without a check. The target is copied with the event's
     * priority, the record is stamped from both clocks, and a ScheduleTask is queued on the
     * scheduler's executor. This method returns without waiting for that task.
     */
    fun enqueueEvent(event: TransportEvent, callback: TransportCallback) {
        val transport = third as TransportTarget? ?: throw NullPointerException("Null transportContext")
        val name = fourth as String? ?: throw NullPointerException("Null transportName")
        val transformer = first as PayloadTransformer? ?: throw NullPointerException("Null transformer")
        val encoding = fifth as PayloadEncoding? ?: throw NullPointerException("Null encoding")
        val runtime = second as TransportRuntime

        val targetBuilder = TransportTarget.builder()
        targetBuilder.setBackend(transport.backend)
        targetBuilder.priority = event.priority
        targetBuilder.extras = transport.extras
        val adjusted = targetBuilder.build()

        val recordBuilder = EventRecordBuilder()
        recordBuilder.metadata = HashMap()
        recordBuilder.eventMillis = runtime.wallClock.time()
        recordBuilder.uptimeMillis = runtime.uptimeClock.time()
        recordBuilder.transportName = name
        // The transformer's result must be a ByteArray, or this cast fails before anything is
        // queued.
        recordBuilder.encodedPayload = EncodedPayload(encoding, transformer.apply(event.payload) as ByteArray)
        recordBuilder.code = null
        val request = recordBuilder.build()

        val sender = runtime.scheduler as TransportScheduler
        sender.executor.execute(ScheduleTask(sender, adjusted, callback, request))
    }

    /**
     * Mode 1 deletes every stored report and returns a completed task. Any other mode parses each
     * file, deletes the unreadable ones, and then either sends or deletes each loaded report.
     */
    fun sendReports(mode: Int, executor: Executor): TaskResult {
        val crashlytics = fourth as ReportFileStore
        if (mode == 1) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Send via DataTransport disabled. Removing DataTransport reports.", null)
            }
            for (file in crashlytics.listReports()) {
                file.delete()
            }
            return TaskHelpers.completed(null)
        }

        val reports = crashlytics.listReports()
        val loaded = ArrayList<IdentifiedReport>()
        loaded.ensureCapacity(reports.size)
        for (file in crashlytics.listReports()) {
            try {
                // A file that fails to read or parse with IOException is deleted and skipped, so
                // it is never retried.
                val crash = ReportParser.parse(ReportFileStore.readText(file))
                loaded.add(IdentifiedReport(crash, file.name))
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Could not load report file $file; deleting", e)
                }
                file.delete()
            }
        }

        val tasks = ArrayList<TaskResult>()
        for (report in loaded) {
            val crashReport = report.report as CrashRecord
            // A report is sent when it has a session, has no native payload, or mode is 3. A
            // report with a native payload and no session is deleted in any other mode.
            if (crashReport.session != null || crashReport.nativePayload == null || mode == 3) {
                val sender = fifth as ReportSender
                val deferred = TaskSource()
                val event = TransportEvent(report.report, TransportPriority.HIGHEST)
                sender.transport.enqueueEvent(event, ReportSendCallback(deferred, report))
                // Each send has its own TaskSource, which is handed to the send callback. Its
                // continuation runs on the executor passed in.
                tasks.add(deferred.task.continueOn(executor, ReportContinuation(12, this)))
                continue
            }
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d(
                    "FirebaseCrashlytics",
                    "Send native reports via DataTransport disabled. Removing DataTransport reports.",
                    null
                )
            }
            crashlytics.deleteReport(report.fileName)
        }
        // The combined task covers only the reports that were sent; deleted reports add nothing to
        // it.
        return TaskHelpers.allOf(tasks)
    }

    /**
     * Kind 3: invalidate makes the view redraw, and drawContent then centres this drawable; null
     * removes it.
     */
    fun setDrawable(drawable: Drawable?) {
        this.second = drawable
        (this.fourth as View).invalidate()
    }

    /**
     * Kind 3: a colour with zero alpha turns the overlay off on the next draw.
     */
    fun setPaintColor(color: Int) {
        (this.fifth as Paint).color = color
        (this.fourth as View).invalidate()
    }

    /**
     * fourth holds the zoom mode. Horizontal keeps the current top and bottom, vertical keeps left
     * and right, and both applies all four. Any other value, including null, returns without
     * changing the viewport.
     */
    fun applyViewportAxes(axes: ChartCalculator, left: Float, top: Float, right: Float, bottom: Float) {
        val viewport: Viewport = axes.currentViewport
        val mode = this.fourth as ZoomMode?
        var l = left
        var t = top
        var r = right
        var b = bottom

        // Axes that are not zoomed keep the current viewport's bounds
        if (ZoomMode.HORIZONTAL_AND_VERTICAL != mode) {
            if (ZoomMode.HORIZONTAL == mode) {
                t = viewport.top
                b = viewport.bottom
            } else {
                if (ZoomMode.VERTICAL != mode) {
                    return
                }
                l = viewport.left
                r = viewport.right
            }
        }

        axes.setViewport(l, t, r, b)
    }

    /**
     * Only kind 7 gets the font-request text; every other kind uses Object's default. Each
     * certificate's byte arrays are printed Base64-encoded with flag 0, the default encoding.
     */
    override fun toString(): String {
        val builder = if (kind != 7) return super.toString() else StringBuilder()
        builder.append("FontRequest {mProviderAuthority: ${third as String?}, mProviderPackage: ${fourth as String?}, mQuery: ${fifth as String?}, mCertificates:")
        val certificates = first as List<*>
        for (i in certificates.indices) {
            builder.append(" [")
            val cert = certificates[i] as List<*>
            for (j in cert.indices) {
                builder.append(" \"")
                builder.append(Base64.encodeToString(cert[j] as ByteArray, 0))
                builder.append("\"")
            }
            builder.append(" ]")
        }
        builder.append("}")
        builder.append("mCertificatesArray: 0")
        return builder.toString()
    }

    /**
     * Null clears the reveal. Otherwise the stored state is updated in place, or a copy is made
     * when none exists, so the caller's object is never kept. The 0.0001 margin lets a radius that
     * rounds just short of the edge still count as fully revealed.
     */
    fun setViewport(state: RevealState?) {
        val chart = fourth as View
        if (state == null) {
            first = null
        } else {
            val current = first as RevealState?
            if (current == null) {
                first = RevealState(state)
            } else {
                current.centerX = state.centerX
                current.centerY = state.centerY
                current.radius = state.radius
            }
            // A radius that reaches the furthest corner counts as fully revealed
            if (state.radius + 0.0001f >= c_2.p(state.centerX, state.centerY, chart.width.toFloat(), chart.height.toFloat())) {
                (first as RevealState).radius = Float.MAX_VALUE
            }
        }
        // Invalidates in every case, including a clear, so drawContent always reflects the new
        // state.
        chart.invalidate()
    }

    // The slots under the names their callers use.

    /** Kind 15 (vehicle image url): the car model code, in third. */
    var mCarmdlCd: String?
        get() = third as String?
        set(value) { third = value }

    /** Kind 15: the car type code, in fourth. */
    var mCarTpCd: String?
        get() = fourth as String?
        set(value) { fourth = value }

    /** Kind 15: the model year, in fifth. */
    var mExtraValue: String?
        get() = fifth as String?
        set(value) { fifth = value }

    /** Kind 15: the colour code, in first. */
    var mColorCd: String?
        get() = first as String?
        set(value) { first = value }

    /** Kind 15: the trim code, in second. */
    var mTrimCd: String?
        get() = second as String?
        set(value) { second = value }

    /** The Application bundle's settings, in fifth. */
    val settings: AppSettings
        get() = fifth as AppSettings

    /**
     * appSetting, appSettings, settings and appSetting() all read fifth. The nullable two return
     * null only when fifth is null, while settings and appSetting() fail in that case.
     */
    val appSetting: AppSettings?
        get() = fifth as AppSettings?

    val appSettings: AppSettings?
        get() = fifth as AppSettings?

    fun appSetting(): AppSettings = fifth as AppSettings

    /** The Application bundle's settings as its callers name them, in fifth. */
    val preferences: Any?
        get() = fifth

    /** The Application bundle's RealApiStore, in third. */
    val apiStore: Any?
        get() = third

    /** The Application bundle's AppDatabase, in fourth. */
    val database: Any?
        get() = fourth

    /** The app's SVM image cache, made on first use (see SvmImageCache.getInstance). */
    val svmStore: Any?
        get() = app.di.SvmImageCache.instance ?: application?.let { app.di.SvmImageCache.getInstance(it) }

    /** The application the Application bundle was made for. */
    private var application: Application? = null

    /** The AppDatabase as the local source of the navigation (CPW) repository. */
    val dataSource: Any?
        get() = fourth

    /** The RealApiStore and the AppDatabase under the names the remote widget reads them by. */
    val core: Any?
        get() = third

    /**
     * The same slot as database and dataSource.
     */
    val storage: Any?
        get() = fourth

    /** The ErrorMapper: in first, except for the kind 12 repository, which keeps it in second. */
    val errorMapper: Any?
        get() = if (kind == 12) second else first

    /** Kind 12: the NotificationApi the notification repository calls, in third; kind 11: the streaming service API ([cinemoApi]). */
    val api: Any?
        get() = if (kind == 11) second else third

    /** The application's polling state (the charge schedule store's source). */
    val pollTracker: app.poll.PollingLiveData
        get() = app.poll.PollingLiveData.shared

    /** Kind 13: the ListOrderUtil the home card order is stored in, in fifth. */
    val store: Any?
        get() = fifth

    /** Kind 1: the MQTT client, in third. */
    val client: Any?
        get() = third

    /** Kind 1: the client with the options it connects with (MultiCallback kind 1 connects it). */
    var rxClient: MqttConnection? = null

    /** Kind 1: this bundle as the session MultiCallback kind 2 disconnects (it reads [client]). */
    val connection: ServiceBundle
        get() = this
    /** Kind 1: the MQTT client (third) as the core the session's unsubscribe request goes through. */
    val delegate: Any?
        get() = app.mqtt.client.MqttClientCore(third as MqttAndroidClient)

    /** Kind 11: the streaming service API (null when not supported), in second. */
    val cinemoApi: CinemoService?
        get() = second as CinemoService?

    /** Kinds 11 and 12: the ErrorMapper (see errorMapper). */
    val errorTransformer: Any?
        get() = errorMapper

    /** Kind 12: the vehicle setting API (service settings), in fourth. */
    val serviceSettingApi: api.VehicleSettingApi
        get() = fourth as api.VehicleSettingApi

    /** Kind 12: the device setting API (push settings), in fifth. */
    val pushSettingApi: api.DeviceSettingApi
        get() = fifth as api.DeviceSettingApi

    /** Kind 11: the streaming service's Authorization value, from the stored token or a login. */
    fun getToken(): ScheduledSingle = loadCinemoToken()

    /** Kind 11: logs in to the streaming service anew and stores the new token. */
    fun refreshToken(): ScheduledSingle =
        OperatorSingle(buildStreamingSource(), RxFunctionAdapter(17, CinemoTokenFunction(this, 2)), 0).runOn(SchedulerPool.io)

    /**
     * instance caches the Application bundle. getInstance and its aliases of, getProviders and
     * from all return this one bundle.
     */
    companion object {
        @JvmField
        var instance: ServiceBundle? = null

        /**
         * The Authorization value a streaming service request of the kind 11 [bundle] sends: the
         * token step's value, which CinemoApi wants with its scheme ("Bearer" when it has none).
         */
        @JvmStatic
        fun buildRequest(bundle: ServiceBundle, authorization: String): String =
            if (authorization.trim().contains(' ')) authorization.trim() else "Bearer ${authorization.trim()}"

        // The bundle is built only on the first call. Later calls return the cached bundle
        // whatever app they pass.
        @JvmStatic
        fun getInstance(app: Application): ServiceBundle {
            if (instance == null) instance = ServiceBundle(app)
            return instance!!
        }

        /** The Application bundle (see getInstance). */
        @JvmStatic
        fun of(app: Application): ServiceBundle = getInstance(app)

        @JvmStatic
        fun getProviders(app: Application): ServiceBundle = getInstance(app)

        /** The Application bundle (see getInstance), as the settings holders ask for it. */
        @JvmStatic
        fun from(app: Application): ServiceBundle = getInstance(app)

        // Joins leading and trailing with a single space; for example "A" and "B" give "A B".
        @JvmStatic
        fun join(bundle: ServiceBundle, name: DisplayName): String = "${name.leading} ${name.trailing}"

        // Builds a kind 10 bundle and fills its queue from the stored string while holding the
        // queue lock. An empty stored value loads nothing. The separator is used as a regex.
        // Example: "a,b," splits into a, b and an empty token, which is skipped, giving [a, b].
        @JvmStatic
        fun loadQueue(preferences: SharedPreferences, executor: Executor): ServiceBundle {
            val streamSource = ServiceBundle(preferences, executor)
            val queue = streamSource.first as ArrayDeque<String>
            synchronized(queue) {
                queue.clear()
                val raw = (streamSource.third as SharedPreferences).getString(streamSource.fourth as String, "")
                val delim = streamSource.fifth as String
                if (!TextUtils.isEmpty(raw) && raw!!.contains(delim)) {
                    val tokens = raw.split(delim.toRegex())
                    if (tokens.isEmpty()) {
                        Log.e(
                            "FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided"
                        )
                    }
                    for (token in tokens) {
                        if (!TextUtils.isEmpty(token)) {
                            queue.add(token)
                        }
                    }
                }
            }
            // The queue is already filled and its lock released, so peekTopic and
            // removeAndSchedule can be called on the returned bundle straight away.
            return streamSource
        }
    }
}
