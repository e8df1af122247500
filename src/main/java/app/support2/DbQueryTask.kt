/*
 * Acts as a Callable whose call() picks one of eleven jobs by kind and casts owner and source to
 * the types that job expects. Kinds 0 to 3 run a SqlQuery against the owner's AppDatabase and map
 * the first row to an entity, or return null when there are no rows. Kind 4 stores fetch settings
 * in preferences, kind 5 writes config JSON to a file and kind 6 runs a loader. Kind 7 gathers
 * crash reports and then either deletes them or chains their sending. Kinds 8 and 9 delegate to a
 * session writer and a store lookup, and any other kind returns an app instance id subject to
 * consent. finalize releases the query for kinds 0 to 3.
 */
package app.support2

import analytics.AppInfoLookup
import analytics.Consent
import analytics.ConsentGate
import analytics.Flags
import android.os.Binder
import android.os.Process
import android.util.Log
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.internal.measurement.x2_2
import com.google.android.gms.measurement.internal.zzn
import configstore.CacheClient
import configstore.ConfigValues
import continuation.SendReportsContinuation
import crashreport.CrashController
import crashreport.PendingReports
import crashreport.ReportFilters
import crashreport.SessionWriter
import cursorutil.CursorUtils
import dbutil.DbUtils
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.mobile.repositories.RoomTypeConverters
import java.io.File
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import loader.BackgroundTask
import app.vehicle.model.BiometricInfoEntity
import app.vehicle.model.ControlTokenEntry
import app.vehicle.model.PopupInfoEntity
import app.vehicle.model.TokenInfo
import provider.ReportProvider
import remoteconfig.Config
import remoteconfig.Request
import report.NativeSessionReport
import report.Report
import report.SessionReport
import reportfiles.ReportFiles
import settings.SessionSettings
import sqlquery.SqlQuery
import taskutil.TaskUtils

/**
 * Runs one of several background jobs, selected by [kind].
 */
class DbQueryTask(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField var source: Any?) : Callable<Any?> {

    /**
     * Reorders the arguments into the primary constructor, so source and owner keep the same
     * meaning they have for every other kind.
     */
    constructor(source: Any?, flag: Boolean, owner: Any?, kind: Int) : this(kind, owner, source)

    /**
     * Builds a kind 6 job with the task as owner and source left null, which matches the casts in
     * the kind 6 branch.
     */
    constructor(task: BackgroundTask) : this(6, task, null)

    /**
     * Serves kind 5. Source must be a CacheClient and owner must be ConfigValues. The values' JSON
     * is encoded as UTF-8 and replaces the contents of the storage file.
     */
    private fun writeConfig(): Any? {
        val cacheClient = source as CacheClient
        val values = owner as ConfigValues
        val storage = cacheClient.storage
        // Locking on the storage object stops two writers that lock the same instance from
        // interleaving bytes in the same file.
        synchronized(storage) {
            // Mode 0 is Context.MODE_PRIVATE, which truncates an existing file instead of
            // appending to it.
            val stream = storage.context.openFileOutput(storage.fileName, 0)
            try {
                stream.write(values.json.toString().toByteArray(Charsets.UTF_8))
            } finally {
                // Closing in finally releases the file handle even when write throws, and the
                // exception still reaches the caller.
                stream.close()
            }
        }
        return null
    }

    /**
     * Returns the job's result, or null for jobs that only have side effects. An owner or source
     * of the wrong type for the kind fails with ClassCastException.
     */
    override fun call(): Any? {
        when (kind) {
            0 -> {
                val query = source as SqlQuery
                val dao = owner as ActivityIntentFactory
                val cursor = DbUtils.query(dao.database as AppDatabase, query)
                try {
                    val userIdIndex = CursorUtils.columnIndexOrThrow(cursor, "user_id")
                    val biometricOnIndex = CursorUtils.columnIndexOrThrow(cursor, "biometric_on")
                    val pinIndex = CursorUtils.columnIndexOrThrow(cursor, "pin")
                    var biometricInfoEntity: BiometricInfoEntity? = null
                    // Only the first row is read, and an empty cursor leaves the result null.
                    if (cursor.moveToFirst()) {
                        val userId = if (cursor.isNull(userIdIndex)) null else cursor.getString(userIdIndex)
                        val biometricOn = cursor.getInt(biometricOnIndex) != 0
                        val pin = if (cursor.isNull(pinIndex)) null else cursor.getString(pinIndex)
                        // A null user_id or pin makes !! throw NullPointerException, and the
                        // finally block still closes the cursor.
                        biometricInfoEntity = BiometricInfoEntity(userId!!, pin!!, biometricOn)
                    }
                    return biometricInfoEntity
                } finally {
                    cursor.close()
                }
            }
            1 -> {
                val query = source as SqlQuery
                val dao = owner as ControlTokenDao
                val cursor = DbUtils.query(dao.database as AppDatabase, query)
                try {
                    val deviceIdIndex = CursorUtils.columnIndexOrThrow(cursor, "deviceId")
                    val controlTokenIndex = CursorUtils.columnIndexOrThrow(cursor, "controlToken")
                    val expiredIndex = CursorUtils.columnIndexOrThrow(cursor, "expired")
                    var controlTokenEntry: ControlTokenEntry? = null
                    if (cursor.moveToFirst()) {
                        controlTokenEntry = ControlTokenEntry()
                        controlTokenEntry.deviceId =
                            if (cursor.isNull(deviceIdIndex)) null else cursor.getString(deviceIdIndex)
                        controlTokenEntry.controlToken =
                            if (cursor.isNull(controlTokenIndex)) null else cursor.getString(controlTokenIndex)
                        // isNull is checked before getLong, so a missing timestamp reaches the
                        // converter as null and not as 0.
                        val expired: Long? = if (cursor.isNull(expiredIndex)) null else cursor.getLong(expiredIndex)
                        controlTokenEntry.expired = RoomTypeConverters.timestampToDate(expired)
                    }
                    return controlTokenEntry
                } finally {
                    cursor.close()
                }
            }
            2 -> {
                val query = source as SqlQuery
                val dao = owner as TokenInfoDao
                val cursor = DbUtils.query(dao.database as AppDatabase, query)
                try {
                    val serviceTypeIndex = CursorUtils.columnIndexOrThrow(cursor, "service_type")
                    val accessTokenIndex = CursorUtils.columnIndexOrThrow(cursor, "access_token")
                    val tokenTypeIndex = CursorUtils.columnIndexOrThrow(cursor, "token_type")
                    val issuedAtIndex = CursorUtils.columnIndexOrThrow(cursor, "issued_at")
                    val expiresInIndex = CursorUtils.columnIndexOrThrow(cursor, "expires_in")
                    var tokenInfo: TokenInfo? = null
                    // serviceType, accessToken and tokenType must be non-null or !! throws.
                    // issued_at and expires_in are read with getLong and have no null check.
                    if (cursor.moveToFirst()) {
                        tokenInfo = TokenInfo()
                        tokenInfo.serviceType =
                            (if (cursor.isNull(serviceTypeIndex)) null else cursor.getString(serviceTypeIndex))!!
                        tokenInfo.accessToken =
                            (if (cursor.isNull(accessTokenIndex)) null else cursor.getString(accessTokenIndex))!!
                        tokenInfo.tokenType =
                            (if (cursor.isNull(tokenTypeIndex)) null else cursor.getString(tokenTypeIndex))!!
                        tokenInfo.issuedAt = cursor.getLong(issuedAtIndex)
                        tokenInfo.expiresIn = cursor.getLong(expiresInIndex)
                    }
                    return tokenInfo
                } finally {
                    cursor.close()
                }
            }
            3 -> {
                val query = source as SqlQuery
                val dao = owner as PopupInfoDao
                val cursor = DbUtils.query(dao.database as AppDatabase, query)
                try {
                    val popupNameIndex = CursorUtils.columnIndexOrThrow(cursor, "popup_name")
                    val userIdIndex = CursorUtils.columnIndexOrThrow(cursor, "user_id")
                    val expiresInIndex = CursorUtils.columnIndexOrThrow(cursor, "expires_in")
                    var popupInfoEntity: PopupInfoEntity? = null
                    if (cursor.moveToFirst()) {
                        val popupName = if (cursor.isNull(popupNameIndex)) null else cursor.getString(popupNameIndex)
                        val userId = if (cursor.isNull(userIdIndex)) null else cursor.getString(userIdIndex)
                        val expiresIn = cursor.getLong(expiresInIndex)
                        // The constructor order differs from the column order, with expiresIn
                        // first.
                        popupInfoEntity = PopupInfoEntity(expiresIn, popupName!!, userId!!)
                    }
                    return popupInfoEntity
                } finally {
                    cursor.close()
                }
            }
            4 -> {
                val config = source as Config
                val request = owner as Request
                val metadata = config.metadata
                // Both values are written under the metadata lock and committed synchronously, so
                // a reader holding the same lock never sees one value without the other.
                synchronized(metadata.lock) {
                    // The fetch timeout is fixed at 60 seconds, and only the minimum fetch
                    // interval comes from the request.
                    metadata.preferences.edit()
                        .putLong("fetch_timeout_in_seconds", 60L)
                        .putLong("minimum_fetch_interval_in_seconds", request.minFetchInterval).commit()
                }
                return null
            }
            5 -> return writeConfig()
            6 -> {
                val task = owner as BackgroundTask
                // invoked is set before loading starts, so it is true even when loadInBackground
                // throws.
                task.invoked.set(true)
                try {
                    // Lowers the running thread to background priority for the duration of the
                    // load.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                    task.loader.loadInBackground()
                    Binder.flushPendingCommands()
                } catch (thr: Throwable) {
                    try {
                        task.cancelled.set(true)
                        throw thr
                    } finally {
                        task.postResult(null)
                    }
                }
                // The success path also posts null, because the value from loadInBackground is not
                // kept.
                task.postResult(null)
                return null
            }
            7 -> {
                val pendingReports = owner as PendingReports
                val reportLoader = pendingReports.controller.reportLoader
                // Each message is built only when debug logging is on.
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Checking for crash reports...", null)
                }
                val provider = reportLoader.provider as ReportProvider
                val files = (provider.store as CrashController).listCrashFiles()
                val store = provider.store as CrashController
                // listFiles returns null when the native-sessions directory is missing or
                // unreadable, so null is replaced with an empty array.
                var nativeFiles: Array<File>? = File(store.fileStore.filesDir(), "native-sessions").listFiles()
                if (nativeFiles == null) {
                    nativeFiles = arrayOf()
                }
                // Crash files become SessionReport entries with empty extra data and native
                // session files become NativeSessionReport entries. Both go into one list, crash
                // files first.
                val linkedList = LinkedList<Any>()
                if (files != null) {
                    for (file in files) {
                        val message = "Found crash report " + file.path
                        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                            Log.d("FirebaseCrashlytics", message, null)
                        }
                        linkedList.add(SessionReport(file, Collections.emptyMap<String, String>()))
                    }
                }
                for (file in nativeFiles) {
                    linkedList.add(NativeSessionReport(file))
                }
                if (linkedList.isEmpty() && Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "No reports found.", null)
                }
                val sendReports = source as Boolean
                val boolValue: Boolean = sendReports
                val controller = pendingReports.controller
                // Source decides the outcome. False deletes the reports and true releases the send
                // permission and chains sending, and either way a Task is returned.
                return if (!boolValue) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Reports are being deleted.", null)
                    }
                    // Deletion covers three sets: files matching the report filter, each collected
                    // report through remove, and every file in the report store.
                    // unsentReportsHandled is completed after that.
                    val reportFiles = controller.listFiles(ReportFilters.reportFilter)
                    var i = 0
                    while (i < reportFiles.size) {
                        reportFiles[i].delete()
                        i++
                    }
                    val iterator = linkedList.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as Report).remove()
                    }
                    for (file2 in (controller.reportStore.files as ReportFiles).allFiles()) {
                        file2.delete()
                    }
                    controller.unsentReportsHandled.trySetResult(null)
                    TaskUtils.completed(null)
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Reports are being sent.", null)
                    }
                    val booleanValue: Boolean = sendReports
                    val dataCollection = controller.dataCollection
                    if (!booleanValue) {
                        throw IllegalStateException("An invalid data collection token was used.")
                    }
                    (dataCollection.sendPermission as TaskCompletionSource<Any?>).trySetResult(null)
                    val executor = controller.executors.executor as Executor
                    // The continuation gets this job, the collected reports and the flag. It runs
                    // on the controller's executor only after unsentReportsTask succeeds, and the
                    // continued task is the value returned.
                    val continuation = SendReportsContinuation(this, linkedList, booleanValue, executor)
                    pendingReports.unsentReportsTask.continueOnSuccess(executor, continuation)
                }
            }
            8 -> {
                // Kind 8 hands the writer (owner) and the settings (source) to SessionWriter.write
                // and returns its result.
                return SessionWriter.write(owner as SessionWriter, source as SessionSettings)
            }
            9 -> {
                val lookup = owner as AppInfoLookup
                // The worker-thread check runs before the store lookup.
                lookup.service.checkOnWorkerThread()
                return lookup.service.store().find((source as zzn).d)
            }
            else -> {
                x2_2.b()
                val gate = owner as ConsentGate
                val settings = gate.host.settings
                var appInstanceId: String? = null
                // When the check is enabled, both the stored consent and the consent parsed from
                // the app data must be granted. For example, a granted stored consent with a
                // denied parsed one still gives a warning and a null id. When the check is
                // disabled, the id is always looked up.
                val consentCheckEnabled = settings.isEnabled(null, Flags.storageConsentCheck)
                val appData = source as zzn
                if (consentCheckEnabled &&
                    (!gate.consentFor(appData.d).isGranted() || !Consent.parse(appData.z).isGranted())
                ) {
                    gate.logger().warning.log("Analytics storage consent denied. Returning null app instance id")
                } else {
                    appInstanceId = gate.appInfo(appData).appInstanceId()
                }
                return appInstanceId
            }
        }
    }

    /**
     * Runs when the object is garbage-collected. Kinds 0 to 3 release their SqlQuery here, and
     * other kinds do nothing.
     */
    @Throws(Throwable::class)
    fun finalize() {
        when (kind) {
            0 -> {
                (source as SqlQuery).release()
                return
            }
            1 -> {
                (source as SqlQuery).release()
                return
            }
            2 -> {
                (source as SqlQuery).release()
                return
            }
            3 -> {
                (source as SqlQuery).release()
                return
            }
            else -> return
        }
    }
}
