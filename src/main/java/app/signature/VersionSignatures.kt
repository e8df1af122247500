package app.signature

import com.bumptech.glide.load.Key
import java.util.concurrent.ConcurrentHashMap

/** The app-version cache key of each package, made once per process. */
object VersionSignatures {
    @JvmField
    val keysByPackage: ConcurrentHashMap<String, Key> = ConcurrentHashMap()
}
