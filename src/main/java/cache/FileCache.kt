package cache

import java.io.File
import key.CacheKey
import util.CacheWriter

/** Files kept on disk by key: put writes one through the writer, get finds it (null when absent). */
interface FileCache {
    fun putFile(key: CacheKey, writer: CacheWriter)

    fun getFile(key: CacheKey): File?
}
