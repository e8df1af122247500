/*
 * Bundles six helpers in one class: each constructor stores different objects in payload, state,
 * owner and flag, and each method casts those fields to the types its own constructor stored, so
 * calling it on an instance built another way can fail at a cast. Count-built instances keep
 * per-table observer counts; onAdded and onRemoved set flag when a count crosses zero, and
 * changeFlags reports and clears those changes. Other instances edit one FileCache entry, resolve
 * the messaging auto-init setting once, read format and version values from a square bit matrix,
 * cache one string preference, or continue a settings task by starting the crash report upload.
 */
package app.media.util

import app.support2.DbQueryTask
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log
import bindings.BindingBase
import checks.Checks
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import crashreports.DeviceDaoHolder
import disk.CacheEntry
import disk.FileCache
import enums.Orientation
import eventhub.EventHub
import scan.decode.d_2
import io.realm.internal.s_2
import java.io.File
import java.io.IOException
import java.util.LinkedList
import java.util.concurrent.Executor
import m5.BitMatrix
import p4.p_2
import report.CrashReport
import requests.ClimateRequestFactory
import settings.AppSettingsApp
import upload.UploadRunnable
import upload.Uploader
import z3.TaskSuccessContinuation

/**
 * Shared holder behind several small helpers; the constructor used decides which members apply.
 */
class ReportSession : TaskSuccessContinuation<Any?, Any?> {

    @JvmField val payload: Any?
    @JvmField var state: Any? = null
    /**
     * Per constructor: change-code array, the FileCache, the query task or the messaging object;
     * for a bit matrix it caches the format value once read.
     */
    @JvmField var owner: Any? = null
    /**
     * Means pending changes for counts, done for the messaging setup, swapped axes in appendBit,
     * loaded for preferences, and is passed to the upload runnable for reports.
     */
    @JvmField var flag: Boolean = false

    /**
     * Three arrays of length count indexed by table id: current counts, the observed state last
     * reported, and the change codes changeFlags fills.
     */
    constructor(count: Int) {
        payload = LongArray(count)
        state = BooleanArray(count)
        owner = IntArray(count)
    }

    @Throws(IOException::class)
    fun commitEdit() {
        FileCache.completeEdit(owner as FileCache, this, false)
    }

    fun appendBit(x: Int, y: Int, bits: Int): Int {
        val r: Boolean
        // Shifts the collected bits left and puts the matrix value in the new low bit: bits 0b101
        // with a set cell give 0b1011, with a clear one 0b1010.
        val result: Int = bits shl 1
        val grid = payload as BitMatrix
        r = if (flag) {
            grid.b(y, x)
        } else {
            grid.b(x, y)
        }
        if (r) {
            return result or 1
        }
        return result
    }

    fun getFile(): File {
        val file: File
        synchronized(owner as FileCache) {
            val fileObj = payload as CacheEntry
            // Only the editor the entry currently names may get its file; an editor that is no
            // longer current gets IllegalStateException.
            if (fileObj.currentEditor !== this) throw IllegalStateException()
            // For an entry not yet readable, index 0 is recorded in the per-value array made by
            // the cache constructor.
            if (!fileObj.readable) {
                (state as BooleanArray)[0] = true
            }
            file = fileObj.files[0]
            (owner as FileCache).directory.mkdirs()
        }
        return file
    }

    val changeFlags: IntArray?
        get() {
            synchronized(this) {
                // Null means no count crossed zero since the last call, so callers can skip work.
                if (!flag) {
                    return null
                }
                var i = 0
                for (b in payload as LongArray) {
                    val z = b > 0
                    val lastStates = state as BooleanArray
                    // Codes: 1 if the table became observed, 2 if it stopped, 0 if unchanged;
                    // counts [2,0] against last states [false,false] give [1,0] and store
                    // [true,false].
                    if (z != lastStates[i]) {
                        (owner as IntArray)[i] = if (z) 1 else 2
                    } else {
                        (owner as IntArray)[i] = 0
                    }
                    lastStates[i] = z
                    i++
                }
                flag = false
                // flag is cleared and a copy returned, so later onAdded or onRemoved calls cannot
                // change what the caller holds.
                return (owner as IntArray).clone()
            }
        }

    @Synchronized
    fun ensureInitialized() {
        if (flag) {
            return
        }
        state = readAutoInitFlag()
        // Null means neither preferences nor manifest set auto-init; then a handler is subscribed
        // on the hub's default executor that re-checks isEnabled on each event.
        if (state == null) {
            // On a change of the data collection default, the token is fetched again when
            // auto-init is on.
            val handler: (Any?) -> Unit = { if (isEnabled()) (owner as FirebaseMessaging).a() }
            val hub = payload as EventHub
            hub.subscribe(hub.defaultExecutor, handler)
        }
        flag = true
    }

    @Synchronized
    fun isEnabled(): Boolean {
        ensureInitialized()
        // An explicit setting wins; otherwise isDataCollectionEnabled() is asked on every call, so
        // changes to that default are seen.
        val enabled = state as Boolean?
        return enabled ?: (owner as FirebaseMessaging).a.isDataCollectionEnabled()
    }

    fun onAdded(vararg tableIds: Int): Boolean {
        var changed: Boolean
        synchronized(this) {
            changed = false
            // Any id whose count goes from 0 to 1 makes the result true and flags a change; ids
            // [3,3] raise count 3 by 2 but signal only on the first step.
            for (id in tableIds) {
                val counts = payload as LongArray
                val previous = counts[id]
                counts[id] = previous + 1
                if (previous == 0L) {
                    changed = true
                    flag = true
                }
            }
        }
        return changed
    }

    fun onRemoved(vararg tableIds: Int): Boolean {
        var changed: Boolean
        synchronized(this) {
            changed = false
            for (id in tableIds) {
                val counts = payload as LongArray
                val previous = counts[id]
                counts[id] = previous - 1
                // Only a step from 1 to 0 signals; a count already at 0 goes to -1 without setting
                // flag.
                if (previous == 1L) {
                    changed = true
                    flag = true
                }
            }
        }
        return changed
    }

    fun readAutoInitFlag(): Boolean? {
        val config = (owner as FirebaseMessaging).a
        config.ensureActive()
        val context = config.context
        val bundle =
            context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
        if (bundle.contains(AUTO_INIT_KEY)) {
            // An explicitly stored value wins over the manifest setting.
            return bundle.getBoolean(AUTO_INIT_KEY, false)
        }
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo: ApplicationInfo? = packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    // The manifest meta-data is read only when no value was stored; a missing key,
                    // package info or package manager all lead to null.
                    if (metaData != null && metaData.containsKey(AUTO_INIT_METADATA)) {
                        return applicationInfo.metaData.getBoolean(AUTO_INIT_METADATA)
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Fall through to the default.
        }
        return null
    }

    val formatInfo: ConnectionStep
        get() {
            val current = owner as ConnectionStep?
            if (null != current) {
                return current
            }
            var formatInfoBits2 = 0
            var formatInfoBits1 = 0
            // Read top-left format info bits
            for (i in 0 until 6) {
                formatInfoBits1 = appendBit(i, 8,
                    formatInfoBits1)
            }
            // .. and skip a bit in the timing pattern ...
            formatInfoBits1 = appendBit(7, 8,
                formatInfoBits1)
            formatInfoBits1 = appendBit(8, 8,
                formatInfoBits1)
            formatInfoBits1 = appendBit(8, 7,
                formatInfoBits1)
            for (j in 5 downTo 0) {
                formatInfoBits1 = appendBit(8, j,
                    formatInfoBits1)
            }
            val dimension = (payload as BitMatrix).e
            val jMin: Int = dimension - 7
            for (j in dimension - 1 downTo jMin) { // bottom-left format info bits
                formatInfoBits2 = appendBit(8, j,
                    formatInfoBits2)
            }
            for (i in dimension - 8 until dimension) { // right-top format info bits
                formatInfoBits2 = appendBit(i, 8,
                    formatInfoBits2)
            }
            var decodedFormatInfo: ConnectionStep? = ConnectionStep.decode(formatInfoBits1, formatInfoBits2)
            if (decodedFormatInfo == null) {
                // Retry with the format mask applied
                decodedFormatInfo = ConnectionStep.decode(formatInfoBits1 xor 0x5412,
                    formatInfoBits2 xor 0x5412)
            }
            // cache the result
            owner = decodedFormatInfo
            // owner was set even when null, so a failed read is repeated on the next access and
            // throws again if it still fails.
            if (decodedFormatInfo == null) {
                throw d_2.a()
            }
            return decodedFormatInfo
        }

    val versionInfo: AppPreferences
        get() {
            val current = state as AppPreferences?
            if (current != null) {
                return current
            }
            val dimension = (payload as BitMatrix).e
            // The side is 4n+17, so n follows from the size: side 41 gives 6 and is returned
            // without reading bits, side 45 gives 7 and reads them.
            val provisionalVersion = (dimension - 17) / 4
            if (provisionalVersion <= 6) {
                return AppPreferences.byNumber(provisionalVersion)
            }
            var versionBits = 0
            val ijMin: Int = dimension - 11
            for (i in 5 downTo 0) {
                for (j in dimension - 9 downTo ijMin) { // top-right 6x3 block
                    versionBits = appendBit(j, i,
                        versionBits)
                }
            }
            val parsedVersion = AppPreferences.decode(versionBits)
            // A decode is accepted only if its number reproduces the side, e.g. 7 for side 45;
            // otherwise the other block is tried.
            if (parsedVersion != null && parsedVersion.number * 4 + 17 == dimension) {
                state = parsedVersion
                return parsedVersion
            }
            versionBits = 0
            for (i in 5 downTo 0) {
                // The same loops with coordinates swapped read the mirrored block; failing here
                // too throws.
                for (j in dimension - 9 downTo ijMin) { // bottom-left 3x6 block
                    versionBits = appendBit(i, j,
                        versionBits)
                }
            }
            val parsedVersion2 = AppPreferences.decode(versionBits)
            if (parsedVersion2 == null || parsedVersion2.number * 4 + 17 != dimension) {
                throw d_2.a()
            }
            state = parsedVersion2
            return parsedVersion2
        }

    /**
     * Flips every bit covered by the data mask named in the format information read before.
     */
    fun applyMask() {
        if (null == owner) {
            return
        }
        val maskPattern = (owner as ConnectionStep).maskIndex
        val pattern = Orientation.ordinals(8)[maskPattern]
        val grid = payload as BitMatrix
        val dimension = grid.e
        for (y in 0 until dimension) {
            for (x in 0 until dimension) {
                if (MaskType.isMasked(pattern, y, x)) {
                    grid.a(x, y)
                }
            }
        }
    }

    fun getValue(): String? {
        // Loaded from preferences on the first call only; a missing key caches null too, so it is
        // not read again.
        if (!flag) {
            flag = true
            state = (owner as BindingBase).preferences().getString(payload as String, null)
        }
        return state as String?
    }

    fun setValue(value: String?) {
        val editor = (owner as BindingBase).preferences().edit()
        editor.putString(payload as String, value)
        editor.apply()
        state = value
    }

    override fun s(result: Any?): Task<Any?> {
        val appSettingsData = result as AppSettingsApp?
        if (appSettingsData == null) {
            // A null settings result only logs a warning; nothing is uploaded or completed.
            Log.w(TAG,
                "Received null app settings, cannot send reports during app startup.", null)
        } else {
            for (report: CrashReport in payload as List<CrashReport>) {
                if (report.type == 1) {
                    DeviceDaoHolder.handleNativeReport(report.files(), appSettingsData.appId)
                }
            }

            val crashCore = (owner as DbQueryTask).source as p_2
            DeviceDaoHolder.prepare(crashCore.f)

            val uploader: Uploader =
                crashCore.f.uploaderProvider.uploaderFor(appSettingsData)
            val reports = payload
            val sendFlag = flag
            val uploadDelay = crashCore.e
            // Locking the uploader makes the check and the start one step, so among callers
            // locking it at most one upload thread is started.
            synchronized(uploader) {
                if (uploader.uploadThread != null) {
                    if (Log.isLoggable(TAG, Log.DEBUG)) {
                        Log.d(TAG, "Report upload has already been started.", null)
                    }
                } else {
                    val task = UploadRunnable(uploader, reports as LinkedList<*>, sendFlag)
                    val thread = Thread(task, "Crashlytics Report Uploader")
                    uploader.uploadThread = thread
                    thread.start()
                }
            }

            // The executor kept in state is passed as is and may be null.
            crashCore.f.reportSender.send(appSettingsData,
                state as Executor?
            )
            crashCore.f.startupCompletion.complete(null)
        }
        return ClimateRequestFactory.completed(null)
    }

    constructor(cache: FileCache, entry: CacheEntry) : super() {
        owner = cache
        payload = entry
        // state is null for a readable entry and otherwise holds a Boolean per cache value.
        state = if (entry.readable) null else BooleanArray(cache.valueCount)
    }

    constructor(
        task: DbQueryTask,
        reports: LinkedList<*>,
        flag: Boolean,
        executor: Executor?
    ) {
        owner = task
        payload = reports
        this.flag = flag
        state = executor
    }

    constructor(messaging: FirebaseMessaging, subscriber: EventHub) {
        owner = messaging
        payload = subscriber
    }

    constructor(bits: BitMatrix) : super() {
        val dimension = bits.e
        // The side must be at least 21 and one more than a multiple of 4: 21 and 25 pass, 23 fails
        // because 23 and 3 is 3.
        if (dimension < 21 || (dimension and 3) != 1) {
            throw d_2.a()
        }
        payload = bits
    }

    constructor(prefsOwner: BindingBase, key: String) {
        owner = prefsOwner
        Checks.notEmpty(key)
        payload = key
    }

    private companion object {
        const val AUTO_INIT_KEY = "auto_init"
        const val AUTO_INIT_METADATA = "firebase_messaging_auto_init_enabled"

        private const val TAG = "FirebaseCrashlytics"
    }
}
