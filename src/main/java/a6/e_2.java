package a6;

import java.util.concurrent.CompletableFuture;

/** Helpers of the digital key framework's futures. */
public final class e_2 {
    private e_2() {
    }

    /** Completes the future with the given value. */
    @SuppressWarnings("unchecked")
    public static void w(CompletableFuture<?> future, Object value) {
        ((CompletableFuture<Object>) future).complete(value);
    }
}
