/*
 * Thread pool executor with a static CORE_POOL_SIZE computed once from the CPU count. Each
 * instance takes its core and maximum sizes from the caller, uses a bounded queue of 100 tasks and
 * keeps no idle threads above the core, and takes and releases a lock before each task.
 */
package app.util.concurrent;

import java.io.File;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

public final class CpuAwareExecutor extends ThreadPoolExecutor {
    public static final int CORE_POOL_SIZE;
    public final ReentrantLock lock;

    // Twice the CPU cores found in sysfs (or reported by the runtime), plus one.
    static {
        int i;
        Pattern compile = Pattern.compile("cpu[0-9]+");
        try {
            File[] listFiles = new File("/sys/devices/system/cpu/").listFiles(new NameMatchFilter(0, compile));
            i = listFiles != null ? listFiles.length : 0;
        } catch (SecurityException unused) {
            i = 0;
        }
        // Falls back to availableProcessors when the directory cannot be listed, matches nothing,
        // or access is denied. For example, 4 matching entries give 4*2+1 = 9.
        if (i <= 0) {
            i = Runtime.getRuntime().availableProcessors();
        }
        CORE_POOL_SIZE = i > 0 ? (i * 2) + 1 : 1;
    }

    public CpuAwareExecutor(int i, int i2) {
        // Once 100 tasks are queued and all maximum threads are busy, a further submit meets the
        // default rejection policy, which throws RejectedExecutionException.
        super(i, i2, 0, TimeUnit.MILLISECONDS, new ArrayBlockingQueue(100));
        this.lock = new ReentrantLock();
        this.lock.newCondition();
    }

    public final void beforeExecute(Thread thread, Runnable runnable) {
        super.beforeExecute(thread, runnable);
        ReentrantLock reentrantLock = this.lock;
        // Locking and then unlocking at once makes each task's start wait while any other thread
        // holds this public lock.
        reentrantLock.lock();
        reentrantLock.unlock();
    }
}
