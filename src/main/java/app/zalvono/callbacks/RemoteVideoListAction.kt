/*
 * Runs the export flow for a list of remote files in the video player fragment. Kind 1 fills a
 * confirm dialog that shows the file count, and its positive button runs kind 0, which sends a
 * size request using the ConnectionManager's base URL and auth token. Results go to
 * VideoPlayerAction kind 6 and failures to kind 4 and above of this class. A failure carrying the
 * memory-not-enough server code goes to c_2.i0; any other failure opens a dialog built by kind 3,
 * whose positive button runs kind 2 to start the export.
 */
package app.zalvono.callbacks

import app.event.AppHelper
import app.event.ConnectionManager
import app.net.error.ServiceException
import app.popup.AlertDialogHelper
import app.AppUtils
import hmns.global.mobile.pages.zalvono.ZalvoNoVideoPlayerFragment
import kotlin.jvm.internal.Lambda

/**
 * Remote video list actions of [ZalvoNoVideoPlayerFragment] for the given
 * [files]; [kind] selects which body runs.
 */
class RemoteVideoListAction(
    @JvmField val fragment: ZalvoNoVideoPlayerFragment,
    @JvmField val files: List<*>,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val e = fragment
        return when (kind) {
            0 -> {
                // An empty list sends no request, creates no dialog and just returns Unit.
                if (files.isNotEmpty()) {
                    val dialog = com.bumptech.glide.d_2.e0(e)
                    // Each request takes a fresh sequence number from AppHelper, so repeated
                    // confirms never reuse one.
                    val single = Ma.k_2(
                        4,
                        e.zalvoNoViewModel.requestRemoteVideoListSize(ConnectionManager.getInstance().getBaseUrl(true), AppHelper.getInstance().nextSequence(), ConnectionManager.getInstance().getAuthToken(), files),
                        DialogTask(dialog, 14) as io.reactivex.rxjava3.functions.Action,
                    )
                        .p(ab.BackgroundSchedulers.c)
                        .i(Ca.MainLooperSchedulers.a())
                    // Success goes to VideoPlayerAction kind 6, which stores the status, the file
                    // list and the result on the main view model; errors come back to this class
                    // with the same files.
                    val disposable = single.m(
                        FunctionConsumer(VideoPlayerAction(e, 6), 15),
                        FunctionConsumer(RemoteVideoListAction(e, files, 4), 16),
                    )
                    e.compositeDisposable.a(disposable)
                }
                Unit
            }
            1 -> {
                val builder = p1 as AlertDialogHelper
                // The file count fills the message's format argument, so three files put 3 into
                // the text.
                builder.setMessage(e.getString(2131886520, files.size))
                builder.setPositiveButton(2131886436, RemoteVideoListAction(e, files, 0))
                // The neutral button uses the shared popupTwelfth handler rather than a new
                // instance.
                builder.setNeutralButton(2131886423, DialogActionLambda.popupTwelfth)
                Unit
            }
            2 -> {
                e.startExport(files)
                Unit
            }
            3 -> {
                val builder = p1 as AlertDialogHelper
                builder.setMessage(2131886525)
                builder.setPositiveButton(2131886480, RemoteVideoListAction(e, files, 2))
                builder.setNeutralButton(2131886423, DialogActionLambda.popupThirteenth)
                Unit
            }
            else -> {
                val t = p1 as Throwable?
                AppUtils.logInfoException("RequestRemoteVideoListSize Failed", t)
                // Only a ServiceException whose server code equals that exact string takes this
                // path. Any other Throwable, including null, opens the kind 3 dialog instead.
                if (t is ServiceException && t.serverErrorCode == "built.in.cam.memory.not.enough") {
                    com.bumptech.glide.c_2.i0(e, t, null)
                } else {
                    // The dialog built by kind 3 offers kind 2 on its positive button, so the
                    // export can still be started after the size request failed.
                    android.support.v4.media.session.h_2.H(e, RemoteVideoListAction(e, files, 3))
                }
                Unit
            }
        }
    }
}
