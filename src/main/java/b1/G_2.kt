package b1

import com.bumptech.glide.load.Option
import com.bumptech.glide.load.resource.bitmap.VideoDecoder

/** Options of the video frame decoder: d is the time (in microseconds) of the frame to take. */
object G_2 {
    @JvmField
    val d: Option<Long> = VideoDecoder.TARGET_FRAME
}
