/*
 * Gathers several unrelated jobs on one class whose three untyped fields, dataHolder, helperRef
 * and listHolder, mean something different for each constructor, and each method casts them back
 * to the types its own constructor stored. The pool/stream/list constructor feeds the image
 * methods, which reset a shared buffered stream before decoding or reading headers. The
 * AppDatabase constructor feeds insert, the size constructor feeds setArrays, and the context
 * constructor sets up Realm. loadNativeLibrary tries a normal load of realm-jni and otherwise
 * extracts the library from the app package into a private directory and loads it by path.
 * buildPresentRequest turns changed POI and address-book data into Base64 setup files and sends
 * them. A field holding another type than a method expects makes that method throw
 * ClassCastException at the cast.
 */
package app.support2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Base64
import android.util.Log
import api.PoiApi
import app.exception.CompositeFailure
import app.locale.FeatureFlags
import app.realm.ObservableFactory
import app.realm.ReferenceCounter
import app.realm.ResultsChangeListener
import app.bridge.PlatformAdapter
import app.text.NumberParsing
import app.AppUtils
import app.util.CollectionUtils
import app.filepreview.DefaultLocaleHolder
import app.vehicle.model.UserProfile2
import archive.ZipEntryHolder
import com.bumptech.glide.request.ResourceCallback
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.h_2
import com.welvara.ccs.zalvono.database.DBModule
import engine.JobHandle
import engine.JobResource
import filters.LibraryFileFilter
import headers.ImageHeaderParserUtils
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.mobile.repositories.ResponseErrorHandler
import hmns.global.mobile.repositories.ResultMapper
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.cpw.GetNaviPoiDataResponse
import hmns.global.server.model.cpw.NaviPoiItem
import hmns.global.server.model.cpw.PresentSetup
import hmns.global.server.model.cpw.ProfileItem
import hmns.global.server.model.cpw.ProfilePresentInfo
import hmns.global.server.model.cpw.SavedTime
import imaging.ImageReader
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import io.realm.internal.s_2
import com.google.gson.Gson
import linker.NativeLibraryHelper
import linker.SharedProvider
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import repository.RealmRepository
import rx.OnSubscribe
import rx.SingleResult
import rx.actions.ActionDisposable
import rx.disposables.DisposableSlots
import rx.emitters.ResultEmitter
import rx.operators.MappedSingle
import rx.results.ResultWrapper
import tasks.ListenerCleanup
import util.functions.Preconditions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern

class NaviProfileManager : ImageReader, OnSubscribe {

    companion object {

        /**
         * Static slot for one shared instance, null until something assigns it.
         */
        @JvmField
        var sInstance: NaviProfileManager? = null

        // Formats the message only; the result is not written anywhere.
        @JvmStatic
        fun log(s: String, vararg os: Any?) {
            String.format(Locale.US, s, *os)
        }

        /**
         * Only the first item of the list under key is checked. When the navi item exists, its
         * list is non-empty and that first item's szNewName is null, the name becomes "" and the
         * same list is stored back under key. A missing item, an empty list or a first item that
         * already has a name leaves the response unchanged, and later items are never touched.
         */
        @JvmStatic
        fun fillMissingNames(response: GetNaviPoiDataResponse, key: String?) {
            val naviItem: NaviPoiItem? = response.getNaviItem(key)
            if (naviItem != null) {
                val items: List<ProfileItem> = naviItem.items
                if (items.isNotEmpty() && (CollectionUtils.firstItem(items) as ProfileItem).szNewName == null) {
                    (CollectionUtils.firstItem(items) as ProfileItem).szNewName = ""
                    response.setNaviItem(key, items)
                }
            }
        }

    }

    /**
     * Holds whatever the chosen constructor stored: the AppDatabase, the array of String arrays,
     * the JobHandle, the stream wrapper or a RealmRepository. Methods read it as the stream
     * wrapper, a HashSet of loaded names, a PoiApi or RealmResults.
     */
    @JvmField
    var dataHolder: Any? = null
    /**
     * Holds the BiometricDao, the IntArray array, the ResourceCallback, the ArrayPool or a second
     * RealmRepository, depending on the constructor.
     */
    @JvmField
    var helperRef: Any? = null
    /**
     * Holds the SqlStatement, the second IntArray array, the JobResource, the parser list or the
     * RealmConfiguration, depending on the constructor.
     */
    @JvmField
    var listHolder: Any? = null

    /** The record store's Realm configuration (the context constructor keeps it in listHolder). */
    val configuration: Any? get() = listHolder

    /** The statement that clears the UserProfile table (as a DAO of the database). */
    val deleteAllStatement: Any?
        get() = listHolder

    /** The database this DAO works on (the database form keeps it in dataHolder). */
    val database: Any?
        get() = dataHolder

    /** The DAO of the user's profile: the database, its profile insert and its table clear. */
    constructor(database: AppDatabase) {
        dataHolder = database
        // insert later casts helperRef back to BiometricDao, so this slot must hold the DAO for
        // that method to work.
        helperRef = BiometricDao(database, 15)
        listHolder = SqlStatement(database, 12)
    }

    /**
     * Creates three parallel arrays of equal length, with every slot null until setArrays fills
     * one index of each; a negative size throws NegativeArraySizeException.
     */
    constructor(size: Int) {
        dataHolder = arrayOfNulls<Array<String>>(size)
        helperRef = arrayOfNulls<IntArray>(size)
        listHolder = arrayOfNulls<IntArray>(size)
    }

    /**
     * reset returns the stream to its mark, so decoding starts from the same byte as header
     * parsing. readHeaderCount and parseImageType reset first as well, which lets the three run in
     * any order on one stream.
     */
    override fun decodeBitmap(opts: BitmapFactory.Options): Bitmap? {
        val `is` = (dataHolder as h_2).e as RecyclableBufferedInputStream
        `is`.reset()
        return BitmapFactory.decodeStream(`is`, null, opts)
    }

    /**
     * Resolves the file inside the app-private "lib" directory. With a non-empty version, the name
     * is built from the mapped library name, "." and the version. With a null or empty version,
     * the bare mapped name is used, for example librealm-jni.so on Android.
     */
    fun getLibraryFile(context: Context, version: String?): File {
        // The result is unused, so the cast only checks: a helperRef of another type throws
        // ClassCastException before any path is built.
        helperRef as PlatformAdapter
        val libname = System.mapLibraryName("realm-jni")
        if (version != null && version.length != 0) {
            return File(context.getDir("lib", Context.MODE_PRIVATE), s_2.i(libname, ".", version))
        }
        return File(context.getDir("lib", Context.MODE_PRIVATE), libname)
    }

    fun prepareLibrary(context: Context?, version: String?) {
        // A null context is rejected here, before anything is logged and before loadNativeLibrary
        // touches the lib directory.
        if (context == null) {
            throw IllegalArgumentException("Given context is null")
        }
        if ("realm-jni".isEmpty()) {
            throw IllegalArgumentException("Given library is either null or empty")
        }
        log("Beginning load of %s...", "realm-jni")
        loadNativeLibrary(context, version)
    }

    /**
     * The stream's own monitor is held while the mark limit is set to the current buffer size
     * (the stream's fixMarkLimit).
     */
    override fun resetPosition() {
        val `is` = (dataHolder as h_2).e as RecyclableBufferedInputStream
        `is`.fixMarkLimit()
    }

    @Suppress("UNCHECKED_CAST")
    fun loadNativeLibrary(context: Context, version: String?) {
        val system: PlatformAdapter = helperRef as PlatformAdapter

        // The set records libraries already loaded by this instance. A name is added only after a
        // load succeeds, so a repeated call returns early and a failed one is retried in full.
        val loadedLibList: HashSet<String> = dataHolder as HashSet<String>
        if (loadedLibList.contains("realm-jni")) {
            log("%s already loaded previously!", "realm-jni")
            return
        }
        try { // Try loading the library without re-linking.
            System.loadLibrary("realm-jni")
            loadedLibList.add("realm-jni")
            log("%s (%s) was loaded normally!", "realm-jni", version)
            return
        } catch (error: UnsatisfiedLinkError) {
            log(
                "Loading the library normally failed: %s",
                Log.getStackTraceString(error)
            )
        }
        log("%s (%s) was not loaded normally, re-linking...", "realm-jni", version)
        // If a file already exists at the target path, extraction is skipped and that file is
        // loaded as it stands; only a missing file triggers cleanup and extraction.
        val realmLib = getLibraryFile(context, version)
        if (!realmLib.exists()) {
            // Clean up the lib folder from any previous or corrupt installs
            val contextDirForLibInContext = context.getDir("lib", Context.MODE_PRIVATE)
            val realmLibPathForContext = getLibraryFile(context, version)

            val libname_ = System.mapLibraryName("realm-jni")

            // Removes every file the filter accepts for this library name except the target path
            // itself, so copies left under other versions do not accumulate. A null listing, which
            // listFiles returns on an I/O error, skips the cleanup.
            val files = contextDirForLibInContext.listFiles(LibraryFileFilter(2, libname_))
            if (files != null) {
                for (file in files) {
                    if (file.absolutePath != realmLibPathForContext.absolutePath) {
                        file.delete()
                    }
                }
            }

            // First use Build.SUPPORTED_ABIS if exists
            var abis: Array<String> = Build.SUPPORTED_ABIS

            // With no SUPPORTED_ABIS, the fallback keeps CPU_ABI first and adds CPU_ABI2 only when
            // it is non-empty, so findLibrary still sees the ABIs in preference order.
            if (abis.isEmpty()) {
                val cpuAbi2 = Build.CPU_ABI2
                if (cpuAbi2 != null && !cpuAbi2.isEmpty()) {
                    abis = arrayOf(Build.CPU_ABI, cpuAbi2)
                } else {
                    abis = arrayOf(Build.CPU_ABI)
                }
            }

            // Find library
            var libpath: ZipEntryHolder? = null

            val libname = System.mapLibraryName("realm-jni")
            // Another check-only cast: listHolder must be a NativeLibraryHelper, though the static
            // calls below do not use it.
            listHolder as NativeLibraryHelper
            try {
                // When no entry matches any ABI, CompositeFailure carries the ABIs tried, the
                // library name and the list of ABIs that do hold the library. If that listing
                // fails itself, the error's text takes the list's place.
                libpath = NativeLibraryHelper.findLibrary(context, abis, libname, this)
                if (libpath == null) {
                    val libList: Array<String> = try {
                        NativeLibraryHelper.listLibraryAbis(context, libname)
                    } catch (e: Exception) {
                        arrayOf(e.toString())
                    }
                    throw CompositeFailure(abis, libname, libList)
                }
                // Makes up to five extraction attempts. An attempt that cannot create the file,
                // hits an IOException or writes a byte count different from the file's length
                // moves on to the next one. A complete copy sets the permissions and breaks out.
                // When all five fail, control still reaches System.load below.
                var i = 0
                val n = 5
                while (i < n) {
                    i++
                    log("Found %s! Extracting...", libname)
                    try {
                        if (!realmLib.exists() && !realmLib.createNewFile()) {
                            continue
                        }
                    } catch (ignored: IOException) {
                        continue
                    }
                    var input: InputStream? = null
                    var output: FileOutputStream? = null
                    try {
                        input = libpath.zipFile.getInputStream(libpath.entry)
                        output = FileOutputStream(realmLib)
                        // size counts the bytes written. After flush and fd.sync push them to
                        // storage, size is compared with realmLib.length(), so a short write on
                        // disk counts as a failed attempt.
                        val buf = ByteArray(4096)
                        var size = 0L
                        var read = input.read(buf)
                        while (read != -1) {
                            output.write(buf, 0, read)
                            size += read.toLong()
                            read = input.read(buf)
                        }
                        output.flush()
                        output.fd.sync()
                        if (size != realmLib.length()) {
                            continue
                        }
                    } catch (ignored: IOException) {
                        continue
                    } finally {
                        // Runs on every path, including each continue, so no stream stays open
                        // when the next attempt reopens the entry.
                        NativeLibraryHelper.closeQuietly(input)
                        NativeLibraryHelper.closeQuietly(output)
                    }
                    @Suppress("SetWorldReadable")
                    realmLib.setReadable(true, false)
                    @Suppress("SetWorldExecutable")
                    realmLib.setExecutable(true, false)
                    realmLib.setWritable(true)
                    break
                }
                try {
                    libpath.zipFile?.close()
                } catch (ignored: IOException) {
                }
            } catch (e: Throwable) {
                try {
                    libpath?.zipFile?.close()
                } catch (ignored: IOException) {
                }
                throw e
            }
        }

        val libraryPath = realmLib.absolutePath
        // System.load needs an absolute path, unlike System.loadLibrary, which takes the short
        // name.
        System.load(libraryPath)
        loadedLibList.add("realm-jni")
        log("%s (%s) was re-linked!", "realm-jni", version)
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun readHeaderCount(): Int {
        // Reads from the mark, like decodeBitmap. It returns what
        // ImageHeaderParserUtils.getOrientation yields for the pool, stream and parser list set by
        // the pool/stream/list constructor.
        val `is` = (dataHolder as h_2).e as RecyclableBufferedInputStream
        `is`.reset()
        return ImageHeaderParserUtils.getOrientation(helperRef as ArrayPool, `is`, listHolder as List<ImageHeaderParser>)
    }

    /**
     * Builds a body whose single key "changedSetupList" holds zero, one or two PresentSetup
     * entries: category "40" for the previous destinations and category "30" for the address book.
     * Each entry carries its JSON as Base64, the version of the same category from
     * presentSetupList and one shared savedTime. With neither change present, the list is empty
     * but the request is still sent.
     */
    fun buildPresentRequest(vehicleId: String, profilePresentInfo: ProfilePresentInfo): ResultWrapper {
        val combinedResultMap: MutableMap<String, Any> = LinkedHashMap()
        val setupList = ArrayList<PresentSetup>()

        // 기존 수동등록 변동에 대한 정보 처리
        if (profilePresentInfo.previousDestChanged != null) {
            AppUtils.logDebug("change update: previousDestChange = " + Gson().toJson(profilePresentInfo.previousDestChanged))
        }

        // 사용자 주소록에 대한 변동
        if (profilePresentInfo.addressbookChanged != null) {
            AppUtils.logDebug("change update: addressBookChange = " + Gson().toJson(profilePresentInfo.addressbookChanged))
        }

        // @NOTE -- savedTime 공통 부분
        val time = SavedTime().apply {
            // Takes the zone offset at the current instant, daylight saving included, turns it
            // into hours, formats it with one decimal in the locale's symbols and parses it back.
            // For UTC+5:30, 19,800,000 ms gives 5.5, which stays 5.5 with the flag and is cut to 5
            // without it. UTC-3:30 gives -3.5, which toInt cuts to -3. A failed parse leaves
            // offset null.
            val number: Number? = if (FeatureFlags.useDecimalOffset) {
                val offset = TimeZone.getDefault().getOffset(Date().time)
                val temp = DecimalFormat("#.#", DecimalFormatSymbols(DefaultLocaleHolder.locale)).format(
                    offset / (60 * 60 * 1000.toDouble())
                )
                NumberParsing.parseDouble(temp)
            } else {
                val offset = TimeZone.getDefault().getOffset(Date().time)
                val temp = DecimalFormat("#.#", DecimalFormatSymbols(DefaultLocaleHolder.locale)).format(
                    offset / (60 * 60 * 1000.toDouble())
                )
                NumberParsing.parseDouble(temp)?.toInt()
            }
            this.offset = number
            // The current time as 14 digits in UTC, independent of the device zone.
            this.utc = SimpleDateFormat("yyyyMMddHHmmss", DefaultLocaleHolder.locale).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date())
        }

        var naviPoiListVersion: String
        var naviAddressBookVersion: String

        // 버전 정보 유지
        naviAddressBookVersion = "1.0.0"
        naviPoiListVersion = "1.0.0"

        // 프로파일 메타 데이터 추출
        for (setupItem in profilePresentInfo.presentSetupList) {
            // Entries of other categories are ignored, and when a category repeats, the last
            // entry's version wins. Without any entry, the default "1.0.0" stays.
            if (setupItem.category.equals("30")) {
                naviAddressBookVersion = setupItem.metaDataVersion
            } else if (setupItem.category.equals("40")) {
                naviPoiListVersion = setupItem.metaDataVersion
            }
        }

        if (profilePresentInfo.previousDestChanged != null) {
            val changedPreviousDest = Gson().toJson(profilePresentInfo.previousDestChanged)
            AppUtils.logDebug("previousDestChange = $changedPreviousDest")

            var encodeBuffer: String?

            try {
                // NO_WRAP keeps the Base64 text on one line. If encoding fails, encodeBuffer is
                // null and no "40" entry is added.
                val b = changedPreviousDest.toByteArray(Charset.forName("UTF-8"))
                encodeBuffer = Base64.encodeToString(b, Base64.NO_WRAP)
            } catch (e: UnsupportedEncodingException) {
                AppUtils.logInfoException("UnsupportedEncodingException", e)
                encodeBuffer = null
            }

            if (encodeBuffer != null) {
                setupList.add(PresentSetup().apply {
                    category = "40"
                    fileName = "naviPOIListData.json"
                    metaDataVersion = naviPoiListVersion
                    savedTime = time
                    setupFile = encodeBuffer!!
                })
            }
        }

        if (profilePresentInfo.addressbookChanged != null) {
            val changeAB = Gson().toJson(profilePresentInfo.addressbookChanged)
            val m: Matcher

            // Every empty object "{}" in the address-book JSON becomes "{", two newlines and "}";
            // the escaped braces keep the replacement literal. For {"a":{}}, the result is {"a":{
            // followed by two newlines and }}. The POI payload gets no such rewrite.
            m = Pattern.compile("\\{\\}").matcher(changeAB)
            val changedABstring = m.replaceAll("\\{\n\n\\}")
            AppUtils.logDebug("addressBookChange = $changedABstring")

            var encodeBuffer: String?

            try {
                val b = changedABstring.toByteArray(Charset.forName("UTF-8"))
                encodeBuffer = Base64.encodeToString(b, Base64.NO_WRAP)
            } catch (e: UnsupportedEncodingException) {
                AppUtils.logInfoException("UnsupportedEncodingException", e)
                encodeBuffer = null
            }

            if (encodeBuffer != null) {
                setupList.add(PresentSetup().apply {
                    category = "30"
                    fileName = "naviAddressBookData.json"
                    metaDataVersion = naviAddressBookVersion
                    savedTime = time
                    setupFile = encodeBuffer!!
                })
            }
        }

        combinedResultMap["changedSetupList"] = setupList
        // dataHolder must hold a PoiApi here. The returned single is then wrapped by MappedSingle
        // with a ResultMapper around a ResponseErrorHandler built with this instance.
        val result: SingleResult<BaseResponse<Void>> = (dataHolder as PoiApi).updateVehiclePoi(vehicleId, combinedResultMap)

        val result2 = ResponseErrorHandler(this@NaviProfileManager, 11)
        val result3 = ResultMapper(result2, 25)
        val result4 = MappedSingle(result, result3, 2)

        return ResultWrapper(4, result4)
    }

    /**
     * assertNotSuspendingTransaction runs before any transaction opens. If the DAO insert throws,
     * endTransaction runs without setTransactionSuccessful, so the transaction rolls back.
     */
    fun insert(i: UserProfile2) {
        val database = dataHolder as AppDatabase
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (helperRef as BiometricDao).insert(i)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun parseImageType(): ImageHeaderParser.ImageType {
        // Reads from the mark, like decodeBitmap, and returns the type
        // ImageHeaderParserUtils.getType reports for the same pool, stream and parser list.
        val `is` = (dataHolder as h_2).e as RecyclableBufferedInputStream
        `is`.reset()
        return ImageHeaderParserUtils.getType(helperRef as ArrayPool, `is`, listHolder as List<ImageHeaderParser>)
    }

    /**
     * size is the index written in all three arrays at once. It must lie in 0 until the length
     * given to the size constructor, or ArrayIndexOutOfBoundsException is thrown; any of the three
     * values may be null.
     */
    @Suppress("UNCHECKED_CAST")
    fun setArrays(size: Int, version: Array<String>?, elementPrecisionMask: IntArray?,
                  elementImplMask: IntArray?) {
        (dataHolder as Array<Array<String>?>)[size] = version
        (helperRef as Array<IntArray?>)[size] = elementPrecisionMask
        (listHolder as Array<IntArray?>)[size] = elementImplMask
    }

    override fun subscribe(emitter: ResultEmitter) {
        val results = dataHolder as RealmResults<Any>
        // Invalid results end the call with nothing emitted and no listener or disposable
        // registered.
        if (!results.isValid) {
            return
        }
        // Realm.getInstance opens a reference-counted instance from the configuration in
        // helperRef; ListenerCleanup receives it together with the listener.
        val realm = Realm.getInstance(helperRef as RealmConfiguration)
        val factory = listHolder as ObservableFactory
        (factory.references.get() as ReferenceCounter).acquire(results)
        val listener = ResultsChangeListener(this, emitter, 2)
        results.addChangeListener(listener)
        val cleanup = ListenerCleanup(12, this, realm, listener)
        val disposable = ActionDisposable(1, cleanup)
        val slot = emitter.serialDisposable
        // The disposable is placed in the emitter's slot before the first onNext, so a dispose
        // triggered by that emission already finds it there.
        DisposableSlots.set(slot, disposable)
        // A frozen factory gets results.freeze(); otherwise the live results are emitted.
        emitter.onNext(if (factory.frozen) results.freeze() else results)
    }

    /**
     * Stores the three job objects only, so the image, DAO and Realm methods do not apply to such
     * an instance.
     */
    constructor(resource: JobResource?, callback: ResourceCallback?, handle: JobHandle?) {
        this.listHolder = resource
        helperRef = callback
        this.dataHolder = handle
    }

    /**
     * pool and list must be non-null, while stream goes to the wrapper unchecked. The image
     * methods reset and read the stream through the wrapper kept in dataHolder.
     */
    constructor(pool: ArrayPool?, stream: InputStream?, list: List<*>?) {
        Preconditions.requireNonNull(pool, "Argument must not be null")
        helperRef = pool
        Preconditions.requireNonNull(list, "Argument must not be null")
        listHolder = list
        dataHolder = h_2(stream, pool)
    }

    constructor(context: Context) {
        // Realm.init is called while holding the Realm class lock, so concurrent constructions run it one
        // at a time.
        synchronized(Realm::class.java) {
            Realm.init(context)
        }
        // The configuration uses the DBModule schema at version 2 with a migration. Because it is
        // set as the default, later Realm.getDefaultInstance() calls open the same file, and
        // listHolder keeps it for the configuration getters.
        val builder = RealmConfiguration.Builder()
        builder.name("zalvono.realm")
        val module = DBModule()
        builder.modules(module)
        builder.schemaVersion(2L)
        builder.migration(NativeLibraryHelper(0))
        val config = builder.build()
        listHolder = config
        Realm.setDefaultConfiguration(config)
        val provider = SharedProvider.INSTANCE
        // Two separate RealmRepository objects over the same SharedProvider, one per slot.
        dataHolder = RealmRepository(provider)
        helperRef = RealmRepository(provider)
    }

    /**
     * Leaves all three fields null, so any method that casts them to a non-null type throws at
     * that cast.
     */
    constructor()

    /** The app's error mapper (the application bundle's), which its POI and profile requests map failures with. */
    val errorMapper: Any?
        get() = app.dispatch.ServiceBundle.instance?.errorMapper

    /** The record store's Realm configuration, as the record screens name it. */
    val realmConfig: Any? get() = listHolder

    /** The local records' repository (the context constructor keeps it in dataHolder). */
    val localRecordRepository: Any? get() = dataHolder

    /** The record store (the context constructor keeps it in dataHolder), as the download and save steps name it. */
    val localRecordStore: Any? get() = dataHolder

    /** The record store, as the record list names its DAO. */
    val recordDao: Any? get() = dataHolder

    /** The record store, as the saved-video steps name it. */
    val recordRepository: Any? get() = dataHolder

    /** The record store, as the video player names it. */
    val recordStore: Any? get() = dataHolder

    /** Stores the GPS track rows of a saved video in the record store (the same step the video player runs). */
    fun recordStoreViewModel(records: List<*>): io.reactivex.rxjava3.core.Single<Any> =
        singles.CallableSingle(0, stores.RecordStoreTask(records, 1))
}
