package Ma;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.concurrent.TimeUnit;

/** A maybe that gives 0L once the delay has passed on the scheduler. */
public final class F_2 extends Ba.AppMaybe<Object> {

    final long delay;
    final TimeUnit unit;
    final Scheduler scheduler;

    public F_2(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe.<Object>timer(delay, unit, scheduler).subscribe(observer);
    }
}
