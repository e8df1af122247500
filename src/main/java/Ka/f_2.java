package Ka;

import Ba.b_2;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.concurrent.TimeUnit;

/**
 * A completable whose end (or error) is delivered on the scheduler after a delay; the callers
 * give no time, so the delay is zero and the end only moves to the scheduler.
 */
public final class f_2 extends b_2 {

    final CompletableSource source;
    final long time;
    final TimeUnit unit;
    final Scheduler scheduler;

    public f_2(CompletableSource source, long time, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.time = time;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    public f_2(CompletableSource source, TimeUnit unit, Scheduler scheduler) {
        this(source, 0L, unit, scheduler);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).delay(time, unit, scheduler, true).subscribe(observer);
    }
}
