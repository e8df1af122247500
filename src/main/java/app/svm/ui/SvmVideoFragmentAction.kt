/*
 * Maps a kind number to one action on the SVM video fragment: 0 and any unlisted kind refresh
 * playback, 1 handles video selection, 2 captures the current picture, and 3 to 6 pick a surround
 * camera index. In the top-view branch, capture takes the video frame at the current playback
 * position, rotates it in landscape, and hands it on with the car status image.
 */
package app.svm.ui

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Matrix
import hmns.global.ui.special.svm.UxSVMVideoFragment

class SvmVideoFragmentAction(private val fragment: UxSVMVideoFragment, private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // The cast requires the argument to be a CameraPosition; any other value throws.
                val pos = p1 as CameraPosition
                UxSVMVideoFragment.updatePlayback(fragment)
            }
            1 -> fragment.onVideoSelected()
            2 -> {
                if (fragment.getViewModel().topVisible.d() == true) {
                    val topView = fragment.binding.topView
                    var bmp1 = topView.videoView?.let {
                        // playback position in microseconds
                        val timeUs = it.currentPosition * 1000
                        val retriever = topView.retriever
                        // getFrameAtTime takes microseconds, so 2,500 ms of playback asks for the
                        // frame at 2,500,000.
                        retriever.getFrameAtTime(timeUs.toLong())
                    }
                    if (fragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        val matrix = Matrix()
                        // Rotates a quarter turn counterclockwise, so a 1920×1080 frame comes out
                        // as 1080×1920.
                        matrix.postRotate(-90f)
                        bmp1 = bmp1?.let { Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, false) }
                    }
                    val bmp2 = fragment.binding.carStatusView.getBitmap()
                    // A missing frame skips onBitmapsReady.
                    bmp1?.let { fragment.onBitmapsReady(bmp2, it) }
                } else {
                    fragment.binding.surroundView.surroundView?.getBitmap()
                }
            }
            // Indices follow the image action's order: 3 gives 0, 4 gives 2, 5 gives 3, and 6
            // gives 1.
            3 -> fragment.binding.surroundView.setCurrent(0)
            4 -> fragment.binding.surroundView.setCurrent(2)
            5 -> fragment.binding.surroundView.setCurrent(3)
            6 -> fragment.binding.surroundView.setCurrent(1)
            else -> {
                // The cast requires the argument to be a Boolean for every kind not listed above.
                val isPlaying = p1 as Boolean
                UxSVMVideoFragment.updatePlayback(fragment)
            }
        }
    }
}
