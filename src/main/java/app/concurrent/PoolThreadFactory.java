package app.concurrent;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factory of the app's worker pools: each thread gets a numbered name so the pools can be
 * told apart in thread dumps and logs. The kind (as DefaultTaskExecutor passes it) is part of the name.
 */
public final class PoolThreadFactory implements ThreadFactory {
    public final int kind;
    private final AtomicInteger threadId = new AtomicInteger(0);

    public PoolThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName(String.format(Locale.ROOT, "pool_%d_io_%d", kind, threadId.getAndIncrement()));
        return thread;
    }
}
