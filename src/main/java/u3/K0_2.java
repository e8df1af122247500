package u3;

/** Stand-in for the measurement library's "went to the background" task: its tracker (f), time (e) and event name (d). */
public final class K0_2 {
    public final I0_2.Tracker f;
    public final long e;
    public final String d;

    public K0_2(I0_2.Tracker tracker, long time, String name) {
        this.f = tracker;
        this.e = time;
        this.d = name;
    }
}
