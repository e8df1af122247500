package y3;

import android.os.PowerManager;
import android.util.Log;

/**
 * Stand-in for the Play services wake lock wrapper (shrunk names kept as the callers write them):
 * a counted Android wake lock under the tag j, guarded by a. b() tells whether it is held, d()
 * releases once, e() releases what is left; c is set when a release was forced.
 */
public final class a_2 {
    public final Object a = new Object();
    public final String j;
    public int c;
    private final PowerManager.WakeLock lock;

    public a_2(PowerManager.WakeLock lock, String tag) {
        this.lock = lock;
        this.j = tag;
    }

    public boolean b() {
        synchronized (a) {
            return lock != null && lock.isHeld();
        }
    }

    public void d() {
        synchronized (a) {
            if (b()) {
                lock.release();
            }
        }
    }

    public void e() {
        synchronized (a) {
            while (b()) {
                lock.release();
            }
            if (c == 1) {
                Log.w("WakeLock", j + " released after being held too long");
            }
        }
    }
}
