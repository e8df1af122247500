package operators;

/** The completable that completes at once (Ka.j_2.d): what a step returns when it has nothing left to wait for. */
public final class EmptyAction {
    public static final Ba.b_2 INSTANCE = Ka.j_2.d;

    private EmptyAction() {
    }
}
