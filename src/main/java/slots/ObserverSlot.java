package slots;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;

/** Holds the disposable of one scheduled entry; disposing the slot disposes what it holds, now or when it arrives. */
public final class ObserverSlot extends AtomicReference<Disposable> implements Disposable {
    private static final Disposable DISPOSED = Disposable.empty();

    static {
        DISPOSED.dispose();
    }

    @Override
    public void dispose() {
        Disposable previous = getAndSet(DISPOSED);
        if (previous != null && previous != DISPOSED) {
            previous.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == DISPOSED;
    }
}
