package S6;

import androidx.core.util.Pools;

/** A thread-safe pool: c takes an object (making one when the pool is empty), b gives one back. */
public final class i_2 {
    private final Pools.SynchronizedPool<Object> pool;
    private final p1.FactoryPools.Factory factory;

    public i_2(int size, p1.FactoryPools.Factory factory) {
        this.pool = new Pools.SynchronizedPool<>(size);
        this.factory = factory;
    }

    public Object c() {
        Object item = pool.acquire();
        return item != null ? item : factory.a();
    }

    public boolean b(Object item) {
        return pool.release(item);
    }
}
