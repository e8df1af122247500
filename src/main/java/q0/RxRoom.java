package q0;

import Ba.F_2;
import io.reactivex.rxjava3.core.Single;
import java.util.concurrent.Callable;

/** Runs database queries as Rx sources. */
public final class RxRoom {

    private RxRoom() {
    }

    /**
     * A single with the query's result, run on subscribe; a null result fails with EmptyResultSetException naming
     * the query.
     */
    public static <T> F_2<T> b(Callable<? extends T> query) {
        return F_2.of(Single.defer(() -> {
            T value = query.call();
            if (value == null) {
                return Single.error(new EmptyResultSetException("Query returned empty result set: " + query));
            }
            return Single.just(value);
        }));
    }
}
