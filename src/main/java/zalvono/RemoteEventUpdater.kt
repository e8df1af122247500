package zalvono

import app.zalvono.events.RemoteVideoItem
import app.zalvono.events.UxZalvoNoViewModel
import hmns.global.ui.pages.zalvono.UxZalvoNoRemoteEventListEditFragment
import hmns.global.ui.pages.zalvono.UxZalvoNoVideoPlayerFragment

/**
 * Applies a row's check (on the UI thread) to the camera list of the screen: the event row at
 * [position] (date header rows count too) takes [checked], and the selection counts (selectedCount, anySelected, allSelected)
 * follow. A position outside the list changes nothing. [kind] 1 is the remote event edit list,
 * 0 the video player's list.
 */
class RemoteEventUpdater(
    private val position: Int,
    private val fragment: Any,
    private val checked: Boolean,
    private val itemId: Long,
    val kind: Int,
) : Runnable {

    override fun run() {
        val viewModel = when (fragment) {
            is UxZalvoNoRemoteEventListEditFragment -> fragment.viewModel
            is UxZalvoNoVideoPlayerFragment -> fragment.mainViewModel
            else -> return
        }
        applyCheck(viewModel, position, checked)
    }

    companion object {
        @JvmStatic
        fun applyCheck(viewModel: UxZalvoNoViewModel, position: Int, checked: Boolean) {
            val rows = viewModel.items.value ?: return
            val item = rows.getOrNull(position) as? RemoteVideoItem ?: return
            val events = rows.filterIsInstance<RemoteVideoItem>()
            item.isChecked.value = checked
            val count = events.count { it.isChecked.value == true }
            viewModel.selectedCount.value = count
            viewModel.anySelected.value = count > 0
            viewModel.allSelected.value = count == events.size
        }
    }
}
