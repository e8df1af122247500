/*
 * Holds one shared static Boolean flag, null until something assigns it.
 */
package app.charge;

public abstract class BooleanStore {
    public static Boolean enabled;
}
