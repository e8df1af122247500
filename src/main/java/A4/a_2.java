package A4;

/** Stand-in for the argument the upload engine's start-up task is made with; the task does not read it. */
public final class a_2 {
}
