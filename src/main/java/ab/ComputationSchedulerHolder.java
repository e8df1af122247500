package ab;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Holds the computation scheduler, handed out by util.functions.SingletonSupplier. */
public final class ComputationSchedulerHolder {

    private ComputationSchedulerHolder() {
    }

    public static final Scheduler a = Schedulers.computation();
}
