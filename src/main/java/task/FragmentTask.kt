package task

import android.os.Handler
import android.os.Looper
import app.zalvono.events.PlaybackListener
import hmns.global.ui.pages.zalvono.UxZalvoNoVideoPlayerFragment

/**
 * The progress listener of a fragment's download (kind 20: the video player's download of its
 * queued files). The bytes read add to the current file's and the whole download's progress; the
 * download stops once the player's screen is gone.
 */
class FragmentTask(private val kind: Int, private val fragment: UxZalvoNoVideoPlayerFragment) : PlaybackListener {

    override fun onTimeChanged(time: Long, seeking: Boolean, deviceError: Int) {
        if (time <= 0L) return
        val viewModel = fragment.mainViewModel
        Handler(Looper.getMainLooper()).post {
            viewModel.fileProgress.value = (viewModel.fileProgress.value ?: 0L) + time
            viewModel.downloadProgress.value = (viewModel.downloadProgress.value ?: 0L) + time
        }
    }

    override fun canHandle(deviceType: Int): Boolean = fragment.view == null
}
