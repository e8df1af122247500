package io.realm;

/**
 * The app's Realm object listeners: Realm calls onChange with the object and what changed in it, which
 * hands both to a.
 */
public interface W_2 extends RealmObjectChangeListener<RealmModel> {
    void a(RealmModel object, M4.f_2 changeset);

    @Override
    default void onChange(RealmModel object, ObjectChangeSet changeset) {
        a(object, (M4.f_2) (Object) changeset);
    }
}
