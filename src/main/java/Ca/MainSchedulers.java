package Ca;

import io.reactivex.rxjava3.core.Scheduler;

/** The main-thread scheduler under another name the app uses; the same as MainLooperSchedulers.a(). */
public final class MainSchedulers {

    private MainSchedulers() {
    }

    public static Scheduler mainThread() {
        return MainLooperSchedulers.a();
    }
}
