package La;

import Ba.AppFlowable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.concurrent.TimeUnit;
import org.reactivestreams.Subscriber;

/** A stream that emits 0 once, delay units after it is subscribed, on the given scheduler (a timer). */
public final class A0_2 extends AppFlowable<Long> {
    final long delay;
    final TimeUnit unit;
    final Scheduler scheduler;

    public A0_2(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Long> subscriber) {
        Flowable.timer(delay, unit, scheduler).subscribe(subscriber);
    }
}
