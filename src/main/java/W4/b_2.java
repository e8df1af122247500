package W4;

import configstore.CacheClient;

import java.util.concurrent.Executor;

/**
 * Remote Config's activation state: the executor the activation's last step runs on (b), the cache
 * of the fetched values (c), which an activation empties, and the cache of the activated ones (d).
 */
public final class b_2 {
    public final Executor b;
    public final CacheClient c;
    public final CacheClient d;

    public b_2(Executor executor, CacheClient fetched, CacheClient activated) {
        this.b = executor;
        this.c = fetched;
        this.d = activated;
    }
}
