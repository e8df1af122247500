package ab;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Holds the computation scheduler, handed out by util.functions.SingletonSupplier. */
public final class a_2 {

    private a_2() {
    }

    public static final Scheduler a = Schedulers.computation();
}
