package Ea;

/** A value reached a branch that handles no such value; the kind tells which branch. */
public class a_2 extends RuntimeException {
    public final int kind;

    public a_2(int kind) {
        super("No branch for this value (" + kind + ")");
        this.kind = kind;
    }
}
