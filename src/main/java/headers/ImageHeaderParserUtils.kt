package headers

import com.bumptech.glide.load.ImageHeaderParser
import java.io.InputStream
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool

/** Image header reading with the pool first, as the app passes it; Glide's parsers do the work. */
object ImageHeaderParserUtils {
    @JvmStatic
    fun getOrientation(pool: ArrayPool, stream: InputStream?, parsers: List<ImageHeaderParser>): Int =
        com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(parsers, stream, pool)

    @JvmStatic
    fun getType(pool: ArrayPool, stream: InputStream?, parsers: List<ImageHeaderParser>): ImageHeaderParser.ImageType =
        com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, stream, pool)
}
