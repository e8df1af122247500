package app.common;

/** A count that starts at the value given. */
public final class Counter {
    public int value;

    public Counter(int value) {
        this.value = value;
    }
}
