package p4;

/** The build facts the crash-reporting setup sends; c is the build id. */
public final class A_2 {
    public final String c;

    public A_2(String buildId) {
        this.c = buildId;
    }
}
