package app.media.util;

/**
 * A small mutable record the media code shares under one name: a width and height (a screen, tile
 * or camera image size), and an index within a count (the video decoder chosen of the decoders the
 * player can switch through, or a position in a run of records).
 */
public final class CameraConfig {

    /** Decoders the player can switch through: hardware, software, then the extension decoder. */
    public static final int DECODER_COUNT = 3;

    public int width;
    public int height;
    public int index;
    public int count;
    public int currentIndex;

    /** An empty size. */
    public CameraConfig() {
    }

    /** The decoder selector, starting at the given decoder. */
    public CameraConfig(int decoderIndex) {
        this.currentIndex = decoderIndex;
        this.count = DECODER_COUNT;
    }

    /** A size; the third argument is the scale the size is given in (callers pass 1). */
    public CameraConfig(int width, int height, int scale) {
        this.width = width * scale;
        this.height = height * scale;
    }

    /** A position of the given capacity; callers set index and count afterwards. */
    public CameraConfig(byte start, int capacity) {
        this.index = start;
        this.count = capacity;
    }
}
