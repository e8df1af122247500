package analytics;

/** The current session's identity: the value set by the app and the cached app instance id. Changed on the worker thread. */
public class SessionState {
    public String currentValue;
    public volatile String cachedAppInstanceId;
    private final WorkerScheduler scheduler;

    public SessionState(WorkerScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public void checkOnWorkerThread() {
        scheduler.checkOnWorkerThread();
    }

    /** Replaces the current value on the worker thread. */
    public void update(String value) {
        checkOnWorkerThread();
        synchronized (this) {
            currentValue = value;
        }
    }

    public void setCachedAppInstanceId(String appInstanceId) {
        cachedAppInstanceId = appInstanceId;
    }
}
