/*
 * Adds no members of its own, so it only gives Callback2 a separate type name.
 */
package app.ui.callback;

import functions.Callback2;

public interface Listener extends Callback2 {}
