package app.zalvono.events

import app.popup.AlertDialogHelper
import hmns.global.mobile.R
import hmns.global.ui.pages.zalvono.UxZalvoNoVideoPlayerFragment

/**
 * The popup asked before the video player downloads files that are already saved: the positive
 * button shows [progress] (the download's progress dialog) and starts the download.
 */
class PopupConfirmLambda(
    private val fragment: UxZalvoNoVideoPlayerFragment,
    private val progress: AlertDialogHelper,
) : (AlertDialogHelper) -> Unit {

    override fun invoke(popup: AlertDialogHelper) {
        popup.setMessage(R.string.zalvono_download_again_confirm)
        popup.setPositiveButton(android.R.string.ok) {
            fragment.showMoreMenu(task.FragmentTask(20, fragment), progress.builder.i())
        }
        popup.setNegativeButton(android.R.string.cancel) { }
    }
}
