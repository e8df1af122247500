package E5;

/** An alignment pattern of a QR code: its centre and c, the estimated size of one module. */
public final class AlignmentPattern extends f5.ResultPoint {
    public final float c;

    public AlignmentPattern(float x, float y, float moduleSize) {
        super(x, y);
        this.c = moduleSize;
    }

    /** Whether a pattern of the given size centred at (j, i) is this one. */
    public boolean a(float moduleSize, float i, float j) {
        if (Math.abs(i - b) <= moduleSize && Math.abs(j - a) <= moduleSize) {
            float difference = Math.abs(moduleSize - c);
            return difference <= 1.0f || difference <= c;
        }
        return false;
    }

    /** The average of this pattern and the one found at (j, i). */
    public AlignmentPattern w(float i, float j, float moduleSize) {
        return new AlignmentPattern((a + j) / 2.0f, (b + i) / 2.0f, (c + moduleSize) / 2.0f);
    }
}
