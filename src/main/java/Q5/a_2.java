package Q5;

/** The session part of the crash-reporting settings: a the most custom exception events kept. */
public final class a_2 {
    public final int a;

    public a_2(int maxCustomExceptionEvents) {
        this.a = maxCustomExceptionEvents;
    }
}
