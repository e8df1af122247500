package p4;

/** Gives the current time in milliseconds. */
public interface CurrentTimeProvider {
    long a();
}
