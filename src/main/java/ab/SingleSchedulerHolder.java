package ab;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Holds the single-thread scheduler, handed out by util.functions.SingletonSupplier. */
public final class SingleSchedulerHolder {

    private SingleSchedulerHolder() {
    }

    public static final Scheduler a = Schedulers.single();
}
