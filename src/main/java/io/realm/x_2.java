package io.realm;

/**
 * An asynchronous Realm transaction as it waits for its commit to be seen: the transaction and the
 * callback (h, a z_2 or null) to run on the caller's thread once it is.
 */
public final class x_2 {
    public final Realm.Transaction transaction;
    public final Object h;

    public x_2(Realm.Transaction transaction, Object onSuccess) {
        this.transaction = transaction;
        this.h = onSuccess;
    }
}
