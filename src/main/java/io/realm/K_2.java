package io.realm;

/** The app's Realm change listeners: Realm calls onChange, which hands the changed value to a. */
public interface K_2<T> extends RealmChangeListener<T> {
    void a(T value);

    @Override
    default void onChange(T value) {
        a(value);
    }
}
