package extractor;

/**
 * Picks the extractors that read a progressive media file (MP4 for the dash-cam videos).
 * Stand-in: the playback engine is not served.
 */
public class ExtractorsFactory {
    public ExtractorsFactory() {
    }
}
