/*
 * Runs one of several blocking jobs chosen by kind and returns its result through Callable. Each
 * branch casts subject and argument to the types it needs, so a kind paired with the wrong objects
 * fails with ClassCastException. Kind 0 and the default branch write remote data to local files: a
 * video list, or an image refreshed with a conditional HTTP GET. Kinds 1 and 2 load Lottie
 * compositions synchronously, and kind 3 hands a message intent to the messaging library and waits
 * for it. Kind 4 rebuilds a calendar fragment's sectioned list, and kind 5 picks the MQTT
 * connection states still ahead.
 */
package app.zalvono.callbacks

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
import app.zalvono.events.RemoteVideoItem
import app.operators.CompletedResult
import io.reactivex.rxjava3.core.Completable
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FcmBroadcastProcessor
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
 * kind selects the branch in call, and every kind other than 0 to 5 falls to the file refresh
 * branch; subject and argument must match what that branch casts them to.
 */
class BackgroundTask(
    val kind: Int,
    val subject: Any,
    val argument: Any?,
) : Callable<Any?> {
    /**
     * Builds a kind 2 task with a null argument, which kind 2 passes as the cache key, so the JSON
     * is parsed without caching.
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
                // Each listed item is fetched through FileDownloader.downloadFile, and every saved
                // path is added to the fragment's tempFilePaths; requireContext throws if the
                // fragment is no longer attached when this runs.
                FileDownloader.saveFilesToLocal(
                    fragment.requireContext(),
                    downloadList as ArrayList<RemoteVideoItem>,
                    { item, index, addPath -> FileDownloader.downloadFile(fragment.requireContext(), item, index, addPath) },
                    { path -> fragment.tempFilePaths.add(path) }
                )
                CompletedResult.INSTANCE
            }

            1 -> {
                val animationView = subject as LottieAnimationView
                val assetName = argument as String
                // A key built from the asset name lets repeated loads of the same asset share one
                // cached composition. A null key skips the cache.
                // The view's cacheComposition is the library's default (true): the app never
                // turns it off, and the library gives no getter.
                val cacheComposition = true
                if (cacheComposition) {
                    LottieCompositionFactory.fromAssetSync(animationView.context, assetName, "asset_$assetName")
                } else {
                    LottieCompositionFactory.fromAssetSync(animationView.context, assetName, null)
                }
            }

            // argument is the cache key; the stream constructor leaves it null.
            2 -> LottieCompositionFactory.fromJsonInputStreamSync(subject as InputStream, argument as String?)
            3 -> {
                val context = subject as Context
                val messageIntent = argument as Intent
                // Result codes: -1 when a service was started, 404 when no service matched, 401 on
                // SecurityException, and 402 when the start is refused with IllegalStateException.
                // The messaging library's public processor queues the message for the messaging
                // service and starts it (with the wake lock when permitted). Result codes: -1 when
                // a service was started, 404 when no service matched, 401 on SecurityException,
                // and 402 when the start is refused with IllegalStateException.
                Tasks.await(FcmBroadcastProcessor(context).startMessagingService(context, messageIntent))
            }

            4 -> {
                val context = subject as Context
                val fragment = argument as MainHomeCalendarEditFragment
                // The fragment's calendarItems is cleared and refilled with the device calendars
                // sorted by SortComparator(0); if none are read, the list stays empty.
                val calendarItemList = readCalendars(context)
                val items = fragment.calendarItems
                items.clear()
                if (!calendarItemList.isEmpty()) {
                    Collections.sort(calendarItemList, SortComparator(0))
                    items.addAll(calendarItemList)
                }
                val prevCalendarList = fragment.calendarDataUtil.loadCalendarSettings()
                // When nothing has been saved yet, the fresh list is saved first, so the check
                // below compares it with itself and the same entries are restored.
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
                    // Saved settings replace the fresh list only when the counts match and the
                    // first entries share title and label; for example, 3 calendars read and 3
                    // saved with the same first calendar reuse the saved entries, while a fourth
                    // calendar on the device keeps the fresh list.
                    val calendarList = fragment.calendarDataUtil.loadCalendarSettings()?.toMutableList() ?: ArrayList<CalendarItem>()
                    items.clear()
                    items.addAll(calendarList)
                    fragment.calendarDataUtil.saveCalendarSettings(items)
                }
                // groupBy keeps labels in the order they first appear, so sections follow the
                // order of items, and each section's title is its first child's label, which is
                // the group's label.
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
                // The checks go from the most advanced case down: connected and COMPLETED gives 7,
                // connected with pending subscriptions gives 6, disconnected with pending
                // subscriptions on CONNCET_PRE_STEP gives 5, and anything else gives 0.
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
                // The result runs from startIndex to the end of the enum, so 0 returns every state
                // and 7 returns all but the first seven.
                ConnectionState.values().copyOfRange(startIndex, ConnectionState.values().size)
            }

            else -> {
                val file = subject as File
                val imageUrl = argument as String
                val result: Completable = try {
                    // If-Modified-Since needs the HTTP date form, with English day and month names
                    // and the time in GMT; a missing file has lastModified 0, so the header then
                    // carries the epoch time.
                    val locale = Locale.ENGLISH
                    val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", locale ?: DefaultLocaleHolder.defaultLocale)
                    format.timeZone = TimeZone.getTimeZone("GMT")
                    val lastModified = format.format(Date(file.lastModified()))
                    AppUtils.logDebug("updateFromServer request lastModified = [$lastModified]")
                    val client = OkHttpClient()
                    val builder = Request.Builder()
                    val response = client.newCall(builder.addHeader("If-Modified-Since", lastModified).url(imageUrl).build())
                        .execute()
                    AppUtils.logDebug("updateFromServer response : $response")
                    if (response.isSuccessful) {
                        // A successful reply with no body returns an error without touching the
                        // file.
                        val body = response.body ?: return Completable.error(Throwable())
                        body.byteStream().use { inputStream ->
                            try {
                                // The body overwrites the file in 2048-byte chunks; if the copy
                                // fails, the partial file is deleted and the exception is rethrown
                                // to the outer catch.
                                FileOutputStream(file).use { outputStream ->
                                    val buffer = ByteArray(2048)
                                    while (true) {
                                        val read = inputStream.read(buffer)
                                        if (read == -1) {
                                            break
                                        }
                                        outputStream.write(buffer, 0, read)
                                    }
                                    outputStream.flush()
                                }
                            } catch (exception: Exception) {
                                file.delete()
                                throw exception
                            }
                        }
                    } else {
                        // Replies outside 2xx, including 304 Not Modified, only close the
                        // response, so the existing file stays as it is.
                        response.close()
                    }
                    CompletedResult.INSTANCE
                } catch (exception: Exception) {
                    AppUtils.logError("updateFromServer exception.", exception)
                    Completable.error(exception)
                }
                result
            }
        }
    }
}
