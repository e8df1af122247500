package analytics;

import java.util.List;
import java.util.Map;

import app.task.BackgroundTask;

/** Hands a fetch's outcome to the callback the fetch task (BackgroundTask 22) holds as its argument. */
public final class FetchResultTask implements Runnable {
    private final BackgroundTask task;
    private final int responseCode;
    private final Throwable error;
    private final byte[] body;
    private final Map<String, List<String>> headers;

    public FetchResultTask(BackgroundTask task, int responseCode, Throwable error, byte[] body, Map<String, List<String>> headers) {
        this.task = task;
        this.responseCode = responseCode;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public void run() {
        ((FetchCallback) task.argument).onFetched(responseCode, error, body, headers);
    }
}
