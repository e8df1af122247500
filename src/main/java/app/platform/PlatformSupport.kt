/*
 * Serves many small interfaces from one class: playback preparation, map and list factories, codec
 * lookups through MediaCodecList, logging that hands out NoOpRepository loggers with a fixed OFF
 * threshold, JSON-backed instance creation and data-binding listener creation. The constructor's
 * kind changes behaviour only in createMap, and target is read only by onFinished. Three getters
 * lazily build shared objects stored in the other classes' instance fields, each double-checked
 * under a lock on this PlatformSupport object. Several predicates and lifecycle hooks just return
 * false or do nothing.
 */
package app.platform

import android.app.Application
import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import app.banner.BannerClickListener
import app.callback3.ResultCallback
import app.evreza.EvreZaSupport
import app.selrero.ListOrderUtil
import app.logging.LoggerRepository
import app.logging.NoOpRepository
import app.player.exo.CodecQuery
import app.push.tasks.MessageParser
import app.schedule.ui.ScheduleFlagListener
import app.task.TaskItem
import io.realm.internal.objectstore.OsObjectBuilder
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.math.abs
import hub.LoggerHub
import cache.CacheProvider
import playback.PlaybackController
import Y4.l_2
import com.google.gson.JsonSyntaxException
import logging.LogLevel
import logging.Logger
import logging.LoggerFactory
import matching.MatchPredicate
import com.google.gson.internal.LinkedTreeMap
import androidx.databinding.d_2
import androidx.databinding.x_2
import androidx.databinding.y_2
import recorder.ResultRecorder
import sink.ResultSink
import supplier.ValueSupplier
import com.selberia.mlvideoplayer.activity.ExoPlayerActivity
import com.selberia.mlvideoplayer.player.exo.ExoPlayerControlView

class PlatformSupport @JvmOverloads constructor(val kind: Int, val target: Any? = null) :
    ExoPlayerControlView.PlaybackPreparer,
    MessageParser,
    LoggerHub,
    CacheProvider,
    PlaybackController,
    MatchPredicate,
    d_2,
    LoggerRepository,
    CodecQuery,
    ResultRecorder,
    ResultCallback,
    ResultSink,
    ValueSupplier {

    override fun shutdown() {}

    /** Play pressed while the player is idle: the activity builds and prepares its player again. */
    override fun onFinished() {
        (target as ExoPlayerActivity).initializePlayer()
    }

    /**
     * Kind 13 gives Gson's LinkedTreeMap, which keeps insertion order. Any other kind gives a
     * ConcurrentSkipListMap with no comparator, which sorts by natural key order, needs Comparable
     * keys and rejects null keys and values.
     */
    override fun createMap(): Any {
        return when (kind) {
            13 -> LinkedTreeMap<Any, Any>()
            else -> ConcurrentSkipListMap<Any, Any>()
        }
    }

    /**
     * Pairs with getCodecCount: callers walk indexes 0 through count - 1.
     */
    override fun getCodecInfo(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun getLogger(name: String): Logger {
        // Each call returns a new NoOpRepository. The threshold is fixed at OFF and
        // setThreshold has no effect.
        return NoOpRepository(this, name)
    }

    override fun setThreshold(level: LogLevel) {}

    override fun flush() {}

    override fun getThreshold(): LogLevel {
        return LogLevel.OFF
    }

    /**
     * A new l_2 is built on every call. IllegalStateException and JsonSyntaxException are printed
     * and turned into a null result, and any other exception propagates to the caller.
     */
    override fun createInstance(clazz: Class<*>, name: String): Any? {
        return try {
            l_2().c(clazz, name)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }

    }

    override fun newList(): Any {
        return java.util.ArrayList<Any>()
    }

    @Suppress("UNCHECKED_CAST")
    override fun i(
        owner: x_2,
        propertyId: Int,
        referenceQueue: ReferenceQueue<*>?
    ): y_2<*> {
        // Builds a ScheduleFlagListener for the owner and property, then returns that listener's
        // target field cast to y_2. The queue cast is unchecked, which is why the suppression
        // annotation is there.
        return ScheduleFlagListener(owner, propertyId, referenceQueue as ReferenceQueue<x_2>).target as y_2<*>
    }

    override fun getCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun getRootLogger(): Logger {
        // Built fresh on each call with the name "root", like getLogger.
        return NoOpRepository(this, "root")
    }

    override fun resetConfiguration() {}

    override fun getLoggerWithFactory(
        name: String,
        factory: LoggerFactory
    ): Logger {
        // The factory argument is not used, so the result is the same as getLogger(name).
        return NoOpRepository(this, name)
    }

    override fun isAvc(name: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        // Only the MIME string is compared and capabilities is ignored. For example, "video/avc"
        // matches and "video/hevc" does not.
        return MediaFormat.MIMETYPE_VIDEO_AVC == name
    }

    override fun isEnabled(): Boolean {
        return false
    }

    // Lazily creates the shared instance, double-checked under this object's lock.
    fun getCache(): BannerClickListener {
        val cached = BannerClickListener.instance
        if (cached != null) return cached
        synchronized(this) {
            // Re-reading under the lock stops a thread that waited on the lock from building a
            // second instance after another thread stored one.
            val current = BannerClickListener.instance
            if (current != null) return current
            val created = BannerClickListener()
            BannerClickListener.instance = created
            return created
        }
    }

    override fun test(value: Any?): Boolean {
        return false
    }

    fun getCount(item: Any?): Int {
        // The item must be a non-null TaskItem, otherwise the cast throws.
        return (item as TaskItem).count
    }

    fun isFlagged(item: Any?): Boolean {
        // Same precondition as getCount: anything other than a non-null TaskItem fails the cast.
        return (item as TaskItem).flagged
    }

    override fun onResult(recordId: Long, scoreOrId: Any?) {
        // scoreOrId must be a Double or null. Any other type fails the cast before the value
        // reaches RealmListItems.
        RealmListItems.addDouble(recordId, scoreOrId as Double?)
    }

    // Lazily creates and initializes the shared instance, double-checked under this object's lock.
    fun getManager(context: Context): ListOrderUtil {
        val cached = ListOrderUtil.instance
        if (cached != null) return cached
        synchronized(this) {
            val current = ListOrderUtil.instance
            if (current != null) return current
            // The long-lived shared instance keeps the application context instead of a possibly
            // short-lived Activity context passed in.
            val applicationContext = context.applicationContext
            // ListOrderUtil sets itself up (preferences, filters) in its constructor, while the lock
            // is held.
            val created = ListOrderUtil(applicationContext)
            ListOrderUtil.instance = created
            return created
        }
    }

    // Lazily creates the shared instance, double-checked under this object's lock.
    fun getInstance(application: Application): EvreZaSupport {
        val cached = EvreZaSupport.instance
        if (cached != null) return cached
        synchronized(this) {
            val current = EvreZaSupport.instance
            if (current != null) return current
            val created = EvreZaSupport(application)
            EvreZaSupport.instance = created
            return created
        }
    }

    companion object {
        /**
         * Reading this before anything assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var instance: PlatformSupport

        @JvmStatic
        fun isNear(x1: Float, y1: Float, x2: Float, y2: Float, tolerance: Float): Boolean {
            // The test is a square box, not a circle. isNear(10, 10, 12, 9, 2) is true because 2
            // <= 2 and 1 <= 2. A point offset by (2, 2) is also near at tolerance 2, although its
            // distance is about 2.83.
            return abs(x1 - x2) <= tolerance && abs(y1 - y2) <= tolerance
        }
    }

}
