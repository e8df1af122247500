package app.support2;

/** Hands values and errors on to the observer it wraps (posted to another thread by the dispatcher). */
public final class DaoI {
    public final Object observer;

    public DaoI(Object observer) {
        this.observer = observer;
    }
}
