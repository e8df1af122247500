package d6;

/** Stand-in for the barcode scanner's "focus again" task: it holds the focus manager it restarts. */
public final class a_2 {
    public final c_2 a;

    public a_2(c_2 focusManager) {
        this.a = focusManager;
    }
}
