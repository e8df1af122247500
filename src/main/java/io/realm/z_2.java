package io.realm;

/** Told that an asynchronous Realm transaction was committed (Realm's Transaction.OnSuccess under the app's name). */
public interface z_2 extends Realm.Transaction.OnSuccess {
}
