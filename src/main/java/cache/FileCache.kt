package cache

import java.io.File
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache

/** Files kept on disk by key: put writes one through the writer, get finds it (null when absent). */
interface FileCache {
    fun putFile(key: Key, writer: DiskCache.Writer)

    fun getFile(key: Key): File?
}
