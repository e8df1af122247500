package platform;

/** Constants of the account accessor interface. */
public final class AccountConstants {
    private AccountConstants() {
    }

    /** Version of the account accessor's binder protocol. */
    public static int version = 1;

    /** Transaction code of getAccount on the accessor's binder. */
    public static final int TRANSACTION_GET_ACCOUNT = 2;
}
