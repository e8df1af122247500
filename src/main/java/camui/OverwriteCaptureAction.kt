package camui

import android.graphics.Bitmap
import app.popup.AlertDialogHelper
import app.zalvono.events.PlayerLambda
import hmns.global.mobile.R
import hmns.global.mobile.pages.zalvono.ZalvoNoVideoPlayerFragment

/**
 * The popup asking to replace an existing capture file: yes writes [bitmap] to [path], no keeps
 * the file. [kind] tells the call sites apart.
 */
class OverwriteCaptureAction(
    private val fragment: ZalvoNoVideoPlayerFragment,
    private val bitmap: Bitmap,
    private val path: String,
    private val callback: PlayerLambda,
    val kind: Int
) : (AlertDialogHelper) -> Any? {
    override fun invoke(popup: AlertDialogHelper): Any? {
        popup.setMessage(R.string.zalvono_capture_overwrite)
        popup.setPositiveButton(R.string.zalvono_capture_replace) { fragment.saveThumbnail(bitmap, path, callback) }
        popup.setNeutralButton(R.string.zalvono_capture_keep) { }
        return Unit
    }
}
