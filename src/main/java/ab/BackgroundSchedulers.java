package ab;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The shared background schedulers: b for computation, c for I/O. */
public final class BackgroundSchedulers {

    private BackgroundSchedulers() {
    }

    public static final Scheduler b = Schedulers.computation();

    public static final Scheduler c = Schedulers.io();
}
