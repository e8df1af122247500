/*
 * Gathers many small single-purpose callback implementations in one class whose constructor type
 * changes only what get and toString return. It covers a lazily created shared MqttManager, a
 * per-install device UUID kept in default shared preferences, conversion of local record items
 * into Realm record settings, a Realm compaction rule, collapsing of repeated stack frames, GIF
 * file encoding, and logging of push-token registration results. Shared static state lives in the
 * companion: instance, backupInstance and deviceUUID. deviceUUID stays null until initDeviceId has
 * run once in the process.
 */
package app.support3

import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.preference.PreferenceManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import androidx.databinding.w_2
import androidx.databinding.x_2
import androidx.databinding.y_2
import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem
import app.text.DateTimeFormats
import hmns.global.ui.pages.vehicleselect.UxVehicleAccountInfo
import io.realm.CompactOnLaunchCallback
import app.AppUtils
import app.mqtt.MqttManager
import app.platform.PlatformSupport
import app.records.RealmRecordSettings
import app.core.AppUtilHub
import vehicle.UserProfile
import vehicle.Vehicle
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.ref.ReferenceQueue
import java.util.TreeSet
import java.util.UUID
import java.util.concurrent.Executors

/**
 * type is read only by get and toString, so every other override behaves the same whatever type
 * the instance was built with.
 */
class AppHelper(@JvmField val type: Int) : D4.a_2, Fa.AnyFunction, lb.a_2, Ob.d_2, a5.m_2, Fa.AppBiFunction<Any, Any, Any>,
    androidx.databinding.d_2, b1.MediaInitializer, io.reactivex.rxjava3.core.CompletableObserver, S0.j_2, h1.f_2, CompactOnLaunchCallback, j3.ModuleVersionReader, n4.a_2,
    p1.c_2 {

    /**
     * Double-checked creation: reads MqttManager.instance without locking, rechecks under the
     * class lock, and only then builds one from the application context, so the stored instance is
     * not tied to the caller's context.
     */
    fun getCacheStore(context: Context): MqttManager {
        var cacheStore: MqttManager? = MqttManager.instance
        if (cacheStore == null) {
            synchronized(AppHelper::class.java) {
                cacheStore = MqttManager.instance
                if (cacheStore == null) {
                    val applicationContext = context.applicationContext
                    val created = MqttManager(
                        applicationContext, AppUtilHub(2), PlatformSupport(2)
                    )
                    // Stored in the shared field before returning, so later calls find it on the
                    // unlocked read.
                    MqttManager.instance = created
                    cacheStore = created
                }
            }
        }
        // Cannot be null here: either the first read or the locked branch set it.
        return cacheStore!!
    }

    companion object {
        @JvmField
        var instance: AppHelper? = null

        /**
         * Creates the type 0 instance on first use without any locking; backupInstance is not
         * consulted.
         */
        @JvmStatic
        fun getInstance(): AppHelper {
            if (instance == null) {
                instance = AppHelper(0)
            }
            return instance as AppHelper
        }

        @Volatile
        @JvmField
        var deviceUUID: UUID? = null

        /**
         * Resolves the id at most once per process: the stored device_id preference first,
         * otherwise a UUID derived from ANDROID_ID, from the telephony device id when ANDROID_ID
         * equals PSEUDO_ID, or a random one when that id is null; a newly derived id is then
         * saved.
         */
        @JvmStatic
        fun initDeviceId(mContext: Context) {
            // Unlocked fast path; the field is volatile, so a value set by another thread is seen
            // here.
            if (deviceUUID != null) {
                return
            }
            synchronized(AppHelper::class.java) {
                if (deviceUUID == null) {
                    val sharedPreferences =
                        PreferenceManager.getDefaultSharedPreferences(mContext)
                    // The empty default makes a missing key and an empty stored value take the
                    // same branch.
                    var uuid: String? = sharedPreferences.getString("device_id", "")
                    if (!TextUtils.isEmpty(uuid)) {
                        // A stored string that is not a valid UUID makes UUID.fromString throw
                        // IllegalArgumentException.
                        deviceUUID = UUID.fromString(uuid)
                    } else {
                        val android_id = Settings.Secure.getString(
                            mContext.contentResolver,
                            Settings.Secure.ANDROID_ID,
                        )
                        try {
                            // A name-based UUID from the UTF-8 bytes, so the same ANDROID_ID
                            // always yields the same UUID.
                            deviceUUID =
                                if (PSEUDO_ID != android_id) UUID.nameUUIDFromBytes(
                                    android_id.toByteArray(
                                        charset("utf8")
                                    )
                                ) else {
                                    val deviceId =
                                        (mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId
                                    // A random UUID stays stable across launches only because it
                                    // is written to preferences below.
                                    if (deviceId != null) UUID.nameUUIDFromBytes(
                                        deviceId.toByteArray(
                                            charset("utf8")
                                        )
                                    ) else UUID.randomUUID()
                                }
                        } catch (e: UnsupportedEncodingException) {
                            throw RuntimeException(e)
                        }
                        uuid = deviceUUID.toString()
                        val deviceEditor =
                            PreferenceManager.getDefaultSharedPreferences(mContext).edit()
                        deviceEditor.putString("device_id", uuid)
                        // commit writes synchronously, so the id is persisted before the lock is
                        // released.
                        deviceEditor.commit()
                    }
                }
            }
        }

        /**
         * An ANDROID_ID equal to this value is not used to derive the UUID.
         */
        private const val PSEUDO_ID = "9774d56d682e549c"

        @JvmField
        var backupInstance: AppHelper? = null

        /**
         * Builds a fresh record on each call and copies the fields one to one; a dateStart that is
         * null or not a whole number, such as "12.5", is stored as 0.
         */
        @JvmStatic
        fun toRecordEntry(item: LocalRecordItem): RealmRecordSettings {
            val entry: RealmRecordSettings = RealmRecordSettings()
            entry.category = item.category
            entry.frontFileUrl = item.frontFileUrl
            // The item keeps the start time as text, the record as a number (read back with toString).
            entry.dateStart = item.dateStart?.toLongOrNull() ?: 0L
            entry.frontFileName = item.frontFileName
            entry.rearFileUrl = item.rearFileUrl
            entry.note = item.note
            entry.rearFileName = item.rearFileName
            entry.dateEnd = item.dateEnd
            entry.fileCreatedDate = item.fileCreatedDate
            entry.thumbnailFileUrl = item.thumbnailFileUrl
            entry.groupIndex = item.groupIndex
            entry.thumbnailFileName = item.thumbnailFileName
            entry.type = item.type
            entry.flags = item.flags
            entry.remark = item.remark
            entry.extraRemark = item.extraRemark
            return entry
        }
    }

    /**
     * Type 4 returns a new J1.r_2 around a freshly created single-thread executor on every call;
     * every other type returns the same fixed string.
     */
    override fun get(): Any {
        return when (type) {
            4 -> J1.r_2(Executors.newSingleThreadExecutor())
            else -> "com.google.android.datatransport.events"
        }
    }

    /**
     * Returns null for every key, including null.
     */
    fun defaultValue(key: S2.l_2?): Any? {
        return null
    }

    /**
     * True only when second, first and third are 67, 79 and 77 and either last is 77 or number is
     * 2; e.g. (2, 67, 79, 77, 0) is true and (1, 67, 79, 77, 0) is false.
     */
    fun matchesCommTag(
        number: Int, second: Int, first: Int, third: Int, last: Int
    ): Boolean {
        return if (second == 67
            && first == 79
            && third == 77
            && (last == 77 || number == 2)
        ) {
            true
        } else false
    }

    /**
     * Returns false for every input, null included.
     */
    fun isEmptyText(s: CharSequence?): Boolean {
        return false
    }

    override fun a(database: h1.g?) {
    }

    /**
     * Hands back its argument unchanged for every type, not only type 3.
     */
    override fun apply(it: Any?): Any? {
        return it
    }

    override fun b(database: h1.g) {
        database.k()
    }

    /**
     * Reports the locally bundled version of the named module through DynamiteModule.
     */
    override fun c(context: Context, name: String): Int {
        return com.google.android.gms.dynamite.DynamiteModule.getLocalVersion(context, name)
    }

    /**
     * Returns 1 whatever options are passed.
     */
    override fun d(options: S0.g?): Int {
        return 1
    }

    /**
     * data must be a ParcelFileDescriptor, otherwise the cast throws ClassCastException.
     */
    override fun e(mediaMetadataRetriever: MediaMetadataRetriever, data: Any) {
        val pfd = data as ParcelFileDescriptor
        mediaMetadataRetriever.setDataSource(pfd.fileDescriptor)
    }

    /**
     * Clears the caller's list in place, so every holder of that list sees it empty.
     */
    override fun f(list: Any) {
        val l = list as MutableList<*>
        l.clear()
    }

    /**
     * Reports the remote version of the named module through DynamiteModule.
     */
    override fun g(context: Context, name: String, search: Boolean): Int {
        return com.google.android.gms.dynamite.DynamiteModule.getRemoteVersion(context, name)
    }

    override fun i(binding: x_2, localFieldId: Int, queue: ReferenceQueue<*>): y_2<*> {
        return w_2(binding, localFieldId, queue).d
    }

    /**
     * t must be the Vehicle and u the UserProfile, in that order, or a cast throws; null profile
     * and model names become empty strings.
     */
    override fun j(t: Any, u: Any): Any {
        val userProfile = u as UserProfile
        val vehicle = t as Vehicle
        AppUtils.logDebug("vehicle = $vehicle, userProfile = $userProfile")
        val displayName: String = vehicle.displayName()
        // The two dates use different format codes and fallbacks: null for the start date, empty
        // text for the end date.
        val startDateText = DateTimeFormats.format(62, null, vehicle.simStartDate, false, false)
        val endDateText = DateTimeFormats.format(30, "", vehicle.simEndDate, false, false)
        val profileName = userProfile.name ?: ""
        val modelName = vehicle.modelName ?: ""
        return UxVehicleAccountInfo(displayName, startDateText, endDateText, profileName, modelName)
    }

    /**
     * A new empty sorted set on each call, so its elements must be mutually comparable.
     */
    override fun q(): Any {
        return TreeSet<Any>()
    }

    /**
     * Writes the GIF's raw bytes through a read-only view, so the drawable's own buffer position
     * is left alone; on IOException it returns false, logging only when warnings are loggable for
     * that tag.
     */
    override fun o(resource: Any, file: File, options: S0.g?): Boolean {
        val drawable = (resource as com.bumptech.glide.load.engine.Resource<*>).get() as com.bumptech.glide.load.resource.gif.GifDrawable
        return try {
            com.bumptech.glide.util.ByteBufferUtil.toFile(drawable.buffer.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    /**
     * Push-token registration outcomes are only logged, with nothing retried or stored.
     */
    override fun onComplete() {
        AppUtils.logInfo("Complete register push token to server.")
    }

    override fun onError(e: Throwable) {
        AppUtils.logInfoException("Failed register push token to server.", e)
    }

    override fun onSubscribe(disposable: io.reactivex.rxjava3.disposables.Disposable) {
    }

    /**
     * The bundle is ignored; the only effect is a debug log when that tag is loggable.
     */
    override fun k(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }

    /**
     * E.g. 60 MB used with 20 MB of data gives a ratio of 0.33, so it compacts; anything at or
     * under 50 MB never compacts, whatever the ratio.
     */
    override fun shouldCompact(usedBytes: Long, dataBytes: Long): Boolean {
        // compact only if file is larger then 50MB and contains more than 50% of garbage
        return usedBytes > 50 * 1024 * 1024L && dataBytes.toDouble() / usedBytes.toDouble() < 0.5
    }

    /**
     * Keeps any block of frames that repeats back to back at most 10 times and returns the input
     * array itself when nothing had to be dropped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun m(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // this array will store the top of stack
        val cleanTrace: Array<StackTraceElement?> = arrayOfNulls(stackTrace.size)
        // this is where we inject our top of stack in cleanTrace
        var startIdx = 0

        // maps each element to the index where it was last seen
        val seenElementToIndex = HashMap<StackTraceElement, Int>()

        // number of copies of the current repeating block kept so far
        var repetition = 1
        // When a frame was seen before, the distance back to that sighting is taken as a block
        // length, and it counts as a repeat only if the whole block matches frame for frame.
        var count = 0
        while (count < stackTrace.size) {
            val element = stackTrace[count]
            val seenIndex = seenElementToIndex[element]
            var lastIndex = count
            var isRepeat = false
            if (seenIndex != null) {
                val repetitionCount = count - seenIndex
                // A block that would run past the end is not treated as a repeat, so a trailing
                // partial copy is kept frame by frame.
                if (count + repetitionCount <= stackTrace.size) {
                    var sequentialCount = 0
                    while (sequentialCount < repetitionCount &&
                        stackTrace[seenIndex + sequentialCount] == stackTrace[count + sequentialCount]
                    ) {
                        sequentialCount++
                    }
                    if (sequentialCount >= repetitionCount) {
                        // the block since the last sighting repeats; keep at most 10 copies of it
                        if (repetition < 10) {
                            System.arraycopy(stackTrace, count, cleanTrace, startIdx, repetitionCount)
                            startIdx += repetitionCount
                            repetition++
                        }
                        // Jumps past the whole block whether or not it was copied, so copies
                        // beyond the tenth are dropped; e.g. a two-frame block repeated 15 times
                        // leaves 10 copies, 20 frames.
                        lastIndex = count + repetitionCount - 1
                        isRepeat = true
                    }
                }
            }
            if (!isRepeat) {
                cleanTrace[startIdx++] = stackTrace[count]
                // Any non-repeating frame restarts the copy count, so blocks separated by other
                // frames are counted afresh.
                repetition = 1
            }
            // Only the block's first frame gets its index refreshed, since the scan skips the rest
            // of the block.
            seenElementToIndex[element] = count
            count = lastIndex + 1
        }

        // the clean trace isn't the same size as the original, drop the unused tail
        return if (startIdx < stackTrace.size) {
            // The cast holds because every slot below startIdx was written.
            cleanTrace.copyOf(startIdx) as Array<StackTraceElement>
        }

        // no repetition was removed
        else stackTrace
    }

    override fun toString(): String {
        // Only type 3 gets a fixed name; every other type falls back to the inherited toString.
        when (type) {
            3 -> {
                return "IdentityFunction"
            }
        }
        return super.toString()
    }
}
