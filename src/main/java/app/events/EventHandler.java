/*
 * Callback interface whose single method receives a DelegateHolder to act on.
 */
package app.events;

import app.delegates2.DelegateHolder;

public interface EventHandler {
    void handle(DelegateHolder delegateHolder);
}
