package app.zalvono.events

import androidx.lifecycle.ViewModelProvider
import app.base.OneShotEvent
import app.delegates.MultiRoleHolder
import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem
import hmns.global.ui.pages.zalvono.UxZalvoNoImagePlayerFragment

/**
 * The buttons and events of an image page of the media viewer: kind 0 the next record, 1 the
 * previous one, 2 the menu (posts the more event), 3 full screen on or off, 4 the more event (opens
 * the image in an app the user picks), 7 the share event (shares the image file).
 */
class ViewerActionLambda(private val fragment: UxZalvoNoImagePlayerFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val page = fragment.getPlayerViewModel()
        when (kind) {
            0 -> viewer().moveToIndex(fragment.currentPosition + 1)
            1 -> viewer().moveToIndex(fragment.currentPosition - 1)
            2 -> page.moreEvent.value = OneShotEvent(Unit)
            3 -> page.isFullScreen.value = page.isFullScreen.value != true
            4 -> record()?.let { MultiRoleHolder(it).showFileOptions(fragment.requireContext(), fragment.viewLifecycleOwner) }
            7 -> record()?.let { MultiRoleHolder(it).shareRecordFile(fragment.requireContext(), fragment.viewLifecycleOwner) }
        }
    }

    /** The viewer's state, shared by its pages (held by the activity). */
    private fun viewer(): PlayerViewModel = ViewModelProvider(fragment.requireActivity())[PlayerViewModel::class.java]

    private fun record(): LocalRecordItem? =
        fragment.requireArguments().getParcelable<android.os.Parcelable>(hmns.global.ui.pages.zalvono.UxZalvoNoVideoPlayerFragment.ARG_RECORD_ITEM) as? LocalRecordItem
}
