package helpers;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import io.reactivex.rxjava3.exceptions.Exceptions;

/** Small helpers of the remote-config and stream code: a finished task for a value, and the fatal-error rethrow. */
public final class ClimateRequestFactory {
    private ClimateRequestFactory() {
    }

    /** A Play services task already completed with the value. */
    public static <T> Task<T> toTask(T value) {
        return Tasks.forResult(value);
    }

    /** Rethrows errors no stream may swallow (virtual machine errors, thread death, linkage errors). */
    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
