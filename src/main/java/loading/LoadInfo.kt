package loading

import android.net.Uri

/** One load of media data: where from, how many bytes came and how long it took. */
class LoadInfo(
    @JvmField val uri: Uri?,
    @JvmField val bytesLoaded: Long,
    @JvmField val loadDurationMs: Long,
)
