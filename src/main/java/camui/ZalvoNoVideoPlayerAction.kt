package camui

import android.widget.Toast
import hmns.global.mobile.R
import hmns.global.mobile.pages.zalvono.ZalvoNoVideoPlayerFragment

/**
 * Results of the video page's requests: kind 0 (a local record was fetched and saved) and kind 1
 * (the record was deleted) close the viewer with a result; kind 8 reports a saved frame capture.
 */
class ZalvoNoVideoPlayerAction(private val fragment: ZalvoNoVideoPlayerFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (kind) {
            0, 1 -> fragment.activity?.let { activity ->
                activity.setResult(android.app.Activity.RESULT_OK)
                activity.finish()
            }
            else -> fragment.context?.let {
                Toast.makeText(it, R.string.zalvono_capture_saved, Toast.LENGTH_SHORT).show()
            }
        }
        return Unit
    }
}
