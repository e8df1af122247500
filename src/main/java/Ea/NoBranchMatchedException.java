package Ea;

/** A value reached a branch that handles no such value; the kind tells which branch. */
public class NoBranchMatchedException extends RuntimeException {
    public final int kind;

    public NoBranchMatchedException(int kind) {
        super("No branch for this value (" + kind + ")");
        this.kind = kind;
    }
}
