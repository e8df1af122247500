package failures;

/** A failure the digital key framework reports (error codes -10, -7 and -4). Unchecked. */
public final class FrameworkFailure extends RuntimeException {
    public FrameworkFailure(String message) {
        super(message);
    }
}
