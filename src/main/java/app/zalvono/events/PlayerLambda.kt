package app.zalvono.events

import android.widget.Toast
import hmns.global.mobile.R
import hmns.global.ui.pages.zalvono.UxZalvoNoVideoPlayerFragment

/**
 * Callbacks of the video page: kind 4 runs once the storage permission is granted and opens the
 * download flow; any other kind reports a saved frame capture.
 */
class PlayerLambda(val fragment: UxZalvoNoVideoPlayerFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> PlayerActionLambda(fragment, 11).invoke(emptyMap<Any, Any>())
            else -> fragment.context?.let {
                Toast.makeText(it, R.string.zalvono_capture_saved, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
