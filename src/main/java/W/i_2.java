package W;

/** Stand-in for a task holder of the barcode scanner: e is the view it acts on. */
public final class i_2 {
    public final Object e;

    public i_2(Object target) {
        this.e = target;
    }
}
