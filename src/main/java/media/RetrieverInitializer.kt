package media

import android.media.MediaMetadataRetriever

/** Points a metadata retriever at its source. */
interface RetrieverInitializer {
    fun initialize(retriever: MediaMetadataRetriever?, t: Any?)
}
