package tasks;

import com.google.android.gms.tasks.Task;

/** Makes the next Play services task once the previous one has succeeded, from its value. */
public interface SuccessContinuation extends z3.TaskSuccessContinuation<Object, Object> {
    Task continueWith(Object value);

    /** As the task's success step (z3.SettableTask.m): the next task is continueWith's. */
    @Override
    default Task<Object> s(Object result) {
        return continueWith(result);
    }
}
