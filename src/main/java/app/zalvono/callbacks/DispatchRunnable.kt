/*
 * Runs one of five bodies chosen by [kind]. Each body first casts the three untyped fields to the
 * types it expects. ZalvoNoActionLambda posts kinds 0 and 1 after the last item of a remote-video
 * download. Kind 0 hands the list to the edit fragment, and kind 1 starts a background list task
 * behind a progress dialog. Kind 2 loads emoji metadata on a given executor, kind 3 handles an
 * intent and completes a result sink, and every other kind forwards the fields to an SDK companion
 * call.
 */
package app.zalvono.callbacks

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.zalvono.events.RemoteVideoItem
import app.consumers.ProgressDialogConsumer
import app.mainthread.MainThreadScheduler
import app.operators.CallableTask
import app.operators.ScheduledTask
import app.schedulers.BackgroundSchedulers
import app.support.util.CommonUtils
import androidx.emoji2.text.metadataLoader
import app.support.util.RootDetector
import app.tasks.TaskResultSink
import com.google.firebase.messaging.EnhancedIntentService
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import hmns.global.mobile.pages.zalvono.ZalvoNoRemoteEventListEditFragment
import hmns.global.mobile.pages.zalvono.ZalvoNoVideoPlayerFragment
import java.util.ArrayList
import java.util.concurrent.ThreadPoolExecutor

/**
 * Argument order matters to callers. ZalvoNoActionLambda passes dialog, fragment and list, which
 * land in target, second and first.
 */
class DispatchRunnable(
    private val kind: Int,
    private val target: Any?,
    private val second: Any?,
    private val first: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // All casts run before any side effect, so a field of the wrong type throws
                // ClassCastException before the dialog is dismissed.
                val dialog = target as AlertDialog
                val fragment = second as ZalvoNoRemoteEventListEditFragment
                val eventList = first as List<RemoteVideoItem>
                dialog.dismiss()
                fragment.finishDownload(eventList, false)
            }
            1 -> {
                val dialog = target as AlertDialog
                val fragment = second as ZalvoNoVideoPlayerFragment
                val eventList = first as List<RemoteVideoItem>
                dialog.dismiss()
                val context = fragment.requireContext()
                // The progress dialog is created here, and the consumer at the end of the chain is
                // the only thing given it.
                val createProgressDialog = CommonUtils.createProgressDialog(context, fragment.getString(2131886566), null)
                // This cast needs the list to be an actual ArrayList. ZalvoNoActionLambda casts it
                // the same way before posting this runnable.
                val medatoryDataItemArrayList = eventList as ArrayList<RemoteVideoItem>
                val listTask = FragmentListTask(0, fragment, medatoryDataItemArrayList)
                val deferred = CallableTask(listTask, 0)
                val ioScheduler = BackgroundSchedulers.io
                val onIo = deferred.runOn(ioScheduler)
                val mainScheduler = MainThreadScheduler.get()
                val observed = ScheduledTask(onIo, mainScheduler, 1)
                // The io-bound task is wrapped first with the main-thread scheduler and then with
                // the io scheduler. ScheduledTask decides what each mode number means.
                val scheduled = ScheduledTask(observed, ioScheduler, 0)
                val resultConsumer = ProgressDialogConsumer(fragment, medatoryDataItemArrayList, createProgressDialog)
                val disposable = scheduled.subscribe(CompletionAction(14), resultConsumer)
                // Keeping the subscription in the fragment's composite ties its disposal to that
                // container.
                fragment.compositeDisposable.add(disposable)
            }
            2 -> {
                val tracker = target as RootDetector
                val callback = second as android.support.v4.media.session.h_2
                val eventList = first as ThreadPoolExecutor
                try {
                    val fontsContractCompat = androidx.emoji2.text.DefaultEmojiCompatConfig.create(tracker.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    // The config sets the executor on its loader while holding the loader's lock.
                    fontsContractCompat.setLoadingExecutor(eventList)
                    fontsContractCompat.metadataLoader.load(androidx.emoji2.text.j_2(callback, eventList))
                } catch (t: Throwable) {
                    callback.x(t)
                    eventList.shutdown()
                }
            }
            3 -> {
                val callback = second as Intent
                val eventList = first as TaskResultSink
                val service = target as EnhancedIntentService
                try {
                    service.handleIntent(callback)
                } finally {
                    eventList.setResult(null)
                }
            }
            else -> {
                // Reached for every kind outside 0 to 3.
                SFMCSdk.Companion.c(target as SFMCSdkModuleConfig, second as Function1<Any?, Unit>, first as Context)
            }
        }
    }
}
