package app.zalvono.callbacks

import app.zalvono.events.RemoteVideoItem
import hmns.global.mobile.pages.zalvono.ZalvoNoVideoPlayerFragment
import java.util.concurrent.Callable

/**
 * Work on a fragment's list, run off the main thread. Kind 0: the video player hands the parts it
 * has downloaded to its view-model to be saved as local records, then its screen closes (as a
 * single local record does when saved); the list is the result.
 */
class FragmentListTask(
    private val kind: Int,
    private val fragment: ZalvoNoVideoPlayerFragment,
    private val items: ArrayList<RemoteVideoItem>,
) : Callable<Any> {

    override fun call(): Any {
        val context = fragment.requireContext()
        fragment.zalvoNoViewModel.saveVideos(context, items)
        fragment.activity?.let { activity -> activity.runOnUiThread { activity.finish() } }
        return items
    }
}
