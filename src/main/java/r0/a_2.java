package r0;

/** One schema migration of the app database, from version a to version b; a(db) runs it. */
public abstract class a_2 {
    public final int a;
    public final int b;

    public a_2(int startVersion, int endVersion) {
        this.a = startVersion;
        this.b = endVersion;
    }

    /** The version this migration starts from (a). */
    public int getStartVersion() {
        return a;
    }

    /** The version this migration ends on (b). */
    public int getEndVersion() {
        return b;
    }

    public abstract void a(u0.a_2 database);
}
