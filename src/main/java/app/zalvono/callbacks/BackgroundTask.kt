package app.zalvono.callbacks

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import app.AppUtils
import app.calendar.CalendarItem
import app.calendar.SortComparator
import app.calendar.readCalendars
import app.calendar.section.CalendarChildItem
import app.calendar.edit.CalendarSectionItem
import app.charge.FileDownloader
import app.filepreview.DefaultLocaleHolder
import app.mqtt.ConnectionState
import app.mqtt.ConnectionStep
import app.mqtt.MqttManager
import app.operators.CompletedResult
import app.popup.ResultCompletable
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.google.firebase.messaging.ServiceStarter
import com.google.firebase.messaging.WakeLockHolder
import hmns.global.mobile.pages.zalvono.ZalvoNoVideoPlayerFragment
import hmns.global.mobile.pages.main.home.calendar.MainHomeCalendarEditFragment
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Callable
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * A single Callable that runs one of several jobs chosen by kind. Subject and argument are cast to
 * the types that kind expects, so a mismatched pair fails with ClassCastException only when call
 * runs, not when the task is built.
 */
class BackgroundTask(
    val kind: Int,
    val subject: Any,
    val argument: Any?,
) : Callable<Any?> {
    /**
     * Shortcut for kind 2 with a null cache key, so the composition parsed from the stream is not
     * cached under any key.
     */
    constructor(inputStream: ByteArrayInputStream) : this(
        kind = 2,
        subject = inputStream,
        argument = null,
    )

    override fun call(): Any? {
        return when (kind) {
            0 -> {
                val fragment = subject as ZalvoNoVideoPlayerFragment
                val downloadList = argument as List<*>
                FileDownloader.saveFilesToLocal(
                    fragment.requireContext(),
                    downloadList as ArrayList<*>,
                    { fragment.onSaveStatusCallback() },
                    { dvrSetting -> fragment.sendZalvoNoNotifyCommand(dvrSetting) }
                )
                CompletedResult.INSTANCE
            }

            1 -> {
                val animationView = subject as LottieAnimationView
                val assetName = argument as String
                // A key built from the asset name lets repeated loads of the same asset share one
                // cached composition. A null key skips the cache.
                if (animationView.cacheComposition) {
                    LottieCompositionFactory.fromAssetSync(animationView.context, assetName, "asset_$assetName")
                } else {
                    LottieCompositionFactory.fromAssetSync(animationView.context, assetName, null)
                }
            }

            2 -> LottieCompositionFactory.fromJsonInputStreamSync(subject as InputStream, argument as String?)
            3 -> {
                val context = subject as Context
                val messageIntent = argument as Intent
                // Result codes: -1 when a service was started, 404 when no service matched, 401 on
                // SecurityException, and 402 when the start is refused with IllegalStateException.
                var num = -1
                var serviceComponent: String? = null
                val serviceStarter = ServiceStarter.getInstance()

                // Level 3 is Log.DEBUG, so the message is only logged when debug logging is on for
                // this tag.
                if ((Log.isLoggable("FirebaseMessaging", 3))) {
                    Log.d("FirebaseMessaging", "Starting service")
                }
                // The message is queued before the service is started, so it is queued even if the
                // start below fails.
                serviceStarter.messagingEvents.offer(messageIntent)
                val intent = Intent("com.google.firebase.MESSAGING_EVENT")
                intent.setPackage(context.packageName)
                // The resolved class name is cached on the shared starter. The lock stops
                // concurrent tasks from resolving and writing it at the same time. After the first
                // success, later calls skip the package manager lookup.
                synchronized((serviceStarter)) {
                    if (serviceStarter.firebaseMessagingServiceClassName != null) {
                        serviceComponent = serviceStarter.firebaseMessagingServiceClassName
                    } else {
                        val intentServiceTarget = context.packageManager.resolveService(intent, 0)
                        val serviceInfo = intentServiceTarget?.serviceInfo
                        if (intentServiceTarget == null || serviceInfo == null) {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement")
                        } else if (context.packageName == serviceInfo.packageName && serviceInfo.name != null) {
                            serviceStarter.firebaseMessagingServiceClassName =
                                if (serviceInfo.name.startsWith(".")) {
                                    "${context.packageName}${serviceInfo.name}"
                                } else {
                                    serviceInfo.name
                                }
                            serviceComponent = serviceStarter.firebaseMessagingServiceClassName
                        } else {
                            Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " +
                                "${serviceInfo.packageName}/${serviceInfo.name}")
                        }
                    }
                }
                // When nothing was resolved, the intent is limited only to this package and is not
                // tied to a class.
                if (serviceComponent != null) {
                    if ((Log.isLoggable("FirebaseMessaging", 3))) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: $serviceComponent")
                    }
                    intent.setClassName(context.packageName, serviceComponent!!)
                }
                try {
                    // Without the wake lock permission the service is started plainly, so the
                    // device may sleep before the service runs.
                    val componentNameStartedService: ComponentName? = if (serviceStarter.hasWakeLockPermission(context)) {
                        WakeLockHolder.startWakefulService(context, intent)
                    } else {
                        val startedService = context.startService(intent)
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed")
                        startedService
                    }
                    if (componentNameStartedService == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.")
                        num = 404
                    }
                } catch (securityException: SecurityException) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", securityException)
                    num = 401
                } catch (stateException: IllegalStateException) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: $stateException")
                    num = 402
                }
                num
            }

            4 -> {
                val context = subject as Context
                val fragment = argument as MainHomeCalendarEditFragment
                // The fragment's list is cleared and refilled in place. An empty read leaves it
                // empty.
                val calendarItemList = readCalendars(context)
                val items = fragment.calendarItems
                items.clear()
                if (!calendarItemList.isEmpty()) {
                    Collections.sort(calendarItemList, SortComparator(0))
                    items.addAll(calendarItemList)
                }
                val prevCalendarList = fragment.calendarDataUtil.loadCalendarSettings()
                // When no settings are stored, the fresh list is saved as the baseline. The check
                // below then matches and writes the same list back.
                if (prevCalendarList == null || prevCalendarList.isEmpty()) {
                    fragment.calendarDataUtil.saveCalendarSettings(items)
                }
                val newSize = calendarItemList.size
                val prevList = fragment.calendarDataUtil.loadCalendarSettings()
                // Restore the saved settings when they still describe the same calendars
                if (prevList != null && prevList.size == newSize
                    && (newSize <= 0 || (items.getOrNull(0)?.title == fragment.calendarDataUtil.loadCalendarSettings()?.getOrNull(0)?.title
                        && items.getOrNull(0)?.label == fragment.calendarDataUtil.loadCalendarSettings()?.getOrNull(0)?.label))
                ) {
                    val calendarList = fragment.calendarDataUtil.loadCalendarSettings()?.toMutableList() ?: ArrayList<CalendarItem>()
                    items.clear()
                    items.addAll(calendarList)
                    fragment.calendarDataUtil.saveCalendarSettings(items)
                }
                // groupBy keeps the order in which labels first appear, so sections follow item
                // order. Each section takes its title from its first child's label, which is the
                // group's label.
                val groups = items.groupBy { it.label }


                val sectionItems = groups.map { (_, groupItems) ->
                    var sectionTitle: String? = null
                    val calendarItems = groupItems.map { calItem ->
                        CalendarChildItem().apply {
                            accountType = calItem.accountType
                            label = calItem.label
                            calendarId = calItem.calendarId
                            this.title = calItem.title
                            checked = calItem.checked
                            if (sectionTitle == null) {
                                sectionTitle = label
                            }
                        }
                    }

                    CalendarSectionItem().apply {
                        this.title = sectionTitle
                        this.calendarList = calendarItems
                    }
                }
                sectionItems
            }

            5 -> {
                val mqttManager = subject as MqttManager
                val preStepRequest = argument as ConnectionStep
                // Ordinal of the first state that is returned
                val startIndex: Int
                // The conditions are checked in order, so a completed connection wins over pending
                // subscriptions. startIndex must not exceed the number of constants, and if it
                // equals that number the result is empty.
                if (mqttManager.isConnected2() && mqttManager.connectionState == ConnectionState.COMPLETED) {
                    startIndex = 7
                } else {
                    if (mqttManager.isConnected2() && !mqttManager.pendingSubscriptions.isEmpty()) {
                        startIndex = 6
                    } else {
                        if (!mqttManager.isConnected2() && !mqttManager.pendingSubscriptions.isEmpty() && preStepRequest == ConnectionStep.CONNCET_PRE_STEP) {
                            startIndex = 5
                        } else {
                            startIndex = 0
                        }
                    }
                }
                ConnectionState.values().copyOfRange(startIndex, ConnectionState.values().size)
            }

            else -> {
                val file = subject as File
                val imageUrl = argument as String
                val result: ResultCompletable = try {
                    val locale = Locale.ENGLISH
                    val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", locale ?: DefaultLocaleHolder.defaultLocale)
                    format.timeZone = TimeZone.getTimeZone("GMT")
                    // lastModified is 0 for a missing file, so the header then carries the epoch
                    // and any server copy counts as newer.
                    val lastModified = format.format(Date(file.lastModified()))
                    AppUtils.logDebug("updateFromServer request lastModified = [$lastModified]")
                    val client = OkHttpClient()
                    val builder = Request.Builder()
                    val response = client.newCall(builder.addHeader("If-Modified-Since", lastModified).url(imageUrl).build())
                        .execute()
                    AppUtils.logDebug("updateFromServer response : $response")
                    // A 304 Not Modified response is not successful. The file is left as it is and
                    // the task still reports completion.
                    if (response.isSuccessful) {
                        // A successful response without a body returns an error from call
                        // directly, without passing through the catch below.
                        val body = response.body ?: return ResultCompletable.error(Throwable())
                        val inputStream = body.byteStream()
                        // FileOutputStream truncates the file first. The body is then copied in
                        // 2048-byte chunks until read returns -1.
                        val outputStream = FileOutputStream(file)
                        val buffer = ByteArray(2048)
                        while (true) {
                            val read = inputStream.read(buffer)
                            if (read == -1) {
                                break
                            }
                            outputStream.write(buffer, 0, read)
                        }
                        outputStream.flush()
                        outputStream.close()
                        inputStream.close()
                    }
                    CompletedResult.INSTANCE
                } catch (exception: Exception) {
                    AppUtils.logError("updateFromServer exception.", exception)
                    ResultCompletable.error(Throwable())
                }
                result
            }
        }
    }
}
