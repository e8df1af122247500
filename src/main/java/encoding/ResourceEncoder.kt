package encoding

import java.io.File

/** Writes a loaded resource to a file; the strategy tells whether the source or the result is cached. */
interface ResourceEncoder {
    fun encode(resource: Any?, file: File, options: EncodeOptions): Boolean

    fun getEncodeStrategy(options: EncodeOptions): Int
}
