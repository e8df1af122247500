package tasks;

import com.google.android.gms.tasks.Task;

/** Makes the next Play services task once the previous one has succeeded, from its value. */
public interface SuccessContinuation {
    Task continueWith(Object value);
}
