package Ca;

import android.os.Looper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/** The Android schedulers the app observes on, handed on to RxAndroid. */
public final class MainLooperSchedulers {

    private MainLooperSchedulers() {
    }

    /** A scheduler of its own on the main looper. */
    public static final HandlerScheduler a = new HandlerScheduler(new android.os.Handler(Looper.getMainLooper()), false);

    /** The main-thread scheduler. */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }

    /** A main-looper scheduler that posts asynchronous messages. */
    public static Scheduler b() {
        return AndroidSchedulers.from(Looper.getMainLooper(), true);
    }
}
