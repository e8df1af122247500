package app.core.holder;

/**
 * Listener whose kind says which job it does for its target. Kind 0 is the process-wide instance
 * of EvreZaSdkUtils.getInstance, whose target holds the application context; the listener kinds
 * of the binding classes are still to be written by the part that owns it.
 */
public class CheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
