package emitters;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** A value or an error to hand to an observer on another thread, with the subscription to release after an error. */
public final class CallbackEmitter {
    public final Observer<Object> observer;
    public final Disposable disposable;

    @SuppressWarnings("unchecked")
    public CallbackEmitter(Observer<?> observer, Disposable disposable) {
        this.observer = (Observer<Object>) observer;
        this.disposable = disposable;
    }
}
