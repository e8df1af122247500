package app.taskexecutor;

import android.os.Looper;

import util.AppUtils;

public final class TaskExecutor extends AppUtils {
    public static volatile TaskExecutor instance;
    public static final DispatchExecutor ioThreadExecutor = new DispatchExecutor(0);
    public final DefaultTaskExecutor defaultExecutor = new DefaultTaskExecutor();

    /**
     * Double-checked lazy singleton; the volatile field lets other threads see a fully built
     * instance.
     */
    public static TaskExecutor getInstance() {
        TaskExecutor taskExecutor;
        if (instance != null) {
            taskExecutor = instance;
        } else {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
                taskExecutor = instance;
            }
        }
        return taskExecutor;
    }

    /**
     * Runs the task later on the main looper rather than immediately.
     */
    public final void postToMainThread(Runnable task) {
        DefaultTaskExecutor delegate = this.defaultExecutor;
        // Lazily create the main-thread handler under the delegate's lock
        if (delegate.mainHandler == null) {
            Object object = delegate.lock;
            synchronized (object) {
                // Checked again under the lock so concurrent first callers build only one handler.
                if (delegate.mainHandler == null) {
                    Looper mainLooper = Looper.getMainLooper();
                    delegate.mainHandler = DefaultTaskExecutor.createHandler(mainLooper);
                }
            }
        }
        delegate.mainHandler.post(task);
    }
}
