package B4;

/** Crash-reporting settings: when they expire, the app part, the session part and the flags. */
public final class d_2 {
    public final long a;
    public final b_2 b;
    public final Q5.a_2 c;
    public final c_2 d;

    public d_2(long expiresAtMillis, b_2 app, Q5.a_2 session, c_2 features) {
        this.a = expiresAtMillis;
        this.b = app;
        this.c = session;
        this.d = features;
    }
}
