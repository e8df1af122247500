/*
 * Gathers many small platform callbacks and factories in one class, with a companion that holds
 * HTTP helpers. The companion opens GET connections, and it turns a Retrofit HttpException into a
 * ServerException by reading the JSON error body. transformError is the entry point: it wraps
 * toAppError and falls back to the original throwable. The instance methods each answer a separate
 * interface and share no state except kind. They cover bitmap allocation, SHA-256 digests,
 * settings parsing, module version selection, folding auth results and building collections. Only
 * get and construct read kind.
 */
package app.bridge

import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import app.binding.AppUtils
import app.core.holder.HttpResponseConnection
import app.delegates.Sha256Digest
import app.event.AppHelper
import app.text.DateTimeFormats
import app.callback3.ResultCallback
import settingsdata.AppSettings
import settingsdata.AppSettingsApp
import settingsdata.AppSettingsFeatures
import observable.AuthResultHandler
import status.ItemStatus
import push.PushNotificationCallback
import bitmap.BitmapRecycler
import calendar.DayFormatter
import clock.TimeProvider
import digest.DigestSupplier
import server.ServerException
import extractor.ExtractorInput
import extractor.SeekMap
import extractor.UnseekableSeekMap
import factory.DefaultValue
import holder.ValueHolder
import inject.InstanceFactory
import inject.InstanceProvider
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import jsonparse.JsonTextParser
import jsontree.CollectionConstructor
import media.RetrieverInitializer
import memory.MemoryCallback
import module.ModuleVersionPolicy
import module.ModuleVersions
import rx.RxFunction
import io.reactivex.rxjava3.functions.Supplier
import seek.PositionSeeker
import selection.ModuleSelection
import settings.SettingsJsonParser
import store.ItemCallback
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.realm.internal.objectstore.OsObjectBuilder
import java.io.IOException
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.HashMap
import java.util.TreeMap
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException

/**
 * One object serves every listed interface; kind is fixed at construction, and only get and
 * construct branch on it.
 */
open class PlatformAdapter(val kind: Int ) : SettingsJsonParser,
    RxFunction<List<ItemStatus?>, Any?>,
    Supplier<Any?>,

    InstanceProvider, InstanceFactory,
    DayFormatter,
    DigestSupplier,
    PositionSeeker,

    CollectionConstructor,
    PushNotificationCallback,
    BitmapRecycler,
    RetrieverInitializer,
    MemoryCallback,
    ResultCallback,
    ModuleVersionPolicy,
    ItemCallback  {

    /**
     * Ignores both arguments and always builds kind 19, which falls into the default branch of get
     * and construct.
     */
    constructor(values: IntArray, animator: ValueAnimator) : this(19)

    companion object {
        // Process-wide slot for a shared adapter; nothing in this class assigns it.
        var instance :
                PlatformAdapter? =  null

        // Connects before wrapping, so an unreachable host throws IOException here rather than
        // later; as blocking network I/O it can't run on the Android main thread.
        fun openHttpConnection(url: String?): HttpResponseConnection? {
            val httpConn =  URL(url).openConnection() as HttpURLConnection
            httpConn.requestMethod = "GET"
            httpConn.connect()
            return  HttpResponseConnection(httpConn)
        }
        @JvmStatic
        fun transformError(e : Throwable) : Throwable {
            AppUtils.logInfo("Transform : $e")
            try {
                if (e is HttpException) {
                    //HTTP ERROR : cast to handle error
                    val er = toAppError(e)
                    return er
                }
            } catch (e1: Throwable) {
                AppUtils.logWarning("Can not transform exception. continue bypass. " + e1.message)
            }

            return e

        }

        // Chooses code, message and id from the first key family found, in this order: resCode,
        // resultCode, errCode, rspCode, error, code. For example, {"code":"E7","message":"Busy"}
        // gives code E7, message Busy and an empty id.
        fun toAppError(e: HttpException): ServerException {
            // Used when there is no response, no body or no recognised key.
            val msgCode = "9999" // default error code

            var errBody: ResponseBody? = null
            val response = e.response()
            if (response != null) {
                errBody = response.errorBody()
            } else {
                return ServerException(e, msgCode, e.message(), null)
            }
            if (errBody == null) {
                return ServerException(e, msgCode, e.message(), null)
            }

            val errorMap: HashMap<String, String> = HashMap<String, String>()
            try {
                val errJson: JsonObject =
                    JsonTextParser.parseJsonString(errBody.string()).asJsonObject
                val items = errJson.entrySet().iterator()
                while (items.hasNext()) {
                    val entry = items.next()
                    val entryValue = entry.value as JsonElement
                    // Top-level primitives are stored as strings, and a later key of the same name
                    // overwrites an earlier one.
                    if (entryValue is JsonPrimitive) {
                        errorMap[entry.key as String] =
                            entryValue.asString
                    } else if (entryValue is JsonObject) {
                        val entryJson: JsonObject =
                            entryValue.asJsonObject
                        // Of the nested objects, only errBody (matched case-insensitively) is
                        // flattened. Its JSON text goes under its own key and each child goes
                        // under the child's key, which can overwrite a top-level entry.
                        if ((entry.key as String).equals(
                                "errBody",
                                ignoreCase = true
                            )
                        ) {
                            errorMap[entry.key as String] = entry.value.toString()
                            val entryKeys = entryJson.keySet().iterator()
                            while (entryKeys.hasNext()) {
                                val k = entryKeys.next() as String
                                errorMap[k] = entryJson.get(k).toString()
                            }
                        }
                    }
                }
            } catch (e1: IOException) {
                // The map keeps whatever was read before the failure; an empty map falls through
                // to the default code.
                AppUtils.logInfoException("parseError : check server response!!!", e1)
            }

            //server error map : handle error
            if (errorMap.containsKey("resCode")) {
                return ServerException(e, errorMap["resCode"], errorMap["resMsg"], errorMap["msgId"])
            } else if (errorMap.containsKey("resultCode")) {
                return ServerException(
                    e,
                    errorMap["resultCode"],
                    errorMap["responseEntity"],
                    errorMap["msgId"]
                )
            } else if (errorMap.containsKey("errCode")) {
                // Only this family also carries remainCount and remainTime; any key missing from
                // the map is passed as null.
                return ServerException(
                    e,
                    errorMap["errCode"],
                    errorMap["errMsg"],
                    errorMap["errId"],
                    errorMap["remainCount"],
                    errorMap["remainTime"]
                )
            } else if (errorMap.containsKey("rspCode")) {
                // This family and the two after it have no id key, so they pass an empty id rather
                // than null.
                return ServerException(e, errorMap["rspCode"], errorMap["rspMessage"], "")
            } else if (errorMap.containsKey("error")) {
                return ServerException(e, errorMap["error"], errorMap["error_description"], "")
            }else if (errorMap.containsKey("code")) {
                return ServerException(e, errorMap["code"], errorMap["message"], "")
            } else {
                return ServerException(e, msgCode, e.message(), null)
            }
        }

    }
    override fun createSeekMap(): SeekMap {

        // Each call returns a new map that reports no seek support, built with the fixed value
        // Long.MIN_VALUE + 1.
        return UnseekableSeekMap(-9223372036854775807L)
    }

    /**
     * Ignores every event code and value.
     */
    override fun onEvent(code: Int, value: Serializable?) {
    }

    override fun getBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        // Always allocates a new bitmap of the requested size; a null config throws at the !!.
        return Bitmap.createBitmap(width, height, config!!)
    }

    override fun getDirtyBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        // Also a fresh allocation: no handed-back bitmap is ever reused.
        return Bitmap.createBitmap(width, height, config!!)
    }

    override fun initialize(retriever: MediaMetadataRetriever?, t: Any?) {
        // t must be an AssetFileDescriptor, or the cast throws. startOffset and length limit the
        // retriever to that asset's slice of the file.
        val assetDescriptor = t as AssetFileDescriptor
        retriever!!.setDataSource(assetDescriptor.fileDescriptor, assetDescriptor.startOffset, assetDescriptor.length)
    }

    override fun putBitmap(bitmap: Bitmap) {
        // Recycles at once instead of pooling, so the caller must not draw or read the bitmap
        // after handing it back.
        bitmap.recycle()
    }

    override fun format(day: CalendarDay): CharSequence {
        return  DateTimeFormats.formatDate(54,null, day!!.i(), false, false)
    }

    override fun get(): Any? {
        return when (kind) {
            // Kind 8 shares the single DefaultValue.INSTANCE; every other kind gets a new
            // ValueHolder on each call.
            8 -> DefaultValue.INSTANCE
            else -> ValueHolder()
        }
    }


    override fun createDigest(): Any? {
        try {
           // Each call builds a new digest, so callers never share hashing state. The checked
           // exception is rethrown unchecked.
           val d = Sha256Digest(MessageDigest.getInstance("SHA-256"))
            return d
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun trimMemory(level: Int) {
    }

    override fun read(extractorInput: ExtractorInput?): Long {
        // Always reports -1 and reads nothing from the input.
        return -1L
    }

    override fun clearMemory() {
    }

    override fun startSeek(position: Long): Long {
        // Always returns 0, whatever position is asked for.
        return 0;
    }

    override fun release() {
    }

    override fun buildFromJson(timeProvider: TimeProvider, s: JSONObject?): AppSettings {
        // s must be non-null. The opt calls fall back to defaults: settings_version 0 and
        // cache_duration 3600. getJSONObject and getString throw JSONException when app, session
        // or features is missing, or when any of the four app strings is missing.
        val settingsVersion =  s!!.optInt("settings_version", 0)
        val cacheDurationSec = s.optInt("cache_duration", 3600)
        val app = s.getJSONObject("app")
        val status = app.getString("status")
        val url = app.getString("url")
        val reportsUrl = app.getString("reports_url")
        val ndkReportsUrl = app.getString("ndk_reports_url")
        val updateRequired = app.optBoolean("update_required", false)

        val app1 = AppSettingsApp(
            0,
            0,
            status,
            url,
            reportsUrl,
            ndkReportsUrl,
            null,
            updateRequired
        )
        val session = s.getJSONObject("session")
        // Defaults to 8 custom exception events, and report collection defaults to on.
        val maxCustomExceptionEvents = session.optInt("max_custom_exception_events", 8)
        val session1 = AppHelper(maxCustomExceptionEvents)
        val features = s.getJSONObject("features")
        val featuresCrashlyticsEnabled = features.optBoolean("collect_reports", true)
        val features1 = AppSettingsFeatures(featuresCrashlyticsEnabled)
        // Without an explicit expiry, the settings stay valid for the cache duration from now
        val expiresAtSecs: Long = if (s.has("expires_at")) {
            s.optLong("expires_at")
        } else {
            // Example: cache_duration 3600 adds 3,600,000 to the current time in milliseconds. An
            // expires_at present in the JSON is used as given.
            cacheDurationSec.toLong() * 1000L + System.currentTimeMillis()
        }
        return AppSettings(expiresAtSecs, app1, session1, features1)    }

    /**
     * The result is 0 when both versions are 0, 1 when the remote version is higher, and -1
     * otherwise.
     */
    override fun selectModule(context: Context, fileName: String?, appVersionString: ModuleVersions): ModuleSelection {
        val c = ModuleSelection()

        c.localVersion = appVersionString.getLocalVersion(context, fileName)

        // The last getRemoteVersion argument is true only when there is no local version (0).
        c.remoteVersion = if(c.localVersion  != 0) {
            appVersionString.getRemoteVersion(context, fileName, false)
        } else {
            appVersionString.getRemoteVersion(context, fileName, true)
        }
        //Calculate the status
        if (c.localVersion == 0 && c.remoteVersion == 0) {
            c.selection = 0
        } else{
            // Equals localVersion in either branch. For example, local 0 and remote 5 give 1;
            // local 5 and remote 5 give -1; local 3 and remote 0 give -1.
            val previousVersionCode = if (c.localVersion  == 0) {
                0
            } else {
                c.localVersion
            }
            c.selection = if ( previousVersionCode < c.remoteVersion) 1 else -1
        }
        return c
    }

    override fun apply(items: List<ItemStatus?>): Any? {
        // An empty list yields empty(). Otherwise the first failed item ends the scan with false,
        // and true needs every item to succeed. A null item throws at the !!.
        if ( items.isNotEmpty()) {
            for (item in items) {
                if (!item!!.success) return AuthResultHandler.just(false)
            }
            return  AuthResultHandler.just(true)
        } else {
            return AuthResultHandler.empty()
        }
    }


    override fun construct(): Any? {
        return when (kind) {
             // Kind 13 gets a sorted TreeMap; every other kind, including 19 from the secondary
             // constructor, gets an ArrayDeque. A new collection is built on each call.
             13 -> TreeMap<Any, Any>()
             else -> {
                 ArrayDeque<Any>()
             }
        }
    }

    @Suppress("DEPRECATION")
    open fun getSignatures(manager: PackageManager, packageName: String): Array<Signature> {
        // Throws NameNotFoundException when the package is not installed; a package without
        // signatures gives an empty array.
        val packageInfo = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        return packageInfo.signatures ?: emptyArray()
    }


    override fun onResult(pointer: Long, value: Any?) {
        // value must be a non-null Int, or the cast throws; it is passed with pointer to
        // RealmListItems.addInteger.
        app.platform.RealmListItems.addInteger(pointer, value as Int);
    }
}
