package ab;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Holds the new-thread scheduler, handed out by util.functions.SingletonSupplier. */
public final class NewThreadSchedulerHolder {

    private NewThreadSchedulerHolder() {
    }

    public static final Scheduler a = Schedulers.newThread();
}
