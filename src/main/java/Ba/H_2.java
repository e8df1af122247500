package Ba;

import io.reactivex.rxjava3.disposables.Disposable;

/** Told of a single value stream: onSubscribe first, then a(value) or onError. */
public interface H_2<T> {
    void onSubscribe(Disposable disposable);

    void a(T value);

    void onError(Throwable e);
}
