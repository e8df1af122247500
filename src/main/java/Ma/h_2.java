package Ma;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/** The maybe that completes empty at once; d is its one instance. */
public final class h_2 extends Ba.AppMaybe<Object> {

    public static final h_2 d = new h_2();

    private h_2() {
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        observer.onSubscribe(Disposable.disposed());
        observer.onComplete();
    }
}
