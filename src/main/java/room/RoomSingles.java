package room;

import io.reactivex.rxjava3.core.Single;
import persistence.EmptyResultException;

import java.util.concurrent.Callable;

/**
 * Database reads as singles: the query runs when the single is subscribed, and a query that finds
 * nothing fails with EmptyResultException.
 */
public final class RoomSingles {
    private RoomSingles() {
    }

    public static Single<Object> createSingle(Callable<?> query) {
        return Single.create(emitter -> {
            Object value = query.call();
            if (value == null) {
                emitter.tryOnError(new EmptyResultException("Query returned empty result set"));
            } else {
                emitter.onSuccess(value);
            }
        });
    }
}
