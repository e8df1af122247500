package p1;

/** Pools of reusable objects: a(size, factory) gives a thread-safe pool that makes new ones with factory. */
public final class FactoryPools {
    private FactoryPools() {
    }

    /** Makes the pooled objects. */
    public interface Factory {
        Object a();
    }

    public static S6.i_2 a(int size, Factory factory) {
        return new S6.i_2(size, factory);
    }
}
