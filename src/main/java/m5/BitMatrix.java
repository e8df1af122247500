package m5;

/** A two-dimensional grid of bits (a scanned image in black and white): d its width, e its height, b(x, y) a bit. */
public final class BitMatrix {
    public final int d;
    public final int e;
    public final int f;
    public final int[] g;

    public BitMatrix(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.d = width;
        this.e = height;
        this.f = (width + 31) / 32;
        this.g = new int[f * height];
    }

    /** Whether the bit at column x, row y is set (black). */
    public boolean b(int x, int y) {
        int offset = y * f + (x / 32);
        return ((g[offset] >>> (x & 0x1f)) & 1) != 0;
    }

    /** Sets the bit at column x, row y. */
    public void c(int x, int y) {
        int offset = y * f + (x / 32);
        g[offset] |= 1 << (x & 0x1f);
    }

    /** Flips the bit at column x, row y (unmasking). */
    public void a(int x, int y) {
        int offset = y * f + (x / 32);
        g[offset] ^= 1 << (x & 0x1f);
    }
}
