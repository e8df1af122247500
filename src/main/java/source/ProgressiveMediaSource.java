// Stand-in for the media engine's progressive media source (the engine is not served): it loads and plays nothing.
package source;

import android.net.Uri;

import extractor.ExtractorsFactory;
import mediasource.MediaSourceItem;

/** One progressive media file (a plain mp4 at a URL) handed to the player's prepare: one window. */
public final class ProgressiveMediaSource extends MediaSourceItem {
    public ProgressiveMediaSource(Uri uri, Object dataSourceFactory, ExtractorsFactory extractorsFactory) {
        super(uri, dataSourceFactory, extractorsFactory);
    }
}
