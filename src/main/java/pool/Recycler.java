package pool;

/** Takes back an object that is no longer used, so it can be reused. */
public interface Recycler {
    void recycle(Object value);
}
