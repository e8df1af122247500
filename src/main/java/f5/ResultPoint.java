package f5;

/** A point found in a scanned image: a its x, b its y (in pixels). */
public class ResultPoint {
    public final float a;
    public final float b;

    public ResultPoint(float x, float y) {
        this.a = x;
        this.b = y;
    }

    @Override
    public String toString() {
        return "(" + a + ',' + b + ')';
    }
}
