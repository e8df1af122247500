package app.zalvono.events

import com.welvara.ccs.zalvono.screen.main.view.list.data.RecordItem
import hmns.global.ui.pages.zalvono.UxZalvoNoImagePlayerFragment
import hmns.global.ui.pages.zalvono.UxZalvoNoMediaViewerFragment
import hmns.global.ui.pages.zalvono.UxZalvoNoVideoPlayerFragment

/**
 * What an image page of the media viewer reads from its arguments: kind 0 its position, 1 its
 * record, 2 how many records the viewer pages through (1 outside a viewer).
 */
class ViewerArgumentsLambda<T>(private val fragment: UxZalvoNoImagePlayerFragment, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> fragment.requireArguments().getInt(UxZalvoNoVideoPlayerFragment.ARG_POSITION, 0)
        1 -> fragment.requireArguments().getParcelable<RecordItem>(UxZalvoNoVideoPlayerFragment.ARG_RECORD_ITEM) as RecordItem
        else -> (fragment.parentFragment as? UxZalvoNoMediaViewerFragment)?.records?.size ?: 1
    } as T
}
