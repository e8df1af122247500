package r0;

/** One schema migration of the app database, from version a to version b; a(db) runs it. */
public abstract class a_2 {
    public final int a;
    public final int b;

    public a_2(int startVersion, int endVersion) {
        this.a = startVersion;
        this.b = endVersion;
    }

    public abstract void a(u0.a_2 database);

    public int getStartVersion() {
        return a;
    }

    public int getEndVersion() {
        return b;
    }
}
