package Ka;

import Ba.b_2;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/** The completable that completes at once; d is its one instance. */
public final class j_2 extends b_2 {

    public static final j_2 d = new j_2();

    private j_2() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(Disposable.disposed());
        observer.onComplete();
    }
}
