package recycling;

/** A held resource (a bitmap, bytes) that is handed back to its pool when done with. */
public interface Recyclable {
    Object get();

    void recycle();
}
