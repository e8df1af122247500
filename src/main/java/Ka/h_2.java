package Ka;

import Ba.b_2;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * A completable moved to a scheduler: kind 0 subscribes on it, kind 1 delivers the end on it.
 */
public final class h_2 extends b_2 {

    final CompletableSource source;
    final Scheduler scheduler;
    final int kind;

    public h_2(CompletableSource source, Scheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable upstream = Completable.wrap(source);
        (kind == 0 ? upstream.subscribeOn(scheduler) : upstream.observeOn(scheduler)).subscribe(observer);
    }
}
