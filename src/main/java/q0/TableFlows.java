package q0;

import hmns.global.mobile.repositories.AppDatabase;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;

/** Database queries as flows that follow the tables they read (Room's observable queries). */
public final class TableFlows {

    private TableFlows() {
    }

    /**
     * A flow of the query's result: run on subscribe and again each time one of [tableNames] is
     * written (the database's invalidation tracker tells its observers). Only the newest result is
     * kept when the consumer is slow.
     */
    public static <T> Ba.AppFlowable<T> a(AppDatabase database, String[] tableNames, Callable<? extends T> query) {
        InvalidationTracker tracker = database.invalidationTracker;
        Set<Integer> watched = new HashSet<>();
        for (String name : tableNames) {
            for (int id = 0; id < tracker.tableNames.length; id++) {
                if (tracker.tableNames[id].equals(name.toLowerCase(Locale.US))) {
                    watched.add(id);
                }
            }
        }
        return Ba.AppFlowable.of(Flowable.<T>create(emitter -> {
            InvalidationObserver observer = tableIds -> {
                for (Integer id : tableIds) {
                    if (watched.contains(id)) {
                        try {
                            emitter.onNext(query.call());
                        } catch (Exception e) {
                            emitter.tryOnError(e);
                        }
                        return;
                    }
                }
            };
            synchronized (tracker.j) {
                tracker.j.put(observer, observer);
            }
            emitter.setCancellable(() -> {
                synchronized (tracker.j) {
                    tracker.j.remove(observer);
                }
            });
            emitter.onNext(query.call());
        }, BackpressureStrategy.LATEST));
    }
}
