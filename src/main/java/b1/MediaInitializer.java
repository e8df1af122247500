package b1;

import android.media.MediaMetadataRetriever;

/** Points a MediaMetadataRetriever at a piece of media data (a file, a descriptor or a buffer). */
public interface MediaInitializer {
    void e(MediaMetadataRetriever retriever, Object data);
}
