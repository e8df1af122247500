package slots;

import io.reactivex.rxjava3.disposables.Disposable;

/** Helpers for {@link ObserverSlot}. */
public final class ObservableUtils {
    private ObservableUtils() {
    }

    /**
     * Puts the disposable into the slot, replacing (and disposing) the one it held. A slot that was
     * already disposed disposes the new one at once.
     */
    public static void accept(ObserverSlot slot, Disposable disposable) {
        while (true) {
            Disposable current = slot.get();
            if (slot.isDisposed()) {
                if (disposable != null) {
                    disposable.dispose();
                }
                return;
            }
            if (slot.compareAndSet(current, disposable)) {
                if (current != null) {
                    current.dispose();
                }
                return;
            }
        }
    }
}
