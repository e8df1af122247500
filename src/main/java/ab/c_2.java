package ab;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Holds the new-thread scheduler, handed out by util.functions.SingletonSupplier. */
public final class c_2 {

    private c_2() {
    }

    public static final Scheduler a = Schedulers.newThread();
}
