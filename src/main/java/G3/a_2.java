package G3;

import java.util.concurrent.CompletableFuture;

/** Helpers of futures that end in a failure. */
public final class a_2 {
    private a_2() {
    }

    /** Completes the future with the given failure. */
    public static void w(CompletableFuture<?> future, Throwable error) {
        future.completeExceptionally(error);
    }
}
