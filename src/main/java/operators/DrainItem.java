package operators;

import io.reactivex.rxjava3.subjects.UnicastSubject;

/**
 * One unit of work for a windowing operator's drain loop: the window (a UnicastSubject) and
 * whether it opens (true) or completes (false).
 */
public final class DrainItem {
    public final UnicastSubject window;
    public final boolean open;

    public DrainItem(UnicastSubject window, boolean open) {
        this.window = window;
        this.open = open;
    }
}
