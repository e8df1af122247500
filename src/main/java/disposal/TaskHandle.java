package disposal;

/** The handle of a scheduled task: cancel() stops it if it has not run. */
public interface TaskHandle {
    void cancel();
}
