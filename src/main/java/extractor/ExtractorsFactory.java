package extractor;

/**
 * Picks the extractors that read a progressive media file (MP4 for the dash-cam videos); the
 * playback engine is not served, so this only names the container formats the sources accept.
 */
public class ExtractorsFactory {
    public ExtractorsFactory() {
    }
}
