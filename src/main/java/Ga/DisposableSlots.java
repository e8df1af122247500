package Ga;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers on a slot that holds a subscription (an AtomicReference, as RxJava's emitters are), as
 * RxJava's DisposableHelper does them.
 */
public final class DisposableSlots {

    private DisposableSlots() {
    }

    /** Disposes a slot's subscription, or the subscription itself when given one. */
    @SuppressWarnings("unchecked")
    public static boolean a(Object target) {
        if (target instanceof AtomicReference) {
            return DisposableHelper.dispose((AtomicReference<Disposable>) target);
        }
        if (target instanceof Disposable) {
            Disposable d = (Disposable) target;
            boolean wasLive = !d.isDisposed();
            d.dispose();
            return wasLive;
        }
        return false;
    }

    /** True when the subscription is the disposed marker. */
    public static boolean b(Disposable d) {
        return DisposableHelper.isDisposed(d);
    }

    /** Puts a subscription into an empty slot once; a second one is disposed and reported. */
    @SuppressWarnings("unchecked")
    public static boolean d(AtomicReference<? extends Disposable> slot, Disposable d) {
        return DisposableHelper.setOnce((AtomicReference<Disposable>) slot, d);
    }

    /** Replaces a slot's subscription, disposing the old one; an emitter gets it as its own. */
    @SuppressWarnings("unchecked")
    public static boolean e(Object slot, Disposable d) {
        if (slot instanceof AtomicReference) {
            return DisposableHelper.set((AtomicReference<Disposable>) slot, d);
        }
        if (slot instanceof ObservableEmitter) {
            ((ObservableEmitter<?>) slot).setDisposable(d);
        } else if (slot instanceof SingleEmitter) {
            ((SingleEmitter<?>) slot).setDisposable(d);
        } else if (slot instanceof MaybeEmitter) {
            ((MaybeEmitter<?>) slot).setDisposable(d);
        } else if (slot instanceof CompletableEmitter) {
            ((CompletableEmitter) slot).setDisposable(d);
        } else if (slot instanceof FlowableEmitter) {
            ((FlowableEmitter<?>) slot).setDisposable(d);
        } else {
            return false;
        }
        return true;
    }

    /** Replaces a slot's subscription without disposing the old one. */
    @SuppressWarnings("unchecked")
    public static boolean g(AtomicReference<? extends Disposable> slot, Disposable d) {
        return DisposableHelper.replace((AtomicReference<Disposable>) slot, d);
    }
}
