package Oa;

import io.reactivex.rxjava3.core.ObservableEmitter;

/** Pushes a stream's values, error or end to its subscriber: RxJava's ObservableEmitter under the app's name. */
public interface a0_2<T> extends Ba.u_2<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onComplete();

    /** Whether the subscriber has gone (values pushed now are dropped). */
    boolean isDisposed();

    /** The a0_2 view of RxJava's emitter. */
    static <T> a0_2<T> of(ObservableEmitter<T> emitter) {
        return new a0_2<T>() {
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
            public boolean isDisposed() {
                return emitter.isDisposed();
            }
        };
    }
}
