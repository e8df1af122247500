package imaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.load.ImageHeaderParser
import java.io.IOException

/**
 * A source of image data the down-sampler reads: the header facts (orientation, image type) and
 * the decoded bitmap, with a rewind before the decode.
 */
interface ImageReader {
    fun decodeBitmap(opts: BitmapFactory.Options): Bitmap?

    fun resetPosition()

    @Throws(IOException::class)
    fun readHeaderCount(): Int

    @Throws(IOException::class)
    fun parseImageType(): ImageHeaderParser.ImageType
}
