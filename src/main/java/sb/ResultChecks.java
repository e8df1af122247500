package sb;

/** The result checks of the app's suspending lambdas. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Rethrows the failure a coroutine was resumed with; a value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
