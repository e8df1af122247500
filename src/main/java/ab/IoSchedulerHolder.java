package ab;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Holds the I/O scheduler, handed out by util.functions.SingletonSupplier. */
public final class IoSchedulerHolder {

    private IoSchedulerHolder() {
    }

    public static final Scheduler a = Schedulers.io();
}
