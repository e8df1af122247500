package androidx.emoji2.text

import java.util.concurrent.ThreadPoolExecutor

/**
 * The callback of an emoji font load started on its own executor: the result goes on to [callback]
 * (z: loaded, x: failed) and the executor is shut down either way, as it was made for this load.
 */
class j_2(
    private val callback: android.support.v4.media.session.h_2,
    private val executor: ThreadPoolExecutor
) : EmojiCompat.MetadataRepoLoaderCallback() {

    override fun onLoaded(metadataRepo: MetadataRepo) {
        try {
            callback.z(metadataRepo)
        } finally {
            executor.shutdown()
        }
    }

    override fun onFailed(throwable: Throwable?) {
        try {
            callback.x(throwable)
        } finally {
            executor.shutdown()
        }
    }
}

/** The loader of a config's emoji font, which the library keeps package-private. */
val EmojiCompat.Config.metadataLoader: EmojiCompat.MetadataRepoLoader
    get() = mMetadataLoader
