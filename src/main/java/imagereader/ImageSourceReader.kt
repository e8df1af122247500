package imagereader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.load.ImageHeaderParser

/** An image source that can be decoded and whose header gives its type and orientation. */
interface ImageSourceReader {
    fun decode(options: BitmapFactory.Options?): Bitmap?

    fun getImageOrientation(): Int

    fun getImageType(): ImageHeaderParser.ImageType
}
