package Ma;

import Ba.b_2;
import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * A completable from a maybe (or a single) that drops its value: it completes when the source
 * gives a value or completes empty, and fails with the source's error (ignoreElement).
 */
public final class s_2 extends b_2 {

    final Object source;

    public s_2(Object source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Conv.maybe(source).ignoreElement().subscribe(observer);
    }
}
