package hmns.global;

/**
 * Data-binding variable ids that the list adapters hand to their item bindings: {@code item} is the
 * id the route lists pass as a literal (69); {@code noti}, which the provided-information list passes, is the
 * same id, the one its row binding (ActionItemBinding) reads its ProvideInfoEvent by.
 */
public final class BR {
    /** The id a data-binding change callback passes for "every property changed" (always 0). */
    public static final int _all = 0;
    public static final int item = 69;
    public static final int noti = 69;

    private BR() {
    }
}
