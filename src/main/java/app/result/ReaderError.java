/*
 * A ResultBase subclass that adds a mutable integer code field.
 */
package app.result;

public final class ReaderError extends ResultBase {

    public int code;
}
