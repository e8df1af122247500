package La;

import Ba.AppFlowable;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.concurrent.TimeUnit;
import org.reactivestreams.Subscriber;

/**
 * The source throttled to at most one value per one unit of time: the first value at once, then
 * the latest of each period (throttleLatest).
 */
public final class v_2 extends AppFlowable<Object> {

    final Object source;
    final TimeUnit unit;
    final Scheduler scheduler;

    public v_2(Object source, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        Conv.flowable(source).throttleLatest(1L, unit, scheduler, true).subscribe(subscriber);
    }
}
