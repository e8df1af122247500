package handlers

import hmns.global.mobile.pages.zalvono.ZalvoNoVideoPlayerFragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * The success side of a screen's request; [kind] picks what runs. 5: the downloaded videos of the
 * player screen are saved as local records, so its download state (queue, progress, temp files
 * list) is cleared for the next download.
 */
class FragmentCallback(private val kind: Int, private val fragment: Any) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            5 -> (fragment as ZalvoNoVideoPlayerFragment).clearDownloadState()
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
