package app.tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The result side of a service call's task: the binder callbacks set the result or the failure,
 * and the caller listens on {@link #task}.
 */
public class TaskResultSink extends TaskCompletionSource<Object> {

    /** The task this sink completes. */
    public final Task<Object> task = getTask();

    /** Completes the task with the given result (the call succeeded). */
    public void complete(Object result) {
        setResult(result);
    }
}
