package Ca;

import io.reactivex.rxjava3.core.Scheduler;

/** The main-thread scheduler under another name the app uses; the same as MainLooperSchedulers.a(). */
public final class UiSchedulers {

    private UiSchedulers() {
    }

    public static Scheduler mainThread() {
        return MainLooperSchedulers.a();
    }
}
