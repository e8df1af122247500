package task

import hmns.global.mobile.pages.zalvono.ZalvoNoVideoPlayerFragment
import hmns.global.ui.pages.zalvono.UxZalvoNoVideoPlayerFragment

/**
 * What runs when a fragment's requested work has finished (kind 20: the video player's download
 * of its queued files is done, so its download state starts over for the next request).
 */
class FragmentTask(private val kind: Int, private val fragment: UxZalvoNoVideoPlayerFragment) : () -> Unit {

    override fun invoke() {
        (fragment as? ZalvoNoVideoPlayerFragment)?.clearDownloadState()
    }
}
