package gradient;

/** The stops of a colour gradient: positions from 0 to 1 and the ARGB colour at each. */
public class ColorStops {
    public final float[] positions;
    public final int[] colors;

    public ColorStops(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
