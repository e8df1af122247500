package R;

/** Something that releases what it holds when its lifecycle ends (ScopedLifecycleObserver calls clean on destroy). */
public interface Cleanable {
    void clean();
}
