/*
 * Holds three b_2 pools and a flag, and builds Handler-backed schedulers.
 */
package app.realm;

import android.os.Handler;
import android.os.Looper;

public final class SchedulerHolder {
    public final Cb.b_2 primaryPool = new Cb.b_2(8);
    public final Cb.b_2 secondaryPool;
    public final boolean enabled;

    /**
     * The b_2 built with 9 is not stored. enabled is always true.
     */
    public SchedulerHolder() {
        new Cb.b_2(9);
        this.secondaryPool = new Cb.b_2(10);
        this.enabled = true;
    }

    /**
     * Needs a Looper on the calling thread and throws IllegalStateException without one. The
     * Handler is bound to that thread's looper, not looked up from the main thread.
     */
    public static Ca.HandlerScheduler createMainThreadScheduler() {
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            throw new IllegalStateException("No looper found");
        }
        Ca.HandlerScheduler mainThreadScheduler = Ca.MainLooperSchedulers.a;
        return new Ca.HandlerScheduler(new Handler(myLooper), false);
    }

    /**
     * Every SchedulerHolder equals every other, so the constant hash stays consistent with equals.
     */
    @Override 
    public final boolean equals(Object obj) {
        return obj instanceof SchedulerHolder;
    }

    @Override 
    public final int hashCode() {
        return 37;
    }
}
