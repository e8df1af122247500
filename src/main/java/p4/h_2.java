package p4;

/** Gives the current time in milliseconds. */
public interface h_2 {
    long a();
}
