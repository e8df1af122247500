package Pa;

import Ba.F_2;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import java.util.concurrent.TimeUnit;

/**
 * A single whose value (or error) is delivered on the scheduler after a delay; the callers give
 * no time, so the delay is zero and the value only moves to the scheduler.
 */
public final class d_2 extends F_2<Object> {

    final SingleSource<?> source;
    final long time;
    final TimeUnit unit;
    final Scheduler scheduler;

    public d_2(SingleSource<?> source, long time, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.time = time;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    public d_2(SingleSource<?> source, TimeUnit unit, Scheduler scheduler) {
        this(source, 0L, unit, scheduler);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.wrap((SingleSource<Object>) source).delay(time, unit, scheduler, true).subscribe(observer);
    }
}
