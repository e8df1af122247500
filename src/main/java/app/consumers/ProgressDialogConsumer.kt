package app.consumers

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.AppUtils
import app.zalvono.events.RemoteVideoItem
import hmns.global.mobile.pages.zalvono.ZalvoNoVideoPlayerFragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * The error side of the "save all downloaded parts" task of the video player: the progress dialog
 * goes away, the parts downloaded into temporary files are deleted and the failure is shown.
 */
class ProgressDialogConsumer(
    private val fragment: ZalvoNoVideoPlayerFragment,
    private val items: ArrayList<RemoteVideoItem>,
    private val dialog: AlertDialog,
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        AppUtils.logError("saving ${items.size} downloaded videos failed", error)
        if (dialog.isShowing) dialog.dismiss()
        fragment.deleteTempFiles()
        val context = fragment.context ?: return
        Toast.makeText(context, error.message ?: error.toString(), Toast.LENGTH_SHORT).show()
    }
}
