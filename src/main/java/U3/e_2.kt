/*
 * Implements many unrelated callback interfaces in one class whose behaviour per method is fixed,
 * with most overrides left empty. The non-empty ones map topic strings to topic types, pick the
 * first matching device decoder, compare two module versions, parse crash-report settings JSON
 * into settings objects, log profile-installer result codes and hand a ByteBuffer to a media
 * metadata retriever. The companion holds two standalone helpers: one builds a stroke Paint, and
 * the other deletes text around an input cursor, widening the range so that whole emoji spans go.
 * The only field is d, and among the shown methods only q() reads it.
 */
package U3

import android.content.Context
import android.graphics.Paint
import android.location.Location
import android.media.MediaMetadataRetriever
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.MotionEvent
import android.view.inputmethod.InputConnection
import b1.ByteBufferMediaDataSource
import b1.MediaInitializer
import io.realm.internal.objectstore.OsObjectBuilder
import java.io.Serializable
import java.nio.ByteBuffer
import java.security.MessageDigest
import org.json.JSONException
import org.json.JSONObject
import topic.TopicType
import topic.TopicTypeResolver

/**
 * d is fixed at construction and never changes afterwards; l_2 builds its instances with d = 0,
 * which makes q() return a list for them.
 */
open class e_2(@JvmField val d: Int) : A4.c_2, TopicTypeResolver, Fa.AppPredicate<Any?>, Ob.b_2, S0.e_2, lb.a_2, a5.m_2, MediaInitializer, h1.k_2,
    ib.a_2, j2.DecoderSelector, j3.c_2, I6.m_2, o0.c_2, p1.c_2 {

    companion object {
        /**
         * Builds an anti-aliased stroke paint, or returns null when the thickness is not positive.
         */
        @JvmStatic
        fun t(thickness: Float, color: Int): Paint? {
            val paint: Paint?
            if (thickness > 0.0f) {
                paint = Paint()
                paint.color = color
                paint.strokeWidth = thickness
                paint.style = Paint.Style.STROKE
                paint.isAntiAlias = true
            } else {
                paint = null
            }
            return paint
        }

        /**
         * Deletes text around a collapsed selection and widens the range so that emoji spans are
         * removed as a whole. Returns true when something was deleted.
         */
        @JvmStatic
        fun w(
            connection: InputConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            var deleted = false
            // A null editable or connection, or a negative length on either side, returns false
            // without touching the text.
            if (editable != null && connection != null && beforeLength >= 0 && afterLength >= 0) {
                var start = Selection.getSelectionStart(editable)
                var end = Selection.getSelectionEnd(editable)
                // Only a collapsed cursor is handled; a real selection (start != end) or no
                // selection at all (-1) leaves deleted false.
                if (start != -1 && end != -1 && start == end) {
                    var rangeEnd: Int
                    if (inCodePoints) {
                        // Walk backwards by code points; a surrogate pair counts as one. -1 marks a broken pair.
                        var remaining = Math.max(beforeLength, 0)
                        val textLength = editable.length
                        start = run findStart@{
                            // A start outside 0..length skips the loops and yields -1, which
                            // aborts the whole deletion further down.
                            if (start >= 0 && textLength >= start && remaining >= 0) {
                                pairs@ while (true) {
                                    var pendingPair = false
                                    while (true) {
                                        if (remaining == 0) {
                                            return@findStart start
                                        }
                                        // Running past index 0 before the count is used up clamps
                                        // to 0, unless a low surrogate is still waiting for its
                                        // high half, which counts as a broken pair.
                                        if (--start < 0) {
                                            if (pendingPair) {
                                                break@pairs
                                            }
                                            return@findStart 0
                                        }
                                        val ch = editable[start]
                                        // The previous step saw a low surrogate, so only a high
                                        // surrogate here completes the pair, and the pair is
                                        // counted as one code point.
                                        if (pendingPair) {
                                            if (!Character.isHighSurrogate(ch)) {
                                                break@pairs
                                            }
                                            remaining--
                                            break
                                        }
                                        if (!Character.isSurrogate(ch)) {
                                            remaining--
                                            continue
                                        }
                                        // Walking backwards, a high surrogate met before its low
                                        // half means a broken pair, so the walk fails.
                                        if (Character.isHighSurrogate(ch)) {
                                            break@pairs
                                        }
                                        // Example: text "a" plus one surrogate pair, cursor 3,
                                        // beforeLength 1. Index 2 is low, so pendingPair is set;
                                        // index 1 is high, so remaining drops to 0; the next pass
                                        // returns start 1, covering both halves.
                                        pendingPair = true
                                    }
                                }
                            }
                            -1
                        }
                        // Walk forwards by code points in the same way.
                        var remainingAfter = Math.max(afterLength, 0)
                        val fullLength = editable.length
                        rangeEnd = run findEnd@{
                            // Forward walk: end is advanced past each consumed char, so the result
                            // is an exclusive bound; reaching the text end clamps to fullLength
                            // unless a high surrogate is still unmatched.
                            if (end >= 0 && fullLength >= end && remainingAfter >= 0) {
                                pairs@ while (true) {
                                    var pendingPair = false
                                    while (true) {
                                        if (remainingAfter == 0) {
                                            return@findEnd end
                                        }
                                        if (end >= fullLength) {
                                            if (pendingPair) {
                                                break@pairs
                                            }
                                            return@findEnd fullLength
                                        }
                                        val ch = editable[end]
                                        // end already points past the high surrogate; a following
                                        // low surrogate completes the pair and end moves past it
                                        // too.
                                        if (pendingPair) {
                                            if (!Character.isLowSurrogate(ch)) {
                                                break@pairs
                                            }
                                            remainingAfter--
                                            end++
                                            break
                                        }
                                        if (!Character.isSurrogate(ch)) {
                                            remainingAfter--
                                            end++
                                            continue
                                        }
                                        // A low surrogate at the start of a step has no high half
                                        // before it, so the walk fails.
                                        if (Character.isLowSurrogate(ch)) {
                                            break@pairs
                                        }
                                        end++
                                        pendingPair = true
                                    }
                                }
                            }
                            -1
                        }
                        // If either walk fails, nothing is deleted and the method returns false.
                        if (start == -1 || rangeEnd == -1) {
                            return deleted
                        }
                    } else {
                        // Char-unit mode only subtracts and adds, clamped to the text: cursor 5,
                        // before 10, after 2 and length 6 give the range 0..6.
                        start = Math.max(start - beforeLength, 0)
                        rangeEnd = Math.min(end + afterLength, editable.length)
                    }
                    // Deletion happens only when at least one EmojiSpan overlaps the range; plain
                    // text without such spans returns false and stays untouched.
                    val spans = editable.getSpans(start, rangeEnd, androidx.emoji2.text.EmojiSpan::class.java)
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // Each span stretches the range to its own bounds, so an emoji that
                            // the range only partly touches is removed whole.
                            start = Math.min(spanStart, start)
                            rangeEnd = Math.max(spanEnd, rangeEnd)
                        }
                        val deleteStart = Math.max(start, 0)
                        val deleteEnd = Math.min(rangeEnd, editable.length)
                        // The single delete is wrapped in a batch edit on the connection so that
                        // it is reported as one edit.
                        connection.beginBatchEdit()
                        editable.delete(deleteStart, deleteEnd)
                        connection.endBatchEdit()
                        deleted = true
                    }
                }
            }
            return deleted
        }
    }

    open fun u(): Boolean {
        // Reports whether the runtime object is an f_2; being open, subclasses may answer
        // differently.
        return this is f_2
    }

    override fun a(motionEvent: MotionEvent) {
    }

    override fun c(e: N6.e_2?) {
    }

    override fun s(handle: Long, `object`: Any?) {
        // The value is cast to a nullable Boolean before being added at handle, so a non-Boolean
        // value throws ClassCastException.
        app.platform.RealmListItems.addBoolean(handle, `object` as Boolean?)
    }

    override fun i() {
    }

    override fun g(bArr: ByteArray?, str: Any?, messageDigest: MessageDigest?) {
    }

    override fun k() {
    }

    override fun test(any: Any?): Boolean = throw NullPointerException()

    override fun l(location: Location?) {
    }

    override fun p(location: Location?) {
    }

    override fun get(): Any {
        // Each call returns a new T1.b_2 built with 0.
        return T1.b_2(0)
    }

    @Throws(j2.DecoderQueryException::class)
    override fun r(str: String?, z: Boolean): j2.DecoderInfo? {
        // Takes the first entry of the decoder list for str and z, or returns null when the list
        // is empty; query failures propagate as DecoderQueryException.
        val matchingObjects = j2.DeviceDecoders.b(str, z)
        return if (matchingObjects.isEmpty()) null else matchingObjects[0] as j2.DecoderInfo
    }

    override fun d() {
    }

    override fun getTopicType(topic: String): TopicType? {
        // The first three patterns are tested with z0 and the remaining five with s0, all with
        // false as the third argument; the first match in this order wins, and a topic matching
        // none yields null.
        return when {
            Hb.StringHelpers.z0(topic, "service/phone/_/vss/", false) -> TopicType.VEHICLE_STATUS
            Hb.StringHelpers.z0(topic, "service/phone/_/res/", false) -> TopicType.VEHICLE_RES
            Hb.StringHelpers.z0(topic, "service/phone/_/connection/", false) -> TopicType.VEHICLE_CONNECTION
            Hb.StringHelpers.s0(topic, "/remotecontroller/command", false) -> TopicType.DEVICE_REMOTE_CONTROLLER_COMMAND
            Hb.StringHelpers.s0(topic, "/remotecontroller/connect", false) -> TopicType.DEVICE_REMOTE_CONTROLLER_CONNECT
            Hb.StringHelpers.s0(topic, "/remotecontroller/connectcheck", false) -> TopicType.DEVICE_REMOTE_CONTROLLER_CONNECTCHECK
            Hb.StringHelpers.s0(topic, "/remotecontroller/mobileclose", false) -> TopicType.DEVICE_REMOTE_CONTROLLER_MOBILE_CLOSE
            Hb.StringHelpers.s0(topic, "/remotecontroller/vehicleclose", false) -> TopicType.DEVICE_REMOTE_CONTROLLER_VEHICLE_CLOSE
            else -> null
        }
    }

    override fun o(context: Context?, str: String?, versions: j3.ModuleVersionReader): F2.ModuleSelection {
        // Field a gets the value from versions.c and b the value from versions.g with true; c
        // becomes 0 when both are 0, 1 when b is at least a, and -1 otherwise. Example: a 3, b 5
        // gives 1; a 5, b 3 gives -1.
        val result = F2.ModuleSelection()
        result.a = versions.c(context, str)
        val remoteVersion = versions.g(context, str, true)
        result.b = remoteVersion
        val localVersion = result.a
        if (localVersion == 0 && remoteVersion == 0) {
            result.c = 0
            return result
        }
        if (remoteVersion >= localVersion) {
            result.c = 1
        } else {
            result.c = -1
        }
        return result
    }

    override fun f(`object`: Any?) {
    }

    @Throws(JSONException::class)
    override fun n(timeProvider: p4.CurrentTimeProvider?, jSONObject: JSONObject): B4.CrashReportSettings {
        // Keys read with get* (fabric, app, status, bundle_id, org_id, features) throw
        // JSONException when missing, while the optional keys fall back to their defaults.
        jSONObject.optInt("settings_version", 0)
        val optInt2 = jSONObject.optInt("cache_duration", 3600)
        val jSONObject2 = jSONObject.getJSONObject("fabric")
        val jSONObject3 = jSONObject.getJSONObject("app")
        val status = jSONObject3.getString("status")
        // A status of "new" selects the base app endpoint without the bundle id; any other status
        // appends the bundle id to it.
        val equals = "new" == status
        val string = jSONObject2.getString("bundle_id")
        val string2 = jSONObject2.getString("org_id")
        val appUrl = if (equals) {
            "https://update.crashlytics.com/spi/v1/platforms/android/apps"
        } else {
            "https://update.crashlytics.com/spi/v1/platforms/android/apps/" + string
        }
        val reportsUrl = "https://reports.crashlytics.com/spi/v1/platforms/android/apps/" + string + "/reports"
        val ndkReportsUrl = "https://reports.crashlytics.com/sdk-api/v1/platforms/android/apps/" + string + "/minidumps"
        val updateRequired = jSONObject3.optBoolean("update_required", false)
        val reportUploadVariant = jSONObject3.optInt("report_upload_variant", 0)
        val nativeReportUploadVariant = jSONObject3.optInt("native_report_upload_variant", 0)
        val b_2 = B4.CrashReportAppSettings(
            reportUploadVariant,
            nativeReportUploadVariant,
            status,
            appUrl,
            reportsUrl,
            ndkReportsUrl,
            string2,
            updateRequired)
        // The session settings always receive the fixed value 8, whatever the JSON contains.
        val Q5_a = Q5.CrashReportSessionSettings(8)
        val collectReports = jSONObject.getJSONObject("features").optBoolean("collect_reports", true)
        val B4_j = B4.CrashReportFeatureFlags(collectReports)
        val j = optInt2.toLong()
        val f: Long
        // An explicit expires_at is used as given; otherwise the expiry is now plus
        // cache_duration, so the default of 3600 gives now + 3,600,000 ms.
        if (jSONObject.has("expires_at")) {
            f = jSONObject.optLong("expires_at")
        } else {
            // cache_duration is given in seconds
            f = j * 1000L + System.currentTimeMillis()
        }
        return B4.CrashReportSettings(f, b_2, Q5_a, B4_j)
    }

    override fun m() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Returns DeviceDecoders.a as it stands, which may be null.
     */
    override fun h(): j2.DecoderInfo? = j2.DeviceDecoders.a

    override fun b(code: Int, serializable: Serializable?) {
        // Code 9 and any unlisted code map to an empty message.
        val rName: String = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6–8 are logged as errors with the payload cast to Throwable, so a non-Throwable
        // payload throws ClassCastException; other codes are logged at debug level without the
        // payload.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", rName, serializable as Throwable?)
        } else {
            Log.d("ProfileInstaller", rName)
        }
    }

    override fun e(mediaMetadataRetriever: MediaMetadataRetriever, str: Any?) {
        // The argument must be a ByteBuffer or null, and it is wrapped in ByteBufferMediaDataSource before being used as
        // the data source.
        mediaMetadataRetriever.setDataSource(ByteBufferMediaDataSource(str as ByteBuffer?))
    }

    // Kind 13 creates a map, every other kind a list.
    override fun q(): Any {
        // A fresh, empty container is created on every call, so callers never share one.
        return if (d == 13) LinkedHashMap<Any?, Any?>() else ArrayList<Any?>()
    }

    open fun v(length: Float, position: Float, progress: Float, path: v_2) {
        // Only length reaches path.d, paired with 0; position and progress are ignored here.
        path.d(length, 0.0f)
    }
}
