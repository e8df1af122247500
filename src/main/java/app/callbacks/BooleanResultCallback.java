package app.callbacks;

import java.util.concurrent.CompletableFuture;

/**
 * A yes/no outcome handed on to its target: kind 11 completes the target future with the framework's answer (or fails
 * it with the error); the other kinds only keep the target (a menu host, a touch listener) for their callers to read.
 */
public final class BooleanResultCallback implements async.ResultCallback, results.BooleanResultCallback {
    public final int kind;
    public final Object target;

    public BooleanResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void completeWith(Object value) {
        if (target instanceof CompletableFuture) {
            ((CompletableFuture<Object>) target).complete(value);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (target instanceof CompletableFuture) {
            ((CompletableFuture<?>) target).completeExceptionally(e);
        }
    }

    @Override
    public void onResult(boolean success) {
        completeWith(success);
    }
}
