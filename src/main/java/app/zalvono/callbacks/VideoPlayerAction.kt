/*
 * Groups many callbacks of the video player fragment under one class, with kind selecting the
 * body. Kind 2 takes one indexed RemoteVideoItem and zips the front and rear metadata requests,
 * each subscribed on the background scheduler. Kind 3 takes such a front and rear pair, turns each
 * side's GPS data into record lists, zips their validation and observes the outcome on the main
 * looper scheduler. Kinds 4 and 7 append temp file paths, kind 5 cleans up after a failed database
 * save, kind 6 stores the remote list result on the main view model, and the last kind passes a
 * saved file to d_2.g.
 */
package app.zalvono.callbacks

import android.widget.Toast
import app.di.ServiceLocator
import app.event.AppHelper
import app.event.ConnectionManager
import app.helpers.MultiFunction
import app.zalvono.events.RealmVideoMetaData
import app.zalvono.events.RemoteVideoItem
import app.repository.VideoRepository
import app.scheduler.SchedulerProvider
import app.AppUtils
import hmns.global.mobile.pages.zalvono.ZalvoNoVideoPlayerFragment
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * Callbacks of [ZalvoNoVideoPlayerFragment]; [kind] selects which body runs.
 */
class VideoPlayerAction(
    @JvmField val fragment: ZalvoNoVideoPlayerFragment,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Every branch returns Unit except kind 2, which returns the result of AppObservable.zip.
     */
    override fun invoke(p1: Any?): Any? {
        val e = fragment
        return when (kind) {
            0 -> {
                // A null Throwable fails the !! check with NullPointerException before c_2.i0 is
                // called.
                com.bumptech.glide.c_2.i0(e, (p1 as Throwable?)!!, null)
                Unit
            }
            1 -> {
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                Toast.makeText(e.requireActivity(), 2131886513, Toast.LENGTH_SHORT).show()
                Unit
            }
            2 -> {
                // Only the value of the IndexedValue is used; its index is dropped.
                val result = (p1 as IndexedValue<*>).value as RemoteVideoItem
                // Missing front or rear names and URLs become empty strings, so both requests are
                // always built, each with its own sequence number.
                Ba.AppObservable.zip(
                    e.zalvoNoViewModel.getRecordMetadata(ConnectionManager.getInstance().getBaseUrl(true), AppHelper.getInstance().nextSequence(), ConnectionManager.getInstance().getAuthToken(), result.category, result.frontFileName ?: "", result.frontUrl ?: "")
                        .subscribeOn(ab.BackgroundSchedulers.c),
                    e.zalvoNoViewModel.getRecordMetadata(ConnectionManager.getInstance().getBaseUrl(true), AppHelper.getInstance().nextSequence(), ConnectionManager.getInstance().getAuthToken(), result.category, result.rearFileName ?: "", result.rearUrl ?: "")
                        .subscribeOn(ab.BackgroundSchedulers.c),
                    MultiFunction(13),
                )
            }
            3 -> {
                // first is treated as the front metadata and second as the rear metadata.
                val metadataPair = p1 as Pair<*, *>
                val front = metadataPair.first as RealmVideoMetaData
                // Nothing to validate when neither camera has complete GPS data.
                if (front.gpsDataInfo.fileName.isNullOrBlank() || front.gpsDataInfo.longitude.isNullOrEmpty() || front.gpsDataInfo.latitude.isNullOrEmpty()) {
                    // If the front has a file name, longitude and latitude, the rear is not
                    // checked here at all. If the front lacks any of them, the code goes on only
                    // when the rear has all three.
                    val rear = metadataPair.second as RealmVideoMetaData
                    if (rear.gpsDataInfo.fileName.isNullOrBlank()) {
                        return Unit
                    }
                    if (rear.gpsDataInfo.longitude.isNullOrEmpty()) {
                        return Unit
                    }
                    if (rear.gpsDataInfo.latitude.isNullOrEmpty()) {
                        return Unit
                    }
                }
                // Both record lists are built even when only one side has complete GPS data, so
                // toRecordList also receives the incomplete side.
                val frontRecordList = ZalvoNoVideoPlayerFragment.toRecordList(e, front.gpsDataInfo)
                val rear = metadataPair.second as RealmVideoMetaData
                val rearRecordList = ZalvoNoVideoPlayerFragment.toRecordList(e, rear.gpsDataInfo)
                AppUtils.logDebug("front fileName: " + front.gpsDataInfo.fileName + ", rear.fileName: " + rear.gpsDataInfo.fileName)
                // When validateRecords returns null, frontGpsObservable stays null, and the zip
                // below replaces it with Observable.just of an empty string.
                val frontGpsObservable = ZalvoNoVideoPlayerFragment.validateRecords(e, frontRecordList)?.p(ab.BackgroundSchedulers.c)?.t()
                // The rear side is validated the same way, but its scheduler is applied inside the
                // zip call.
                val rearGps = ZalvoNoVideoPlayerFragment.validateRecords(e, rearRecordList)
                // Without a record repository nothing is stored; that side counts as done.
                val disposable = Ba.AppObservable.zip(frontGpsObservable ?: io.reactivex.rxjava3.core.Observable.just(""), rearGps?.p(ab.BackgroundSchedulers.c)?.t() ?: io.reactivex.rxjava3.core.Observable.just(""), MultiFunction(14))
                    .observeOn(Ca.MainLooperSchedulers.a())
                    .subscribe(ResultConsumer(19), ResultConsumer(20))
                // The subscription is kept in the fragment's compositeDisposable; success and
                // failure each go to their own ResultConsumer.
                e.compositeDisposable.a(disposable)
                Unit
            }
            4 -> {
                // Each call appends one path, and duplicates are not filtered out here.
                e.tempFilePaths.add(p1 as String)
                Unit
            }
            5 -> {
                // The failure is logged first, then h_2.O is called with a string resource, and
                // the temp files are deleted before the repository step.
                AppUtils.logInfoException("saveFileToDatabase failed.", p1 as Throwable?)
                android.support.v4.media.session.h_2.O(e, 2131886521)
                e.deleteTempFiles()
                // Without registered repositories the repository step is skipped, but the cleanup
                // that follows still runs.
                val repositories = ServiceLocator.repositories
                if (repositories != null) {
                    val repository = repositories.videoRepository as VideoRepository
                    // Both casts throw ClassCastException if the repository or its schedulers have
                    // another type.
                    Pa.b_2(0, app.actions.SwitchAction(8)).p((repository.schedulers as SchedulerProvider).subscribeScheduler).l()
                }
                // clearDownloadState runs whether or not repositories exist.
                e.clearDownloadState()
                Unit
            }
            6 -> {
                // The Triple's first and third values are nullable and passed on as they are,
                // while the second is cast to non-null, so a null list throws.
                val video = p1 as Triple<Boolean?, Collection<String>?, Boolean?>
                e.getMainViewModel().remoteVideoStatus.j(video.first)
                // toMutableList copies the collection, so the view model holds its own list,
                // separate from the received one.
                e.getMainViewModel().remoteVideoList = (video.second as Collection<String>).toMutableList()
                e.getMainViewModel().remoteVideoResult.j(video.third)
                Unit
            }
            7 -> {
                // This kind runs the same body as kind 4.
                e.tempFilePaths.add(p1 as String)
                Unit
            }
            else -> {
                // The path is split into its parent directory and file name. A bare name such as
                // photo.jpg has no parent and fails the !! check.
                val file = File(p1 as String)
                com.bumptech.glide.d_2.g(
                    e.requireContext(),
                    file.parent!!,
                    file.getName(),
                    "image/jpg"
                )
                // The toast is shown only after d_2.g returns.
                Toast.makeText(e.requireActivity(), 2131886564, Toast.LENGTH_SHORT).show()
                Unit
            }
        }
    }
}
