package S6;

/**
 * A running job that can be stopped: f is what it works for (a Realm subscription keeps its
 * scheduler holder there), w() ends it.
 */
public class x_2 {
    public Object f;
    public boolean ended;

    public x_2(Object owner) {
        this.f = owner;
    }

    public void w() {
        ended = true;
    }
}
