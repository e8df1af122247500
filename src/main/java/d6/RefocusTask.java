package d6;

/** Stand-in for the barcode scanner's "focus again" task: it holds the focus manager it restarts. */
public final class RefocusTask {
    public final AutoFocusManager a;

    public RefocusTask(AutoFocusManager focusManager) {
        this.a = focusManager;
    }
}
