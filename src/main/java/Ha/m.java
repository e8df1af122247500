package Ha;

/** Another holder of the consumer for errors that have no handler (RxHelpers.e). */
public final class m {
    private m() {
    }

    public static final RxHelpers.ErrorNotImplemented e = RxHelpers.e;
}
