package Ba;

import io.reactivex.rxjava3.core.MaybeEmitter;

/** Ends a maybe: a() with the value, onComplete() empty, onError() with an error. */
public interface o<T> {
    void a(T value);

    void onComplete();

    void onError(Throwable error);

    /** The o view of RxJava's MaybeEmitter. */
    static <T> o<T> of(MaybeEmitter<T> emitter) {
        return new o<T>() {
            @Override
            public void a(T value) {
                emitter.onSuccess(value);
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }
        };
    }
}
