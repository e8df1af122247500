package colors;

/** Colour arithmetic of the app's drawing code. */
public final class ColorMath {
    private ColorMath() {
    }

    /** The colour with its alpha channel replaced by the given alpha (0..255). */
    public static int extract(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
