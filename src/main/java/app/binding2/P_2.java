package app.binding2;

/**
 * The session part of a crash report (r4.c_2, built by app.push.PushRegistrar.build()): the session's id, when it
 * started and ended, and whether it crashed.
 */
public final class P_2 {
    public final String identifier;
    public final long startedAt;
    public final Long endedAt;
    public final boolean crashed;

    public P_2(String identifier, long startedAt, Long endedAt, boolean crashed) {
        this.identifier = identifier;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
    }

    @Override
    public String toString() {
        return "Session{identifier=" + identifier + ", startedAt=" + startedAt + ", endedAt=" + endedAt
                + ", crashed=" + crashed + "}";
    }
}
