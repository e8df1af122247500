package sequence;

public final class IdGenerator {
    public String currentId;
    public final String prefix;
    public final int start;
    public final int step;
    public int lastValue;

    public IdGenerator(int start, int step) {
        this(Integer.MIN_VALUE, start, step);
    }

    /**
     * The first call yields start and later calls add step. With idx 3, start 5 and step 2, the
     * ids are "3/5", then "3/7".
     */
    public final void generateNewId() {
        int added = start;
        if (lastValue != Integer.MIN_VALUE) {
            added = lastValue + step;
        }
        lastValue = added;
        currentId = prefix + lastValue;
    }

    /**
     * Throws until generateNewId has run at least once, because Integer.MIN_VALUE means no value
     * yet.
     */
    public final void checkGenerated() {
        if (lastValue == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }

    public IdGenerator(int idx, int start, int step) {
        // Integer.MIN_VALUE as idx means no prefix, so ids are bare numbers.
        this.prefix = idx != Integer.MIN_VALUE ? idx + "/" : "";
        this.start = start;
        this.step = step;
        this.lastValue = Integer.MIN_VALUE;
    }

    /** checkGenerated under the name the track readers call it. */
    public final void ensureGenerated() {
        checkGenerated();
    }

    /** The last generated number, the id of the track. */
    public final int getTrackId() {
        return lastValue;
    }

    /** The last generated id with its prefix, the id of the track's format. */
    public final String getFormatId() {
        return currentId;
    }
}
