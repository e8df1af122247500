package mediasource;

import android.net.Uri;

import extractor.ExtractorsFactory;

/** One progressive media file of a playlist: where it is, what reads its bytes, what parses them. */
public class MediaSourceItem {
    public final Uri uri;
    public final Object dataSourceFactory;
    public final ExtractorsFactory extractorsFactory;

    public MediaSourceItem(Uri uri, Object dataSourceFactory, ExtractorsFactory extractorsFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }
}
