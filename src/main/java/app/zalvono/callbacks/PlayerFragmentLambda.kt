package app.zalvono.callbacks

import hmns.global.mobile.pages.zalvono.ZalvoNoVideoPlayerFragment

/** Records a file the video player is downloading, so deleteTempFiles can remove it after a failure. */
class PlayerFragmentLambda(private val fragment: ZalvoNoVideoPlayerFragment, val kind: Int) : (String) -> Unit {
    override fun invoke(path: String) {
        fragment.tempFilePaths.add(path)
    }
}
