package trace;

/** Cuts a stack trace down before it is stored or sent. */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
