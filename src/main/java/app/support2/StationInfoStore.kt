/*
 * Serves several unrelated roles through one class whose three untyped slots are filled by one of
 * four constructors and then cast by each method to what its role needs. In the station role it
 * reads the stored station version, pairs it with a region code, hands the request to a handler,
 * and later filters and stores the returned list in one transaction. Other roles are Room-style
 * inserts and deletes, a Retrofit call adapter that composes and error-maps reactive results, a
 * media event forwarder, image header probing over a rewindable file descriptor, a Realm results
 * emitter, a class-keyed encoder and an emoji glyph check. A method called on an instance whose
 * slots were filled for a different role fails with a ClassCastException.
 */
package app.support2

import adapters.OperatorChain
import adapters.ProducerCompletable
import adapters.PublisherFlowable
import android.content.ClipDescription
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Rect
import android.location.Location
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.Selection
import android.view.KeyEvent
import androidx.emoji2.text.EmojiSpan
import cache.CacheStore
import util.functions.Preconditions
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import app.locale.FeatureFlags
import contentinfo.ContentInfoSource
import disposables.RunnableDisposable
import disposal.DisposableSlots
import dispatch.EventDispatcher
import encoders.EncodingFailure
import encoders.TypeEncoder
import app.vehicle.model.AccessToken
import app.vehicle.model.ModelInfo
import app.vehicle.model.VehicleStatusEntity
import app.net.error.ErrorMapper
import flowables.BufferedEmitter
import flowables.FlowableErrorResume
import flowables.FlowableMapOperator
import hmns.global.mobile.api.RealApiStore
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.mobile.repositories.RemoteControlHandler
import hmns.global.mobile.repositories.ResultMapper
import hmns.global.server.model.base.Coordinate
import hmns.global.server.model.chargestation.EVBaseChargeStationInfo
import hmns.global.server.model.chargestation.EVStationInfo
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import imagereader.ImageSourceReader
import io.realm.RealmConfiguration
import io.realm.RealmResults
import io.realm.DynamicRealm
import loading.LoadInfo
import maybes.MaybeErrorResume
import maybes.MaybeFromProducer
import maybes.MaybeMapOperator
import maybes.PoiSource
import maybes.PoiSourceSubscribe
import media.CompositeSource
import media.MediaEventListener
import media.MediaLoadData
import media.MediaPeriodKey
import media.PeriodEntry
import media.SourceHolder
import paint.PaintApi23
import paint.PaintHelper
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import protowriter.StreamEncoderContext
import app.dispatch.ServiceBundle
import query.SqlQuery
import io.reactivex.rxjava3.core.Completable as CompletableStream
import reactive.EmitterSource
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single as SingleStream
import app.realm.ChangeForwarder
import app.realm.ReferenceCounter
import app.realm.SchedulerHolder
import retrofit2.Call
import retrofit2.CallAdapter
import rxerrors.ErrorHandler
import rxfacade.RxFacade
import schedulers.SchedulerPool
import singles.FlatMapSingle
import app.task.BackgroundTask
import app.platform.ObjectsCompat
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The same three slots mean different things per role, and each method casts them on every call
 * without checking, so which constructor built the instance decides which methods can be called on
 * it.
 */
class StationInfoStore : CallAdapter<Any?, Any?>, SessionEventListener, ContentInfoSource, ImageSourceReader,
    EmitterSource, MediaEventListener {
    /**
     * First slot, cast per role to the station API, the database, a wrapped CallAdapter, a content
     * Uri, an ArrayPool, Realm results, an encoder map, a cache or a source holder.
     */
    @JvmField
    var adapterDelegate: Any? = null

    /**
     * Second slot, cast per role to the error mapper, a binding helper, a ClipDescription, a
     * parser list, a RealmConfiguration, a second encoder map or the current EventDispatcher;
     * ensureSession may replace it with a new dispatcher.
     */
    @JvmField
    var eventSink: Any? = null

    /**
     * Third slot, cast per role to a DAO or repository holder, a statement helper, a Uri, a file
     * descriptor rewinder, the RxFacade, a SchedulerHolder, a fallback TypeEncoder, a composite
     * source or a glyph checker.
     */
    @JvmField
    var dataSource: Any? = null

    /** The error mapper and the station table slots under the names the station-version fallback reads. */
    val errorMapper: Any? get() = eventSink
    val stationDao: Any? get() = dataSource

    /** As the AccessToken DAO (the (database, kind) form): its database and its table-clearing statement. */
    val database: Any? get() = adapterDelegate
    /** The database (see [database]) under the name the status observer opens it by. */
    val db: Any? get() = adapterDelegate
    val deleteAllStatement: Any? get() = dataSource

    /**
     * Each provider is cast to a concrete type, so a bundle holding other implementations fails
     * here with a ClassCastException rather than later.
     */
    constructor(providers: ServiceBundle) {
        adapterDelegate = (providers.apiStore as RealApiStore).chargingStationApi
        eventSink = providers.errorMapper as ErrorMapper
        dataSource = (providers.database as AppDatabase).chargingStationDao()
    }

    /**
     * Kind 3 builds both helpers with argument 0; every other kind value builds them with 13 and
     * 17, so an unknown kind falls into the second set rather than failing.
     */
    constructor(database: AppDatabase, i: Int) {
        adapterDelegate = database
        when (i) {
            3 -> {
                eventSink = BindingHelper(database, 0)
                dataSource = SqlStatementHelper(database, 0)
            }

            else -> {
                eventSink = BindingHelper(database, 13)
                dataSource = SqlStatementHelper(database, 17)
            }
        }
    }

    /**
     * Stores the three values exactly as given, in order, for the roles whose callers assemble the
     * slots themselves.
     */
    constructor(source: Any?, method: Any?, headers: Any?) {
        adapterDelegate = source
        eventSink = method
        dataSource = headers
    }

    /**
     * Leaves every slot null; getCache is the one method here that fills a null slot on demand.
     */
    constructor()

    /**
     * Builds the request map, then chains a query for the stored station version with the region
     * code on the io scheduler, and passes the map, context and location to the handler that the
     * result mapper runs. The handler also receives this store, so it can reach saveStations with
     * the same slots.
     */
    fun fetchNearbyStations(
        context: Context?,
        location: Location,
        forceDefaultSchedule: Boolean,
    ): OperatorChain {
        val hashMap = HashMap<String, Any>()
        val coordinate = Coordinate()
        coordinate.lat = location.latitude
        coordinate.lon = location.longitude
        coordinate.type = 0
        hashMap["coord"] = coordinate
        hashMap["requestID"] = "0Az0Bz01C9"

        // The third slot must hold a RepositoryHolder here; saveStations reads its database and
        // DAO later.
        val repositoryHolder = dataSource as RepositoryHolder

        val roomSQLiteQuery = SqlQuery.acquire(0, "SELECT ver FROM ChargingStation")

        val versionLoader = StationInfoLoader(repositoryHolder, roomSQLiteQuery, 1)

        val observable = PoiSource(versionLoader)

        // The region code is read from the feature flags when this method is called, not when the
        // returned chain is subscribed, so a flag change in between is not seen.
        val regionCode = SingleStream.just(getRegionCode())

        // subscribeOn moves the version query and its pairing with the region code off the calling
        // thread.
        val observable2 = PoiSourceSubscribe(1, observable, regionCode).subscribeOn(SchedulerPool.io)

        val handler = RemoteControlHandler(forceDefaultSchedule, this, hashMap, context, location)

        val resultMapper = ResultMapper(handler, 28)

        return OperatorChain(5, observable2, resultMapper)
    }

    /**
     * [fetchNearbyStations] as the home tab runs it on a location update: done once the stations
     * are stored. Without a location there is nothing to look up, and it completes at once.
     */
    fun loadChargingStations(context: Context?, location: Location?, forceDefaultSchedule: Boolean): io.reactivex.rxjava3.core.Maybe<Any> =
        if (location == null) io.reactivex.rxjava3.core.Maybe.empty()
        else fetchNearbyStations(context, location, forceDefaultSchedule).toMaybe()

    /**
     * A null id is bound as SQL NULL rather than rejected. The inner finally ends the transaction,
     * which rolls back unless setTransactionSuccessful was reached, and the outer finally hands
     * the statement back to the helper even when the update throws.
     */
    fun deleteById(id: String?) {
        val roomDatabase = adapterDelegate as AppDatabase

        roomDatabase.assertNotSuspendingTransaction()

        val preparedStatement = dataSource as SqlStatementHelper

        val acquire = preparedStatement.a()

        if (id == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, id)
        }

        try {
            roomDatabase.beginTransaction()
            try {
                acquire.executeUpdateDelete()
                roomDatabase.setTransactionSuccessful()
            } finally {
                roomDatabase.endTransaction()
            }
        } finally {
            preparedStatement.i(acquire)
        }
    }

    /**
     * The token, null included, goes straight to the binding helper; the transaction commits only
     * if insert returns normally, and any exception rolls it back and propagates.
     */
    fun insertItem(a: AccessToken?) {
        val roomDatabase = adapterDelegate as AppDatabase
        roomDatabase.assertNotSuspendingTransaction()
        roomDatabase.beginTransaction()

        try {
            (eventSink as BindingHelper).insert(a)
            roomDatabase.setTransactionSuccessful()
        } finally {
            roomDatabase.endTransaction()
        }
    }

    /**
     * Same transaction pattern as insertItem for a vehicle status row: commit only when insert
     * returns, rollback on any exception.
     */
    fun insertEntity(r: VehicleStatusEntity?) {
        val roomDatabase = adapterDelegate as AppDatabase
        roomDatabase.assertNotSuspendingTransaction()
        roomDatabase.beginTransaction()

        try {
            (eventSink as BindingHelper).insert(r)
            roomDatabase.setTransactionSuccessful()
        } finally {
            roomDatabase.endTransaction()
        }
    }

    /** The stored access token, under the name the view-models read it by. */
    fun getAccessToken(): PoiSource = loadAccessToken()

    /**
     * LIMIT 1 means at most one row is read; the query is wrapped in a loader of kind 0 and that
     * loader in a PoiSource, and the source decides when the query runs.
     */
    fun loadAccessToken(): PoiSource {
        val acquire = SqlQuery.acquire(0, "SELECT * FROM AccessToken LIMIT 1")

        val accessTokenLoader = AccessTokenLoader(this, acquire, 0)
        return PoiSource(accessTokenLoader)
    }

    /**
     * ensureSession may replace eventSink, so the dispatcher is read only after it returns;
     * caching it before the call would send the event to a stale dispatcher.
     */
    override fun onFirstItem(windowIndex: Int, periodKey: MediaPeriodKey?) {
        if (ensureSession(windowIndex, periodKey)) {
            (eventSink as EventDispatcher).onFirst()
        }
    }

    override fun onLastItem(windowIndex: Int, periodKey: MediaPeriodKey?) {
        if (ensureSession(windowIndex, periodKey)) {
            (eventSink as EventDispatcher).onLast()
        }
    }

    override fun onDataSetEmpty(windowIndex: Int, periodKey: MediaPeriodKey?) {
        if (ensureSession(windowIndex, periodKey)) {
            (eventSink as EventDispatcher).onEmpty()
        }
    }

    /**
     * There is no payload and permission handling does nothing, so the two permission calls have
     * no effect and can come in any order.
     */
    override fun getPayload(): Any? {
        return null
    }

    override fun requestPermission() {}

    override fun releasePermission() {}

    /**
     * rewindAndGet resets the descriptor before decoding, so repeated decodes read the file from
     * its start.
     */
    override fun decode(options: BitmapFactory.Options?): Bitmap? {
        return BitmapFactory.decodeFileDescriptor(
            (dataSource as ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor, null, options
        )
    }

    override fun getContentUri(): Uri {
        return adapterDelegate as Uri
    }

    override fun getDescription(): ClipDescription {
        return this.eventSink as ClipDescription
    }

    override fun getUri(): Uri {
        return dataSource as Uri
    }

    /**
     * Asks each parser in list order and returns the first orientation other than -1, or -1 when
     * the list is empty or every parser reports -1. This cast needs an ArrayList in the second
     * slot, where getImageType accepts any List.
     */
    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
        val rewinder = dataSource as ParcelFileDescriptorRewinder
        val pool = adapterDelegate as ArrayPool
        val parsers = eventSink as ArrayList<*>
        val size = parsers.size
        var i = 0
        while (true) {
            if (i >= size) {
                return -1
            }
            val parser = parsers[i] as ImageHeaderParser
            var stream: RecyclableBufferedInputStream? = null
            val orientation = try {
                // Each parser gets a fresh buffered stream over the rewound descriptor, with
                // buffers from the shared pool.
                stream = RecyclableBufferedInputStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), pool)
                parser.getOrientation(stream, pool)
            } catch (e: Throwable) {
                if (stream != null) {
                    try {
                        stream.close()
                    } catch (ignored: IOException) {
                    }
                }
                // Rewinding before rethrowing leaves the descriptor at its start for later
                // readers; the remaining parsers are not tried once one throws.
                rewinder.rewindAndGet()
                throw e
            }
            try {
                stream?.close()
            } catch (ignored: IOException) {
            }
            // Rewinding after every attempt lets the next parser, or the next caller, read from
            // the start of the file.
            rewinder.rewindAndGet()
            if (orientation != -1) {
                return orientation
            }
            i++
        }
    }

    /**
     * Same probing loop as getImageOrientation, with UNKNOWN meaning no answer: the first known
     * type wins, and UNKNOWN is returned when no parser knows the type.
     */
    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        val rewinder = dataSource as ParcelFileDescriptorRewinder
        val pool = adapterDelegate as ArrayPool
        val parsers = eventSink as List<*>
        val size = parsers.size
        var i = 0
        while (true) {
            if (i >= size) {
                return ImageHeaderParser.ImageType.UNKNOWN
            }
            val parser = parsers[i] as ImageHeaderParser
            var stream: RecyclableBufferedInputStream? = null
            val type = try {
                stream = RecyclableBufferedInputStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), pool)
                parser.getType(stream)
            } catch (e: Throwable) {
                if (stream != null) {
                    try {
                        stream.close()
                    } catch (ignored: IOException) {
                    }
                }
                rewinder.rewindAndGet()
                throw e
            }
            try {
                stream?.close()
            } catch (ignored: IOException) {
            }
            rewinder.rewindAndGet()
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type
            }
            i++
        }
    }

    /**
     * Like every range event here, it is dropped when ensureSession cannot map the period, and
     * forwarded with times passed through normalizeRange otherwise.
     */
    override fun onRangeChanged(windowIndex: Int, periodKey: MediaPeriodKey?, loadInfo: LoadInfo, loadData: MediaLoadData) {
        if (ensureSession(windowIndex, periodKey)) {
            (eventSink as EventDispatcher).onChanged(loadInfo, normalizeRange(loadData))
        }
    }

    override fun onRangeMoved(windowIndex: Int, periodKey: MediaPeriodKey?, loadInfo: LoadInfo, loadData: MediaLoadData) {
        if (ensureSession(windowIndex, periodKey)) {
            (eventSink as EventDispatcher).onMoved(loadInfo, normalizeRange(loadData))
        }
    }

    override fun onRangeRemoved(windowIndex: Int, periodKey: MediaPeriodKey?, loadData: MediaLoadData) {
        if (ensureSession(windowIndex, periodKey)) {
            (eventSink as EventDispatcher).onRemoved(normalizeRange(loadData))
        }
    }

    override fun onRangeUpdated(windowIndex: Int, periodKey: MediaPeriodKey?, loadInfo: LoadInfo, loadData: MediaLoadData) {
        if (ensureSession(windowIndex, periodKey)) {
            (eventSink as EventDispatcher).onUpdated(loadInfo, normalizeRange(loadData))
        }
    }

    /**
     * The error and the cancel flag reach the dispatcher unchanged; only the load data goes
     * through normalizeRange.
     */
    override fun onLoadError(
        windowIndex: Int,
        periodKey: MediaPeriodKey?,
        loadInfo: LoadInfo,
        loadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean,
    ) {
        if (ensureSession(windowIndex, periodKey)) {
            (eventSink as EventDispatcher).onError(loadInfo, normalizeRange(loadData), error, wasCanceled)
        }
    }

    // Child media times are passed through as they are.
    fun normalizeRange(loadData: MediaLoadData): MediaLoadData {
        val startTime = loadData.startTimeMs
        val childStartTime = loadData.startTimeMs
        val endTime = loadData.endTimeMs
        if (startTime == childStartTime && endTime == endTime) {
            return loadData
        }
        return MediaLoadData(loadData.dataType, loadData.trackType, startTime, endTime)
    }

    /**
     * The response type comes unchanged from the wrapped adapter, so this adapter changes only how
     * the adapted result is wrapped.
     */
    override fun responseType(): Type {
        return (adapterDelegate as CallAdapter<*, *>).responseType()
    }

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<Any?>): Any? {
        val adaptResult = (adapterDelegate as CallAdapter<Any?, Any?>).adapt(call)
        val rxFacade = dataSource as RxFacade

        if (adaptResult is Flowable<*>) {
            val composer = rxFacade.flowable()
            // A missing transformer throws a NullPointerException with this message when the call
            // is adapted, not when it is subscribed.
            Preconditions.requireNonNull(composer, "composer is null")
            val composed = composer.apply(adaptResult)
            val flowable: Flowable<*>
            if (composed is Flowable<*>) {
                flowable = composed
            } else {
                Preconditions.requireNonNull(composed, "source is null")
                // A non-Flowable publisher returned by the transformer is wrapped, so the
                // operators below always get a Flowable.
                flowable = PublisherFlowable(4, composed)
            }
            val mapped = FlowableMapOperator(flowable, ErrorHandler<Any, Any>(this, 0), 0)
            return FlowableErrorResume(mapped, ErrorHandler<Throwable, Any>(this, 1))
        }

        if (adaptResult is Observable<*>) {
            return adaptResult.compose(rxFacade.observable()).map(ErrorHandler<Any, Any>(this, 0))
                .onErrorResumeNext(ErrorHandler<Throwable, Observable<Any>>(this, 2))
        }

        if (adaptResult is Maybe<*>) {
            val composer = rxFacade.maybe()
            Preconditions.requireNonNull(composer, "transformer is null")
            val source = composer.apply(adaptResult)
            val maybe: Maybe<*>
            if (source is Maybe<*>) {
                maybe = source
            } else {
                Preconditions.requireNonNull(source, "onSubscribe is null")
                // A non-Maybe result of the transformer is wrapped so the map and error operators
                // below get a Maybe.
                maybe = MaybeFromProducer(source, 2)
            }
            val mapped = MaybeMapOperator(maybe, ErrorHandler<Any, Any>(this, 0), 1)
            return MaybeErrorResume(mapped, ErrorHandler<Throwable, Any>(this, 3))
        }

        // Two FlatMapSingle stages of kinds 1 and 2 stand in for the map and error resume used on
        // the other types.
        if (adaptResult is SingleStream<*>) {
            val composed = adaptResult.compose(rxFacade.single())
            val mapped = FlatMapSingle(composed, ErrorHandler<Any, Any>(this, 0), 1)
            return FlatMapSingle(mapped, ErrorHandler<Throwable, Any>(this, 4), 2)
        }

        if (adaptResult is CompletableStream) {
            val composer = rxFacade.completable()
            Preconditions.requireNonNull(composer, "transformer is null")
            val source = composer.apply(adaptResult)
            Preconditions.requireNonNull(source, "source is null")
            // A non-Completable result of the transformer is wrapped so the error operator gets a
            // Completable.
            val completable = if (source is CompletableStream) source else ProducerCompletable(5, source)
            return OperatorChain(3, completable, ErrorHandler<Throwable, Any>(this, 5))
        }

        // Results that are none of the five reactive types, such as a plain Call, are returned as
        // the wrapped adapter produced them.
        return adaptResult
    }

    /**
     * With invalid results it returns at once, emitting nothing and installing no disposable.
     * Otherwise it opens a realm instance from the configuration, retains the results in the
     * primary pool, and forwards changes through a listener. Disposing the emitter runs a task
     * that receives that realm and listener. The current results are emitted last, after the
     * listener is attached.
     */
    override fun subscribeTo(emitter: BufferedEmitter) {
        val results = adapterDelegate as RealmResults<Any>

        if (!results.isValid) {
            return
        }

        // Opening a realm instance here keeps the realm open while the subscription lives; the
        // release task receives this instance.
        val realm = DynamicRealm.getInstance(eventSink as RealmConfiguration)

        val rxRealmConfig = dataSource as SchedulerHolder

        (rxRealmConfig.primaryPool.get() as ReferenceCounter).retain(results)

        val realmChangeListener = ChangeForwarder(this, emitter, 3)

        results.addChangeListener(realmChangeListener as io.realm.RealmChangeListener<RealmResults<Any>>)

        val releaseTask = BackgroundTask(13, this, realm, realmChangeListener)
        val disposable = RunnableDisposable(1, releaseTask)
        // The release task is placed in the emitter's serial slot, so disposing the emitter
        // reaches it.
        DisposableSlots.replace(emitter.serialSlot, disposable)

        // Frozen results are immutable Realm snapshots that can be read on other threads;
        // otherwise the live results go out.
        emitter.onNext(if (rxRealmConfig.enabled) results.freeze() else results)
    }

    @Throws(IOException::class)
    @Suppress("UNCHECKED_CAST")
    fun encode(value: Any, stream: ByteArrayOutputStream) {
        val encoders = adapterDelegate as Map<Class<*>, *>
        val context = StreamEncoderContext(stream, encoders, eventSink as Map<*, *>, dataSource as TypeEncoder)
        val encoder = encoders[value.javaClass] as TypeEncoder?
        if (encoder == null) {
            throw EncodingFailure("No encoder for " + value.javaClass.toString())
        }
        encoder.encode(value, context)
    }

    /**
     * Creates the cache on first use and keeps it in the first slot; a non-null slot holding
     * anything but a CacheStore throws on the cast.
     */
    fun getCache(): CacheStore {
        if ((adapterDelegate as CacheStore?) == null) {
            adapterDelegate = CacheStore()
        }

        return adapterDelegate as CacheStore
    }

    /**
     * A non-null period key must match an active period by window sequence number, or the method
     * returns false and the caller drops the event. On a match the child key joins the period uid
     * with the holder's uid; a null key stays null. The window index is shifted by the holder's
     * first index, so window 2 with first index 5 becomes 7.
     */
    fun ensureSession(windowIndex: Int, periodKey: MediaPeriodKey?): Boolean {
        val holder = adapterDelegate as SourceHolder
        val source = dataSource as CompositeSource
        var childKey: MediaPeriodKey? = null

        if (periodKey != null) {
            for (index in 0 until holder.activePeriods.size) {
                if ((holder.activePeriods[index] as PeriodEntry).periodKey.windowSequenceNumber == periodKey.windowSequenceNumber) {
                    childKey = periodKey.copyWithPeriodUid(periodKey.periodUid + holder.uid)
                    break
                }
            }
            if (childKey == null) {
                return false
            }
        }

        val adjustedIndex = windowIndex + holder.firstWindowIndex
        val dispatcher = eventSink as EventDispatcher

        // Replace the dispatcher only when the window or period changed.
        if (dispatcher.windowIndex != adjustedIndex ||
            !ObjectsCompat.equal(dispatcher.periodKey as MediaPeriodKey?, childKey)
        ) {
            // The new dispatcher reuses the composite source's listener list, so listeners added
            // there still receive events after the replacement.
            val baseDispatcher = source.eventDispatcher
            eventSink = EventDispatcher(
                baseDispatcher.listeners as CopyOnWriteArrayList<*>, adjustedIndex, childKey
            )
        }

        return true
    }

    /**
     * Checks the characters from i up to but not including i1. For i 3 and i1 5 that is characters
     * 3 and 4. The result is cached in k.c, so only the first call for a given k measures
     * anything.
     */
    fun isEmojiSupported(
        sequence: CharSequence, i: Int, i1: Int, k: androidx.emoji2.text.k_2,
    ): Boolean {
        // The rasterizer caches the lookup: 0 = not checked, 1 = missing, 2 = present.
        if (k.c == 0) {
            val metadata = k.c()
            // The SDK level stored in the metadata is read through the field located by offset(8),
            // and it counts as 0 when the field is absent.
            val offset = metadata.offset(8)
            val sdkAdded: Short =
                if (offset != 0) (metadata.buffer as ByteBuffer).getShort(offset + metadata.position) else 0
            val glyphChecker = dataSource as androidx.emoji2.text.d_2
            val sdkInt = Build.VERSION.SDK_INT
            val hasGlyph: Boolean

            // From API 23 the stored SDK level is not consulted; below it, a level above the
            // device's gives false without measuring.
            if (sdkInt >= 23 || sdkAdded <= sdkInt) {
                // A thread-local StringBuilder is reused and cleared with setLength(0), so each
                // call sees only its own characters.
                val builders = androidx.emoji2.text.d_2.b
                if (builders.get() == null) {
                    builders.set(StringBuilder())
                }
                val builder = builders.get() as StringBuilder
                builder.setLength(0)
                var index = i
                while (index < i1) {
                    builder.append(sequence[index])
                    index++
                }
                val paint: Paint = glyphChecker.a
                val text = builder.toString()

                // Within this branch, the measuring fallback runs only below API 23 and only when
                // the stored level is at most the device's.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    hasGlyph = PaintApi23.hasGlyph(paint, text)
                } else {
                    hasGlyph = run legacyCheck@{
                        val length = text.length
                        // A single whitespace character counts as present without measuring.
                        if (length == 1 && Character.isWhitespace(text[0])) {
                            return@legacyCheck true
                        }
                        val tofuWidth = paint.measureText("\udb3f\udffd")
                        val mWidth = paint.measureText("m")
                        val textWidth = paint.measureText(text)
                        var summedWidth = 0.0f
                        // Zero width means nothing was drawn, so the glyph counts as missing.
                        if (textWidth == 0.0f) {
                            return@legacyCheck false
                        }
                        // With several code points, text wider than two 'm's counts as missing:
                        // with 'm' at 10, a width of 25 fails. The text also fails unless it is
                        // narrower than its code points measured one by one. Parts of 12 and 12
                        // sum to 24, so a whole width of 12 passes on to the next check.
                        if (text.codePointCount(0, text.length) > 1) {
                            if (textWidth > mWidth * 2.0f) {
                                return@legacyCheck false
                            }
                            var charIndex = 0
                            while (charIndex < length) {
                                val next = Character.charCount(text.codePointAt(charIndex)) + charIndex
                                summedWidth += paint.measureText(text, charIndex, next)
                                charIndex = next
                            }
                            if (textWidth >= summedWidth) {
                                return@legacyCheck false
                            }
                        }
                        // A width different from the reference string's means a real glyph was
                        // drawn.
                        if (textWidth != tofuWidth) {
                            return@legacyCheck true
                        }
                        // Same width as the missing-glyph box: compare the bounds as well.
                        val rectCache = PaintHelper.rectPairs
                        // The rectangle pair is thread-local and cleared before reuse, so bounds
                        // from an earlier call cannot leak into this comparison.
                        var rects = rectCache.get() as Pair<Any?, Any?>?
                        if (rects == null) {
                            rects = Pair<Any?, Any?>(Rect(), Rect())
                            rectCache.set(rects)
                        } else {
                            (rects.first as Rect).setEmpty()
                            (rects.second as Rect).setEmpty()
                        }
                        val tofuBounds = rects.first as Rect
                        paint.getTextBounds("\udb3f\udffd", 0, 2, tofuBounds)
                        val textBounds = rects.second
                        paint.getTextBounds(text, 0, length, textBounds as Rect)
                        !tofuBounds.equals(textBounds)
                    }
                }
            } else {
                hasGlyph = false
            }
            // 2 records present and 1 missing, so the check above is skipped on later calls.
            k.c = if (hasGlyph) 2 else 1
        }

        return k.c == 2
    }

    companion object {
        /** Stores the station list (saveStations under the name the map's fallback calls it). */
        @JvmStatic
        fun applyStationInfo(store: StationInfoStore, info: EVBaseChargeStationInfo) = saveStations(store, info)

        /**
         * Filters the list in place on the passed object, then stores it as one ModelInfo in a
         * transaction. With both flags off, entries with status 0 are dropped and entries with a
         * null status are kept. Otherwise entries without a status are kept too, and every kept
         * entry's status is set to 1. Statuses 0, 3 and none give 3 and none in both branches, and
         * the second branch turns both into 1.
         */
        @JvmStatic
        fun saveStations(a: StationInfoStore, evBaseChargeStationInfo: EVBaseChargeStationInfo) {
            when {
                !FeatureFlags.flagJ && !FeatureFlags.flagL -> {
                    val stationInfo: MutableList<EVStationInfo> = evBaseChargeStationInfo.stationInfo
                    val list = ArrayList<EVStationInfo>()

                    for (stationStatus in stationInfo) {
                        val chargeStationStatus: Int? = stationStatus.chargeStationStatus

                        if (chargeStationStatus == 0) {
                            continue
                        }
                        list.add(stationStatus)
                    }

                    evBaseChargeStationInfo.stationInfo = list
                }

                else -> {
                    val stationInfo: MutableList<EVStationInfo> = evBaseChargeStationInfo.stationInfo
                    val list = ArrayList<EVStationInfo>()

                    for (stationStatus in stationInfo) {
                        if (stationStatus.hasChargeStationStatus()) {
                            val chargeStationStatus = stationStatus.chargeStationStatus

                            if (chargeStationStatus == 0) {
                                continue
                            }
                            list.add(stationStatus)

                        } else {
                            list.add(stationStatus)
                        }
                    }

                    evBaseChargeStationInfo.stationInfo = list

                    for (stationStatus in evBaseChargeStationInfo.stationInfo) {
                        stationStatus.chargeStationStatus = 1
                    }
                }
            }

            // The station response fields are copied one to one into the stored model, with the
            // filtered list as its items.
            val modelInfo = ModelInfo()

            modelInfo.revision = evBaseChargeStationInfo.infoHeader
            modelInfo.name = evBaseChargeStationInfo.ver
            modelInfo.items = evBaseChargeStationInfo.stationInfo
            modelInfo.description = evBaseChargeStationInfo.requestID
            modelInfo.level = evBaseChargeStationInfo.rtnCode

            // Needs a store whose third slot is a RepositoryHolder, as in fetchNearbyStations; the
            // insert commits only if it returns normally.
            val repositoryHolder = a.dataSource as RepositoryHolder
            val appDatabase = repositoryHolder.database as AppDatabase

            appDatabase.assertNotSuspendingTransaction()
            appDatabase.beginTransaction()

            try {
                (repositoryHolder.dao as BindingHelper).insert(modelInfo)
                appDatabase.setTransactionSuccessful()
            } finally {
                appDatabase.endTransaction()
            }
        }

        /**
         * Acts only on a key event without modifiers and a collapsed cursor. It deletes the first
         * span, in getSpans order, that the cursor sits at the start of for a forward delete, at
         * the end of for a backward one, or strictly inside. A span from 4 to 6 with the cursor at
         * 6 going backward deletes 4 to 6 and returns true.
         */
        @JvmStatic
        fun deleteEmojiSpan(
            editable: Editable, keyEvent: KeyEvent, forward: Boolean
        ): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(keyEvent.metaState)) return false

            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)

            // -1 means there is no selection; a range selection is left to the default handling.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }

            val spans: Array<EmojiSpan>? = editable.getSpans(
                selectionStart, selectionEnd, EmojiSpan::class.java
            )

            if (spans != null && spans.isNotEmpty()) {
                spans.forEach { span: EmojiSpan ->
                    val start: Int = editable.getSpanStart(span)
                    val end: Int = editable.getSpanEnd(span)
                    when {
                        forward && start == selectionStart ||
                                !forward && end == selectionStart ||
                                selectionStart > start && selectionStart < end -> {
                            editable.delete(start, end)
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Throws on API 29 and above, so callers must guard legacy-only code paths with it before
         * using them.
         */
        @JvmStatic
        fun requireLegacyApi() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                throw UnsupportedClassVersionError("This function can only be used for API Level < 29.")
            }
        }

        @JvmStatic
        fun getRegionCode(): String {
            return when (FeatureFlags.flagJ || FeatureFlags.flagL) {
                true -> "AUS_00000000_00"
                else -> "JPN_20210401_01"
            }
        }
    }

    /** The charging station API of a repository built on the providers (the first slot). */
    val api: Any? get() = adapterDelegate
}
