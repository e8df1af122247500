package Ra;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** The app's scheduler thread pools: d maps each live executor to itself so they can be purged together. */
public final class SchedulerPools {

    private SchedulerPools() {
    }

    public static final Map<ScheduledThreadPoolExecutor, Object> d = new ConcurrentHashMap<>();
}
