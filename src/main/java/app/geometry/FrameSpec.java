/*
 * Immutable width, height and enabled flag; the constructor takes height before enabled, unlike
 * the field order.
 */
package app.geometry;

public final class FrameSpec {
    public final int width;
    public final boolean enabled;
    public final int height;

    public FrameSpec(int width, int height, boolean enabled) {
        this.width = width;
        this.enabled = enabled;
        this.height = height;
    }
}
