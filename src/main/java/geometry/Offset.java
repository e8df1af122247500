package geometry;

/**
 * A point in view pixels (x, y), and the horizontal scroll position of a panorama tile.
 */
public class Offset implements Cloneable {
    public int x;
    public int y;

    /** Horizontal scroll of a tile, in pixels (0: centred). */
    public int position;

    public Offset() {
    }

    public Offset(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "Offset(" + x + ", " + y + ", position=" + position + ")";
    }
}
