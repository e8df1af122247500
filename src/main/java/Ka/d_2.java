package Ka;

import Ba.b_2;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.functions.Action;
import java.util.concurrent.Callable;

/**
 * A completable that runs a task on subscribe and completes when it returns (fails when it
 * throws): kind 0 takes a Callable (its result is dropped), kind 1 an Action or a Callable.
 */
public final class d_2 extends b_2 {

    final Object task;
    final int kind;

    public d_2(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable result = task instanceof Action
                ? Completable.fromAction((Action) task)
                : Completable.fromCallable((Callable<?>) task);
        result.subscribe(observer);
    }
}
