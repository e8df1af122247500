package capture

import android.graphics.Bitmap

/** Told when a camera picture has been taken (null when it could not be). */
interface ImageListener {
    fun onImageCaptured(event: Bitmap?)
}
