package encoding

import java.io.File
import com.bumptech.glide.load.Options

/** Writes a loaded resource to a file; the strategy tells whether the source or the result is cached. */
interface ResourceEncoder {
    fun encode(resource: Any?, file: File, options: Options): Boolean

    fun getEncodeStrategy(options: Options): Int
}
