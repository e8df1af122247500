package O2;

import android.os.AsyncTask;
import app.loader.LoaderInfo;
import java.util.concurrent.Semaphore;

/**
 * A loader run in the background for the sign-in screen: listener is the LoaderInfo it reports to, the flags
 * its lifecycle state, semaphore counts the finished sign-in steps, task the pending load.
 */
public class SignInLoader {
    public LoaderInfo listener;
    public int id;
    public boolean started;
    public boolean reset = true;
    public boolean abandoned;
    public boolean contentChanged;
    public final Semaphore semaphore = new Semaphore(0);
    public Object task;

    /** Drops the pending load; true when there was one. */
    public boolean cancelLoad() {
        if (task == null) {
            return false;
        }
        task = null;
        return true;
    }

    /** Runs the pending load on the background pool. */
    public void executePendingTask() {
        Object pending = task;
        if (pending instanceof Runnable) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute((Runnable) pending);
        }
    }
}
