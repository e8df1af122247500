package analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The analytics core's single worker thread: work posted here runs in order, off the main thread. */
public class WorkerScheduler {
    private volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Worker");
        worker = thread;
        return thread;
    });

    public void post(Runnable task) {
        executor.execute(task);
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkOffWorkerThread() {
        if (Thread.currentThread() == worker) {
            throw new IllegalStateException("Call not expected from worker thread");
        }
    }
}
