package Ma;

import Ba.AppMaybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Scheduler;

/** A maybe moved to a scheduler: kind 0 delivers its outcome on it, kind 1 subscribes on it. */
public final class x_2 extends AppMaybe<Object> {

    final Object source;
    final Scheduler scheduler;
    final int kind;

    public x_2(Object source, Scheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        (kind == 0 ? Conv.maybe(source).observeOn(scheduler) : Conv.maybe(source).subscribeOn(scheduler))
                .subscribe(observer);
    }
}
