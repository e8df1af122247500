package io.realm.internal;

/** A marker the app's settings object carries; it declares no methods. */
public interface a_2 {
}
