package q0;

import Ba.F_2;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;

/** Runs database queries as Rx sources. */
public final class o {

    private o() {
    }

    /**
     * A single with the query's result, run on subscribe; a null result fails with d_2 naming
     * the query.
     */
    public static <T> F_2<T> b(Callable<? extends T> query) {
        return F_2.of(Single.defer(() -> {
            T value = query.call();
            if (value == null) {
                return Single.error(new d_2("Query returned empty result set: " + query));
            }
            return Single.just(value);
        }));
    }

    /**
     * A flow of the query's result: run on subscribe and again each time one of [tableNames] is
     * written (the database's invalidation tracker tells its observers). Only the newest result is
     * kept when the consumer is slow.
     */
    public static <T> Ba.i_2<T> a(hmns.global.mobile.repositories.AppDatabase database, String[] tableNames, Callable<? extends T> query) {
        j_2 tracker = database.getInvalidationTracker();
        Set<Integer> watched = new HashSet<>();
        for (String name : tableNames) {
            for (int id = 0; id < tracker.tableNames.length; id++) {
                if (tracker.tableNames[id].equals(name.toLowerCase(Locale.US))) {
                    watched.add(id);
                }
            }
        }
        return Ba.i_2.of(Flowable.<T>create(emitter -> {
            i_2 observer = tableIds -> {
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
