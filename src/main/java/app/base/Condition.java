/*
 * One-method predicate whose check reports whether a condition currently holds.
 */
package app.base;

public interface Condition {
    boolean check();
}
