/*
 * Extends Callback2 with a three-argument apply that returns an untyped result.
 */
package app.ui.callback;

import functions.Callback2;

public interface TriFunction extends Callback2 {
    Object apply(Object obj1, Object obj2, Object obj3);
}
