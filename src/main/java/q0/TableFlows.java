package q0;

import hmns.global.mobile.repositories.AppDatabase;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import java.util.Collections;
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
            // A view follows the tables it reads; a table with a shadow table is tracked under the shadow's name.
            Set<String> viewed = tracker.viewTables.get(name.toLowerCase(Locale.US));
            for (String table : viewed != null ? viewed : Collections.singleton(name)) {
                String shadow = tracker.shadowTables.get(table.toLowerCase(Locale.US));
                String tracked = (shadow != null ? shadow : table).toLowerCase(Locale.US);
                for (int id = 0; id < tracker.tableNames.length; id++) {
                    if (tracker.tableNames[id].equals(tracked)) {
                        watched.add(id);
                    }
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
