package scheduler;

import android.os.Handler;
import android.os.Looper;

/** The shared scheduler of the main looper. */
public final class SchedulerHolder {
    public static final LooperHandlerScheduler instance = new LooperHandlerScheduler(new Handler(Looper.getMainLooper()), false);

    private SchedulerHolder() {
    }
}
