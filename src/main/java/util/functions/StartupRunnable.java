package util.functions;

import Ra.SchedulerPools;

import android.os.Trace;

import androidx.emoji2.text.EmojiCompat;
import androidx.lifecycle.C_2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.AppUtils;
import app.charge.DateHolder;
import app.text.ViewModelDelegates;

/**
 * kind picks the job. 0 does nothing, 1 tidies the executors in SchedulerPools.d, 2 clears view models and
 * resets DateHolder.lastUpdatedData, and any other kind runs the EmojiCompat initializer step.
 */
public final class StartupRunnable implements Runnable {
    public final int kind;

    public StartupRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                break;
            case 1:
                // Iterating over a copy of the key set lets shut-down executors be removed from
                // SchedulerPools.d without a ConcurrentModificationException.
                Iterator it = new ArrayList(((AbstractMap) SchedulerPools.d).keySet()).iterator();
                while (it.hasNext()) {
                    ScheduledThreadPoolExecutor exec = (ScheduledThreadPoolExecutor) it.next();
                    if (exec.isShutdown()) {
                        SchedulerPools.d.remove(exec);
                    } else {
                        // purge drops cancelled tasks still sitting in the executor's queue.
                        exec.purge();
                    }
                }
                break;
            case 2:
                ViewModelDelegates.INSTANCE.clearViewModels();
                C_2 lifecycle = DateHolder.lastUpdatedData;
                AppUtils.logDebug("initFetch");
                DateHolder.lastUpdatedData.j(null);
                break;
            default:
                try {
                    // Every beginSection is matched by an endSection, on both the normal and the
                    // throwing path.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                    Trace.endSection();
                    return;
                } catch (Throwable e) {
                    Trace.endSection();
                    throw e;
                }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "EmptyRunnable";
        }
        return super.toString();
    }
}
