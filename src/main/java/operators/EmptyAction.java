package operators;

import io.reactivex.rxjava3.core.Completable;

/** The completable that completes at once: what a step returns when it has nothing left to wait for. */
public final class EmptyAction {
    public static final Completable INSTANCE = Completable.complete();

    private EmptyAction() {
    }
}
