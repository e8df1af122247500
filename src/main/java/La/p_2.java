package La;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/** The app's view of RxJava's flowable emitter: e tells (and ends) the subscription. */
public final class p_2<T> implements Ba.AppFlowableEmitter<T> {
    private final FlowableEmitter<T> emitter;
    public final Disposable e;
    /** The cleanup of a hand-written source (DisposableHelper rules): disposed when the subscriber cancels. */
    public final AtomicReference<Disposable> serialSlot = new AtomicReference<>();

    public p_2(FlowableEmitter<T> emitter) {
        this.emitter = emitter;
        emitter.setCancellable(() -> DisposableHelper.dispose(serialSlot));
        this.e = new Disposable() {
            @Override
            public void dispose() {
                emitter.onComplete();
            }

            @Override
            public boolean isDisposed() {
                return emitter.isCancelled();
            }
        };
    }

    @Override
    public void onNext(T value) {
        emitter.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        emitter.onError(error);
    }

    @Override
    public void onComplete() {
        emitter.onComplete();
    }

    @Override
    public boolean isCancelled() {
        return emitter.isCancelled();
    }
}
