package highlight;

/** A value picked on a chart by touch: where it was touched and which data set and entry it is. */
public class Highlight {
    public final float x;
    public final float y;
    public final int dataSetIndex;
    public final int entryIndex;

    public Highlight(float x, float y, int dataSetIndex, int entryIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
        this.entryIndex = entryIndex;
    }
}
