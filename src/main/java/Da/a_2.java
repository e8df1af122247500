package Da;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscription;

/**
 * A subscription that, when disposed the first time, releases what it holds: runs an Action or
 * Runnable, closes an AutoCloseable, cancels a Future or a Subscription. The kind records which
 * factory made it (1: from a resource closer).
 */
public final class a_2 extends AtomicReference<Object> implements Disposable {

    public final int kind;

    public a_2(int kind, Object resource) {
        super(resource);
        this.kind = kind;
    }

    /** The held resource, or null once disposed. */
    public Object b() {
        return get();
    }

    @Override
    public void dispose() {
        Object resource = getAndSet(null);
        if (resource == null) return;
        try {
            if (resource instanceof Action) {
                ((Action) resource).run();
            } else if (resource instanceof Runnable) {
                ((Runnable) resource).run();
            } else if (resource instanceof AutoCloseable) {
                ((AutoCloseable) resource).close();
            } else if (resource instanceof Future) {
                ((Future<?>) resource).cancel(true);
            } else if (resource instanceof Subscription) {
                ((Subscription) resource).cancel();
            } else if (resource instanceof Disposable) {
                ((Disposable) resource).dispose();
            }
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
