package Ob;

/** Trims a stack trace before it is stored in a crash report. */
public interface d_2 {
    StackTraceElement[] m(StackTraceElement[] stackTrace);
}
