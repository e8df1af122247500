package player

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.popup.AlertDialogHelper
import app.zalvono.events.PlayerActionLambda
import app.zalvono.events.RemoteVideoItem
import camstate.DownloadFileItem
import hmns.global.mobile.R
import hmns.global.ui.pages.zalvono.UxZalvoNoVideoPlayerFragment
import media.VideoClip

/**
 * Fills the dash cam player's download dialog: the clip list (its front/rear rows) and a download
 * button that queues the checked videos (all of them when none is checked) and opens the download
 * flow (PlayerActionLambda 11). [kind] is the call site's number.
 */
class PlayerAction(
    private val fragment: UxZalvoNoVideoPlayerFragment,
    private val clip: VideoClip,
    private val kind: Int
) : (AlertDialogHelper) -> Unit {

    override fun invoke(dialog: AlertDialogHelper) {
        val context = fragment.requireContext()
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = clip
        dialog.setCustomView(list)
        dialog.setPositiveButton(R.string.ux_zalvono_download_button) {
            val videos = clip.currentList.filterIsInstance<RemoteVideoItem>()
            val checked = videos.filter { it.isChecked.value == true }
            fragment.mainViewModel.downloadQueue = (checked.ifEmpty { videos }).mapTo(ArrayList()) {
                DownloadFileItem(it.frontUrl, it.frontFileName, it.rearUrl, it.rearFileName, it.thumbNailUrl, it.createdDate, it.category)
            }
            PlayerActionLambda(fragment, 11).invoke(emptyMap<Any, Any>())
        }
        dialog.setNegativeButton(R.string.cancel) { }
    }
}
