package observables;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/**
 * A single made on subscribe from a task given an observable emitter (kind 0): the first value the
 * task emits is the single's value, its error the single's error.
 */
public final class ObservableSubscribeOn extends Single<Object> {
    final int kind;
    final ObservableOnSubscribe<Object> task;

    @SuppressWarnings("unchecked")
    public ObservableSubscribeOn(int kind, ObservableOnSubscribe<?> task) {
        this.kind = kind;
        this.task = (ObservableOnSubscribe<Object>) task;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Observable.create(task).firstOrError().subscribe(observer);
    }
}
