package rxinternal;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

/** Ends an observer that could not be subscribed: it gets an empty subscription, then the error. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error, Observer<?> observer) {
        EmptyDisposable.error(error, observer);
    }
}
